// Stand-in for the Vungle SDK (com.vungle.warren.error, obfuscated exception): an SDK error with its code.
package com.vungle.warren.error;

public class a_2 extends RuntimeException {
    public final int c;

    public a_2(int code) {
        super("Vungle error " + code);
        this.c = code;
    }
}
