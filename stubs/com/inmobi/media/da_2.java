// Stand-in for InMobi SDK internals (obfuscated): a finishable task (not served as a jar).
package com.inmobi.media;

public class da_2 {
    public boolean finished;

    public static void a(da_2 task) {
        task.finished = true;
    }
}
