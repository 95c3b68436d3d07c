// Stand-in for myTarget SDK internals (obfuscated) (not served as a jar).
package com.my.target;

public class z9_2 {
    public interface d_2 {
        void a();
    }
}
