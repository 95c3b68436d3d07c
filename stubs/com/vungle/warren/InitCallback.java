// Stand-in for the Vungle SDK (com.vungle.warren InitCallback): told how the SDK start ended.
package com.vungle.warren;

import com.vungle.warren.error.a_2;

public interface InitCallback {
    void onSuccess();

    void onError(a_2 exception);
}
