// Stand-in for the Vungle SDK (com.vungle.warren): the SDK's static API service.
package com.vungle.warren;

public interface StaticApi {
}
