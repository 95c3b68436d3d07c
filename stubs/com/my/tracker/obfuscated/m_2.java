// Stand-in for myTracker SDK internals (obfuscated): a list callback owner (not served as a jar).
package com.my.tracker.obfuscated;

import java.util.List;

public class m_2 {
    public interface b_2 {
        void a(List list);
    }
}
