/*
 * Two compile-time int constants with consecutive values; the compiler copies them into any class
 * that reads them.
 */
package com.velvovik.adapters.audiencenet;

public final class R$anim {
  public static final int mbridge_reward_activity_open = 0x7f010028;

  public static final int mbridge_reward_activity_stay = 0x7f010029;
}
