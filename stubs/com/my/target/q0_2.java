// Stand-in for myTarget SDK internals (obfuscated) (not served as a jar).
package com.my.target;

public class q0_2 {
    public interface a_2 {
        void a();
    }
}
