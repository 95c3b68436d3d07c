// Stand-in for DT Exchange SDK (com.fyber.inneractive.sdk.external.InneractiveErrorCode): why a request failed.
package com.fyber.inneractive.sdk.external;

public enum InneractiveErrorCode {
    NO_FILL, SERVER_INTERNAL_ERROR, CONNECTION_TIMEOUT, CONNECTION_ERROR, ERROR_CONFIGURATION_MISMATCH,
    ERROR_CONFIGURATION_NO_SUCH_SPOT, SPOT_DISABLED, UNSUPPORTED_SPOT, SDK_NOT_INITIALIZED
}
