// Stand-in for myTarget SDK internals (obfuscated) (not served as a jar).
package com.my.target;

public class l_2 {
    public interface b_2 {
        void c();
    }
}
