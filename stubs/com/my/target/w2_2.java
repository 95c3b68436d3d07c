// Stand-in for myTarget SDK internals (obfuscated): an instream banner (not served as a jar).
package com.my.target;

public class w2_2 extends o_2 {
}
