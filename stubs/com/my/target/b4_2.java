// Stand-in for myTarget SDK internals (obfuscated) (not served as a jar).
package com.my.target;

public class b4_2 {
    public int calls;

    public void c() {
        calls++;
    }

    public interface b_2 {
        void c();
    }
}
