// Stand-in for myTarget SDK internals (obfuscated) (not served as a jar).
package com.my.target;

public class b0_2 {
    public int calls;

    public static void g(b0_2 target) {
        target.calls++;
    }

    public static class e_2 {
        public interface a_2 {
            void a();
        }
    }
}
