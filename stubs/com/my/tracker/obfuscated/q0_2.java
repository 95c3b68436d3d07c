// Stand-in for myTracker SDK internals (obfuscated): a receiver of lists (not served as a jar).
package com.my.tracker.obfuscated;

import java.util.List;

public class q0_2 {
    public List received;

    public void b(List list) {
        received = list;
    }
}
