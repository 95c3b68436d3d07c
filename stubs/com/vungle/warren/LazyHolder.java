// Stand-in for the Vungle SDK (com.vungle.warren): holder type kept by the ServiceLocator.
package com.vungle.warren;

public class LazyHolder {
}
