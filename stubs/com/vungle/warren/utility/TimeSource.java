// Stand-in for the Vungle SDK (com.vungle.warren.utility): a clock.
package com.vungle.warren.utility;

public interface TimeSource {
}
