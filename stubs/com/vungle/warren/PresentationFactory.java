// Stand-in for the Vungle SDK (com.vungle.warren): builds ad presenters.
package com.vungle.warren;

public interface PresentationFactory {
}
