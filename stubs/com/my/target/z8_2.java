// Stand-in for myTarget SDK internals (obfuscated): a native banner (not served as a jar).
package com.my.target;

public class z8_2 extends o_2 {
}
