// Stand-in for the Vungle SDK (com.vungle.warren.analytics): analytics reporter.
package com.vungle.warren.analytics;

import com.vungle.warren.ApiClient;
import com.vungle.warren.persistence.Repository;

public class AnalyticsReporter {
    public AnalyticsReporter(ApiClient apiClient, Repository repository) {
    }
}
