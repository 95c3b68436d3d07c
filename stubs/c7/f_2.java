// Stand-in for a myTarget SDK internal (obfuscated): the bidder token for server bidding.
package c7;

import android.content.Context;

public class f_2 {
    public static String a(Context context) {
        return "mytarget-bidder-token";
    }
}
