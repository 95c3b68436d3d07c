package com.adcolony.sdk;

/** A reward a network reports for a watched ad. */
public class v_2 {
}
