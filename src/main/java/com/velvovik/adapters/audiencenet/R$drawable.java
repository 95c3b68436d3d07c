/*
 * Declares int constants that share the upper half 0x7f08, unlike R$color (0x7f06) or R$id
 * (0x7f0a), so a value from here never equals one from those classes. Values rise strictly in the
 * order the names are listed, so each value belongs to exactly one name. The sequence has gaps, so
 * it can't be walked by adding one. Each field is static, final and set from a literal, so readers
 * get the number copied in at compile time. Editing a value here therefore needs every class that
 * uses it to be recompiled.
 */
package com.velvovik.adapters.audiencenet;

public final class R$drawable {
  public static final int mbridge_banner_close = 0x7f0801e0;

  public static final int mbridge_bottom_media_control = 0x7f0801e1;

  /**
   * The cancel and confirm groups each pair a base constant with _nor and _pressed variants on the
   * next two values.
   */
  public static final int mbridge_cm_alertview_bg = 0x7f0801e2;

  public static final int mbridge_cm_alertview_cancel_bg = 0x7f0801e3;

  public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f0801e4;

  public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f0801e5;

  public static final int mbridge_cm_alertview_confirm_bg = 0x7f0801e6;

  public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f0801e7;

  public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f0801e8;

  /**
   * mbridge_cm_backward and its _disabled, _nor and _selected variants are four separate
   * consecutive values, 0x1e9 to 0x1ec in the low half. The same four-way pattern repeats for
   * cm_forward, while cm_exits and cm_refresh have only the base, _nor and _selected.
   */
  public static final int mbridge_cm_backward = 0x7f0801e9;

  public static final int mbridge_cm_backward_disabled = 0x7f0801ea;

  public static final int mbridge_cm_backward_nor = 0x7f0801eb;

  public static final int mbridge_cm_backward_selected = 0x7f0801ec;

  public static final int mbridge_cm_btn_shake = 0x7f0801ed;

  public static final int mbridge_cm_circle_50black = 0x7f0801ee;

  public static final int mbridge_cm_end_animation = 0x7f0801ef;

  public static final int mbridge_cm_exits = 0x7f0801f0;

  public static final int mbridge_cm_exits_nor = 0x7f0801f1;

  public static final int mbridge_cm_exits_selected = 0x7f0801f2;

  public static final int mbridge_cm_feedback_btn_bg = 0x7f0801f3;

  public static final int mbridge_cm_feedback_choice_btn_bg = 0x7f0801f4;

  public static final int mbridge_cm_feedback_choice_btn_bg_nor = 0x7f0801f5;

  public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f0801f6;

  public static final int mbridge_cm_feedback_dialog_view_bg = 0x7f0801f7;

  public static final int mbridge_cm_feedback_dialog_view_btn_bg = 0x7f0801f8;

  public static final int mbridge_cm_forward = 0x7f0801f9;

  public static final int mbridge_cm_forward_disabled = 0x7f0801fa;

  public static final int mbridge_cm_forward_nor = 0x7f0801fb;

  public static final int mbridge_cm_forward_selected = 0x7f0801fc;

  public static final int mbridge_cm_head = 0x7f0801fd;

  public static final int mbridge_cm_highlight = 0x7f0801fe;

  public static final int mbridge_cm_progress = 0x7f0801ff;

  public static final int mbridge_cm_progress_drawable = 0x7f080200;

  public static final int mbridge_cm_progress_icon = 0x7f080201;

  public static final int mbridge_cm_refresh = 0x7f080202;

  public static final int mbridge_cm_refresh_nor = 0x7f080203;

  public static final int mbridge_cm_refresh_selected = 0x7f080204;

  public static final int mbridge_cm_tail = 0x7f080205;

  /**
   * The values skip from 0x7f080205 to 0x7f080208 here, leaving 0x206 and 0x207 without a name in
   * this class.
   */
  public static final int mbridge_download_message_dialog_star_sel = 0x7f080208;

  public static final int mbridge_download_message_dilaog_star_nor = 0x7f080209;

  public static final int mbridge_finger_media_control = 0x7f08020a;

  public static final int mbridge_icon_click_circle = 0x7f08020b;

  public static final int mbridge_icon_click_hand = 0x7f08020c;

  public static final int mbridge_icon_play_bg = 0x7f08020d;

  public static final int mbridge_interstitial_close = 0x7f08020e;

  public static final int mbridge_interstitial_over = 0x7f08020f;

  /**
   * A larger jump follows: 0x7f08020f to 0x7f080229 is a step of 0x1a, which is 26, so 25 values
   * between these two constants have no name here.
   */
  public static final int mbridge_order_layout_list_bg = 0x7f080229;

  public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f08022a;

  public static final int mbridge_reward_close = 0x7f08022b;

  public static final int mbridge_reward_close_ec = 0x7f08022c;

  public static final int mbridge_reward_end_close_shape_oval = 0x7f08022d;

  public static final int mbridge_reward_end_land_shape = 0x7f08022e;

  public static final int mbridge_reward_end_pager_logo = 0x7f08022f;

  public static final int mbridge_reward_end_shape_oval = 0x7f080230;

  public static final int mbridge_reward_flag_cn = 0x7f080231;

  public static final int mbridge_reward_flag_en = 0x7f080232;

  public static final int mbridge_reward_more_offer_default_bg = 0x7f080233;

  public static final int mbridge_reward_notice = 0x7f080234;

  public static final int mbridge_reward_popview_close = 0x7f080235;

  public static final int mbridge_reward_shape_choice = 0x7f080236;

  public static final int mbridge_reward_shape_choice_rl = 0x7f080237;

  public static final int mbridge_reward_shape_end_pager = 0x7f080238;

  public static final int mbridge_reward_shape_mf_selector = 0x7f080239;

  public static final int mbridge_reward_shape_mof_like_normal = 0x7f08023a;

  public static final int mbridge_reward_shape_mof_like_pressed = 0x7f08023b;

  public static final int mbridge_reward_shape_order = 0x7f08023c;

  public static final int mbridge_reward_shape_order_history = 0x7f08023d;

  public static final int mbridge_reward_shape_progress = 0x7f08023e;

  public static final int mbridge_reward_shape_videoend_buttonbg = 0x7f08023f;

  /**
   * sound_close has the lower value (0x240) and sound_open the next (0x241) only because values
   * follow listing order.
   */
  public static final int mbridge_reward_sound_close = 0x7f080240;

  public static final int mbridge_reward_sound_open = 0x7f080241;

  /**
   * The mbridge_reward_two_title constants come in _land and _por pairs for seven name parts, each
   * pair on adjacent values from 0x242 to 0x24f. They are followed by the single _zh and _zh_trad
   * entries, which have no such pair.
   */
  public static final int mbridge_reward_two_title_arabia_land = 0x7f080242;

  public static final int mbridge_reward_two_title_arabia_por = 0x7f080243;

  public static final int mbridge_reward_two_title_en_land = 0x7f080244;

  public static final int mbridge_reward_two_title_en_por = 0x7f080245;

  public static final int mbridge_reward_two_title_france_land = 0x7f080246;

  public static final int mbridge_reward_two_title_france_por = 0x7f080247;

  public static final int mbridge_reward_two_title_germany_land = 0x7f080248;

  public static final int mbridge_reward_two_title_germany_por = 0x7f080249;

  public static final int mbridge_reward_two_title_japan_land = 0x7f08024a;

  public static final int mbridge_reward_two_title_japan_por = 0x7f08024b;

  public static final int mbridge_reward_two_title_korea_land = 0x7f08024c;

  public static final int mbridge_reward_two_title_korea_por = 0x7f08024d;

  public static final int mbridge_reward_two_title_russian_land = 0x7f08024e;

  public static final int mbridge_reward_two_title_russian_por = 0x7f08024f;

  public static final int mbridge_reward_two_title_zh = 0x7f080250;

  public static final int mbridge_reward_two_title_zh_trad = 0x7f080251;

  public static final int mbridge_reward_user = 0x7f080252;

  public static final int mbridge_reward_vast_end_close = 0x7f080253;

  public static final int mbridge_reward_vast_end_ok = 0x7f080254;

  public static final int mbridge_reward_video_icon = 0x7f080255;

  public static final int mbridge_reward_video_progress_bg = 0x7f080256;

  public static final int mbridge_reward_video_progressbar_bg = 0x7f080257;

  public static final int mbridge_reward_video_time_count_num_bg = 0x7f080258;

  public static final int mbridge_shape_btn = 0x7f080259;

  public static final int mbridge_shape_line = 0x7f08025a;

  public static final int mbridge_shape_splash_corners_14 = 0x7f08025b;

  public static final int mbridge_slide_hand = 0x7f08025c;

  public static final int mbridge_slide_rightarrow = 0x7f08025d;

  public static final int mbridge_splash_adchoice = 0x7f08025e;

  public static final int mbridge_splash_button_bg_gray = 0x7f08025f;

  public static final int mbridge_splash_button_bg_gray_55 = 0x7f080260;

  public static final int mbridge_splash_button_bg_green = 0x7f080261;

  public static final int mbridge_splash_close_bg = 0x7f080262;

  public static final int mbridge_splash_notice = 0x7f080263;

  /**
   * The three mbridge_video_common star constants close the class, and the last, 0x7f080266, is
   * the highest value here.
   */
  public static final int mbridge_video_common_full_star = 0x7f080264;

  public static final int mbridge_video_common_full_while_star = 0x7f080265;

  public static final int mbridge_video_common_half_star = 0x7f080266;
}
