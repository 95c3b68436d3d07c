// Stand-in for myTarget SDK internals (obfuscated) (not served as a jar).
package com.my.target;

public class g7_2 {
    public int calls;

    public void a() {
        calls++;
    }
}
