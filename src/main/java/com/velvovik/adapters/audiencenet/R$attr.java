/*
 * Six int constants whose values run without gaps from 0x7f04033f to 0x7f040344 in the order
 * listed, so each value belongs to one name.
 */
package com.velvovik.adapters.audiencenet;

public final class R$attr {
  public static final int mbridge_click = 0x7f04033f;

  public static final int mbridge_data = 0x7f040340;

  public static final int mbridge_effect = 0x7f040341;

  public static final int mbridge_effect_strategy = 0x7f040342;

  public static final int mbridge_report = 0x7f040343;

  public static final int mbridge_strategy = 0x7f040344;
}
