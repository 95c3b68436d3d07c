// Stand-in for the Vungle SDK (com.vungle.warren.utility): provides the SDK's executors.
package com.vungle.warren.utility;

public interface ExecutorProvider {
}
