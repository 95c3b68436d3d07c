/*
 * Four consecutive compile-time int constants, 0x7f1404ca through 0x7f1404cd, with no gaps between
 * them.
 */
package com.velvovik.adapters.audiencenet;

public final class R$style {
  public static final int mbridge_common_activity_style = 0x7f1404ca;

  public static final int mbridge_reward_theme = 0x7f1404cb;

  public static final int mbridge_transparent_common_activity_style = 0x7f1404cc;

  public static final int mbridge_transparent_theme = 0x7f1404cd;
}
