// Stand-in for the Vungle SDK (com.vungle.warren): the shared StaticApi.
package com.vungle.warren;

public class FallbackService implements StaticApi {
}
