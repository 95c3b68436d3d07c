// Stand-in for DT Exchange SDK (com.fyber.inneractive.sdk.external.InneractiveUnitController): shows a spot's ad.
package com.fyber.inneractive.sdk.external;

public interface InneractiveUnitController {
    class AdDisplayError extends Exception {
        public AdDisplayError(String message) {
            super(message);
        }
    }
}
