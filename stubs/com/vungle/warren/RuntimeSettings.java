// Stand-in for the Vungle SDK (com.vungle.warren): runtime settings.
package com.vungle.warren;

public class RuntimeSettings {
}
