// Stand-in for myTarget SDK internals (obfuscated) (not served as a jar).
package com.my.target;

public class e5_2 {
    public static class e_2 {
        public int calls;

        public void a() {
            calls++;
        }
    }
}
