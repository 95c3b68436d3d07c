// Stand-in for myTarget SDK internals (obfuscated): a banner (not served as a jar).
package com.my.target;

public class o_2 {
}
