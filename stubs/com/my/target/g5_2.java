// Stand-in for myTarget SDK internals (obfuscated) (not served as a jar).
package com.my.target;

public class g5_2 {
    public int calls;

    public static void g(g5_2 target) {
        target.calls++;
    }

    public static class b_2 {
        public interface a_2 {
            void a();
        }
    }
}
