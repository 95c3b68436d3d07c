// Stand-in for the Vungle SDK (com.vungle.warren): a registered service recipe.
package com.vungle.warren;

public interface Factory {
}
