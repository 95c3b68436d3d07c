// Stand-in for the Vungle SDK (com.vungle.warren): ad settings.
package com.vungle.warren;

public class AdSettings {
}
