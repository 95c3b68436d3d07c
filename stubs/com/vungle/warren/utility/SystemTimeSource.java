// Stand-in for the Vungle SDK (com.vungle.warren.utility): the system clock.
package com.vungle.warren.utility;

public class SystemTimeSource implements TimeSource {
}
