// Stand-in for Google UMP's ConsentRequestParameters.Builder (User Messaging Platform, not served),
// under the renamed class the project names.
package com.adcolony.sdk;

import consentsdk.DebugSettings;

public class q3_2 {
    public boolean d;
    public String e_4;
    public DebugSettings f;

    public q3_2(int kind) {
    }
}
