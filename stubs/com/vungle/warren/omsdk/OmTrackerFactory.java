// Stand-in for the Vungle SDK (com.vungle.warren.omsdk): open-measurement tracker factory.
package com.vungle.warren.omsdk;

public class OmTrackerFactory {
}
