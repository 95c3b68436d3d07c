// Stand-in for the Vungle SDK (com.vungle.warren): request info builder.
package com.vungle.warren;

import com.google.gson.Gson;
import com.vungle.warren.locale.LocaleInfo;
import com.vungle.warren.persistence.Repository;
import com.vungle.warren.utility.SdkExecutors;
import com.vungle.warren.utility.TimeSource;

import tracking.Tracker;

public class RequestInfoBuilder {
    public RequestInfoBuilder(Repository repository, TimeSource timeSource, LocaleInfo localeInfo, Tracker tracker,
                              Gson gson, SdkExecutors executors) {
    }
}
