/*
 * Receives an AdWrapper back when it is ready; WaterfallManager passes itself when it starts
 * initialization and resumes its walk in this callback.
 */
package com.velvovik.mediation;

public interface WrapperListener {
    void onWrapperReady(AdWrapper wrapper);
}
