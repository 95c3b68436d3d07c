// Stand-in for myTarget SDK internals (obfuscated) (not served as a jar).
package com.my.target;

public class w3_2 {
    public int calls;

    public void k() {
        calls++;
    }
}
