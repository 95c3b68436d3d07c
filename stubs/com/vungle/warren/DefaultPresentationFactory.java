// Stand-in for the Vungle SDK (com.vungle.warren): the presentation factory.
package com.vungle.warren;

import com.vungle.warren.omsdk.OmTrackerFactory;
import com.vungle.warren.persistence.Repository;
import com.vungle.warren.tasks.JobRunner;

import threading.SdkThreadPoolExecutor;

public class DefaultPresentationFactory implements PresentationFactory {
    /**
     * Every argument is dropped here; Vungle's factory keeps them to build presenters.
     */
    public DefaultPresentationFactory(AdLoader adLoader, StaticApi staticApi, Repository repository, ApiClient apiClient,
                                      JobRunner jobRunner, OmTrackerFactory omTrackerFactory, SdkThreadPoolExecutor executor) {
    }
}
