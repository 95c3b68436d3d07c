// Stand-in for the Vungle SDK (com.vungle.warren.model): an ad's description.
package com.vungle.warren.model;

public class Advertisement {
}
