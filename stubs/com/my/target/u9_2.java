// Stand-in for myTarget SDK internals (obfuscated) (not served as a jar).
package com.my.target;

public class u9_2 {
    public boolean value;

    public void b(boolean value) {
        this.value = value;
    }
}
