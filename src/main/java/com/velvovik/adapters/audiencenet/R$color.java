/*
 * Declares int constants that all share the upper half 0x7f06, so none can equal an R$id or
 * R$layout constant, whose upper halves are 0x7f0a and 0x7f0d. Values rise strictly in listing
 * order and each is distinct, so any value maps back to exactly one name. Each field is static,
 * final and set from a literal, which makes it a compile-time constant. The compiler copies each
 * number into the classes that read it, so a changed value reaches them only after they are
 * recompiled. The class is final and declares nothing but these fields, so an instance would carry
 * no state.
 */
package com.velvovik.adapters.audiencenet;

public final class R$color {
  public static final int mbridge_black = 0x7f0602f2;

  public static final int mbridge_black_66 = 0x7f0602f3;

  public static final int mbridge_black_alpha_50 = 0x7f0602f4;

  public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 0x7f0602f5;

  public static final int mbridge_cm_feedback_rb_text_color_color_list = 0x7f0602f6;

  public static final int mbridge_color_999999 = 0x7f0602f7;

  public static final int mbridge_color_cc000000 = 0x7f0602f8;

  /**
   * mbridge_common_white and mbridge_white further down are separate constants with different
   * values (0x7f0602f9 against 0x7f06032b), so matching by value never treats one as the other.
   */
  public static final int mbridge_common_white = 0x7f0602f9;

  public static final int mbridge_cpb_blue = 0x7f0602fa;

  public static final int mbridge_cpb_blue_dark = 0x7f0602fb;

  public static final int mbridge_cpb_green = 0x7f0602fc;

  public static final int mbridge_cpb_green_dark = 0x7f0602fd;

  public static final int mbridge_cpb_grey = 0x7f0602fe;

  public static final int mbridge_cpb_red = 0x7f0602ff;

  public static final int mbridge_cpb_red_dark = 0x7f060300;

  public static final int mbridge_cpb_white = 0x7f060301;

  public static final int mbridge_dd_grey = 0x7f060302;

  public static final int mbridge_ee_grey = 0x7f060303;

  public static final int mbridge_interstitial_black = 0x7f060304;

  public static final int mbridge_interstitial_white = 0x7f060305;

  public static final int mbridge_more_offer_list_bg = 0x7f060306;

  /**
   * Values jump here from 0x7f060306 to 0x7f06030d: 0x30d minus 0x306 is 7, so six values in
   * between belong to no constant in this class. Adding one to a constant therefore does not
   * always give the next one.
   */
  public static final int mbridge_purple_200 = 0x7f06030d;

  public static final int mbridge_purple_500 = 0x7f06030e;

  public static final int mbridge_purple_700 = 0x7f06030f;

  public static final int mbridge_reward_black = 0x7f060310;

  public static final int mbridge_reward_cta_bg = 0x7f060311;

  public static final int mbridge_reward_desc_textcolor = 0x7f060312;

  public static final int mbridge_reward_endcard_hor_bg = 0x7f060313;

  public static final int mbridge_reward_endcard_land_bg = 0x7f060314;

  public static final int mbridge_reward_endcard_line_bg = 0x7f060315;

  public static final int mbridge_reward_endcard_vast_bg = 0x7f060316;

  public static final int mbridge_reward_kiloo_background = 0x7f060317;

  public static final int mbridge_reward_layer_text_bg = 0x7f060318;

  public static final int mbridge_reward_minicard_bg = 0x7f060319;

  /**
   * The three mbridge_reward_six_black_transparent constants, with no suffix, 1 and 2, take the
   * consecutive values 0x7f06031a to 0x7f06031c. The trailing digit is part of each identifier and
   * matches the value only through listing order.
   */
  public static final int mbridge_reward_six_black_transparent = 0x7f06031a;

  public static final int mbridge_reward_six_black_transparent1 = 0x7f06031b;

  public static final int mbridge_reward_six_black_transparent2 = 0x7f06031c;

  public static final int mbridge_reward_title_textcolor = 0x7f06031d;

  public static final int mbridge_reward_white = 0x7f06031e;

  public static final int mbridge_teal_200 = 0x7f06031f;

  public static final int mbridge_teal_700 = 0x7f060320;

  public static final int mbridge_video_common_alertview_bg = 0x7f060321;

  /**
   * The cancel and confirm button groups each have a _default and a _pressed constant on adjacent
   * values, 0x322/0x323 and 0x325/0x326 in the low half. The textcolor constant of each group sits
   * right after its pair.
   */
  public static final int mbridge_video_common_alertview_cancel_button_bg_default = 0x7f060322;

  public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 0x7f060323;

  public static final int mbridge_video_common_alertview_cancel_button_textcolor = 0x7f060324;

  public static final int mbridge_video_common_alertview_confirm_button_bg_default = 0x7f060325;

  public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 0x7f060326;

  public static final int mbridge_video_common_alertview_confirm_button_textcolor = 0x7f060327;

  public static final int mbridge_video_common_alertview_content_textcolor = 0x7f060328;

  public static final int mbridge_video_common_alertview_feedback_rb_bg = 0x7f060329;

  public static final int mbridge_video_common_alertview_title_textcolor = 0x7f06032a;

  public static final int mbridge_white = 0x7f06032b;
}
