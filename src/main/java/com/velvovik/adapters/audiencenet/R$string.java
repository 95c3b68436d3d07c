/*
 * Declares int constants sharing the upper half 0x7f13, rising strictly in listing order from
 * 0x7f130146 to 0x7f13015b.
 */
package com.velvovik.adapters.audiencenet;

public final class R$string {
  public static final int mbridge_cm_feedback_btn_text = 0x7f130146;

  public static final int mbridge_cm_feedback_dialog_close_close = 0x7f130147;

  public static final int mbridge_cm_feedback_dialog_close_submit = 0x7f130148;

  /**
   * Values skip from 0x7f130148 to 0x7f13014c, leaving three without a name, and then to
   * 0x7f130151, four more, before running without gaps to the end.
   */
  public static final int mbridge_cm_feedback_dialog_content_other = 0x7f13014c;

  public static final int mbridge_cm_feedback_dialog_title = 0x7f130151;

  public static final int mbridge_reward_appdesc = 0x7f130152;

  public static final int mbridge_reward_apptitle = 0x7f130153;

  public static final int mbridge_reward_clickable_cta_btntext = 0x7f130154;

  public static final int mbridge_reward_endcard_ad = 0x7f130155;

  public static final int mbridge_reward_endcard_vast_notice = 0x7f130156;

  public static final int mbridge_reward_heat_count_unit = 0x7f130157;

  public static final int mbridge_reward_install = 0x7f130158;

  /**
   * The reward_time_complete and reward_time_left constants are adjacent values, told apart only
   * by their names.
   */
  public static final int mbridge_reward_video_view_reward_time_complete = 0x7f130159;

  public static final int mbridge_reward_video_view_reward_time_left = 0x7f13015a;

  public static final int mbridge_reward_viewed_text_str = 0x7f13015b;
}
