// Stand-in for an obfuscated state holder (Kotlin coroutines MutableStateFlow shrunk into
// com.adcolony.sdk): g is the current value, t(value) replaces it.
package com.adcolony.sdk;

public class i1_2 {
    public Object g;

    public i1_2(Object initial) {
        g = initial;
    }

    public void t(Object value) {
        g = value;
    }
}
