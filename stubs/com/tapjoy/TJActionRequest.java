// Stand-in for the Tapjoy SDK's action request (purchase / reward requests of a placement).
package com.tapjoy;

public interface TJActionRequest {
}
