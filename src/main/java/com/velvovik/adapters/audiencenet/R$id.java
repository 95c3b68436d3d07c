/*
 * Declares int identifiers that share the upper half 0x7f0a, which differs from every other R$
 * class beside it. Values rise strictly in listing order, so no two names share a value. The low
 * halves have many holes, as noted below, so a name's value can't be derived from its neighbour's.
 * The fields are compile-time constants, so they can serve as case labels in a switch. Their
 * values are also fixed into the classes that read them when those classes are compiled.
 */
package com.velvovik.adapters.audiencenet;

public final class R$id {
  /**
   * mbridge_animation_click_view holds the lowest value in this class, 0x7f0a0257, and values only
   * grow from here.
   */
  public static final int mbridge_animation_click_view = 0x7f0a0257;

  public static final int mbridge_bottom_finger_bg = 0x7f0a0258;

  public static final int mbridge_bottom_icon_iv = 0x7f0a0259;

  public static final int mbridge_bottom_item_rl = 0x7f0a025a;

  public static final int mbridge_bottom_iv = 0x7f0a025b;

  public static final int mbridge_bottom_play_bg = 0x7f0a025c;

  public static final int mbridge_bottom_ration = 0x7f0a025d;

  public static final int mbridge_bottom_title_tv = 0x7f0a025e;

  /**
   * mbridge_bt_container also names a constant in R$layout, with value 0x7f0d0095. The two share a
   * name but not a value, so the class prefix decides which one a reference means.
   */
  public static final int mbridge_bt_container = 0x7f0a025f;

  public static final int mbridge_bt_container_root = 0x7f0a0260;

  public static final int mbridge_center_view = 0x7f0a0261;

  public static final int mbridge_choice_frl = 0x7f0a0262;

  public static final int mbridge_choice_one_countdown_tv = 0x7f0a0263;

  public static final int mbridge_cta_layout = 0x7f0a0264;

  public static final int mbridge_ec_layout_center = 0x7f0a0265;

  public static final int mbridge_ec_layout_top = 0x7f0a0266;

  /**
   * Gap: 0x7f0a0266 jumps to 0x7f0a0274, a step of 14, leaving 13 values without a name here.
   */
  public static final int mbridge_interstitial_iv_close = 0x7f0a0274;

  public static final int mbridge_interstitial_pb = 0x7f0a0275;

  public static final int mbridge_interstitial_wv = 0x7f0a0276;

  public static final int mbridge_iv_adbanner = 0x7f0a0277;

  public static final int mbridge_iv_adbanner_bg = 0x7f0a0278;

  public static final int mbridge_iv_appicon = 0x7f0a0279;

  public static final int mbridge_iv_close = 0x7f0a027a;

  public static final int mbridge_iv_flag = 0x7f0a027b;

  public static final int mbridge_iv_icon = 0x7f0a027c;

  public static final int mbridge_iv_iconbg = 0x7f0a027d;

  public static final int mbridge_iv_link = 0x7f0a027e;

  public static final int mbridge_iv_logo = 0x7f0a027f;

  /**
   * 0x27f to 0x285 is a step of 6, so five low-half values are skipped before
   * mbridge_iv_vastclose.
   */
  public static final int mbridge_iv_vastclose = 0x7f0a0285;

  public static final int mbridge_iv_vastok = 0x7f0a0286;

  public static final int mbridge_layout_bottomLayout = 0x7f0a0287;

  /**
   * Another skip, 0x287 to 0x28a, leaves two values without a name.
   */
  public static final int mbridge_lv_desc_tv = 0x7f0a028a;

  public static final int mbridge_lv_icon_iv = 0x7f0a028b;

  public static final int mbridge_lv_item_rl = 0x7f0a028c;

  public static final int mbridge_lv_iv = 0x7f0a028d;

  public static final int mbridge_lv_iv_bg = 0x7f0a028e;

  public static final int mbridge_lv_iv_burl = 0x7f0a028f;

  public static final int mbridge_lv_iv_cover = 0x7f0a0290;

  public static final int mbridge_lv_sv_starlevel = 0x7f0a0291;

  public static final int mbridge_lv_title_tv = 0x7f0a0292;

  public static final int mbridge_lv_tv_install = 0x7f0a0293;

  public static final int mbridge_more_offer_ll_item = 0x7f0a0294;

  public static final int mbridge_moreoffer_hls = 0x7f0a0295;

  /**
   * 0x295 to 0x297 skips one value.
   */
  public static final int mbridge_native_ec_controller = 0x7f0a0297;

  public static final int mbridge_native_ec_layer_layout = 0x7f0a0298;

  public static final int mbridge_native_ec_layout = 0x7f0a0299;

  public static final int mbridge_native_endcard_feed_btn = 0x7f0a029a;

  public static final int mbridge_native_order_camp_controller = 0x7f0a029b;

  public static final int mbridge_native_order_camp_feed_btn = 0x7f0a029c;

  /**
   * 0x29c to 0x2a1 skips four values.
   */
  public static final int mbridge_order_view_h_lv = 0x7f0a02a1;

  public static final int mbridge_order_view_iv_close = 0x7f0a02a2;

  public static final int mbridge_order_view_lv = 0x7f0a02a3;

  public static final int mbridge_order_viewed_tv = 0x7f0a02a4;

  public static final int mbridge_playercommon_ll_loading = 0x7f0a02a5;

  public static final int mbridge_playercommon_ll_sur_container = 0x7f0a02a6;

  public static final int mbridge_playercommon_rl_root = 0x7f0a02a7;

  /**
   * 0x2a7 to 0x2a9 skips one value. mbridge_progressBar and mbridge_progressBar1 then hold
   * adjacent values, and the trailing 1 is part of the identifier, not an offset added to the
   * first.
   */
  public static final int mbridge_progressBar = 0x7f0a02a9;

  public static final int mbridge_progressBar1 = 0x7f0a02aa;

  public static final int mbridge_reward_bottom_widget = 0x7f0a02ab;

  public static final int mbridge_reward_choice_one_like_iv = 0x7f0a02ac;

  public static final int mbridge_reward_click_tv = 0x7f0a02ad;

  /**
   * mbridge_reward_cta_layout (0x2ae) is a different constant from mbridge_cta_layout (0x264)
   * above, despite the shared suffix.
   */
  public static final int mbridge_reward_cta_layout = 0x7f0a02ae;

  public static final int mbridge_reward_desc_tv = 0x7f0a02af;

  public static final int mbridge_reward_end_card_item_iv = 0x7f0a02b0;

  public static final int mbridge_reward_end_card_item_title_tv = 0x7f0a02b1;

  public static final int mbridge_reward_end_card_like_tv = 0x7f0a02b2;

  public static final int mbridge_reward_end_card_more_offer_rl = 0x7f0a02b3;

  public static final int mbridge_reward_end_card_offer_title_rl = 0x7f0a02b4;

  public static final int mbridge_reward_icon_riv = 0x7f0a02b5;

  public static final int mbridge_reward_logo_iv = 0x7f0a02b6;

  public static final int mbridge_reward_popview = 0x7f0a02b7;

  public static final int mbridge_reward_root_container = 0x7f0a02b8;

  public static final int mbridge_reward_segment_progressbar = 0x7f0a02b9;

  public static final int mbridge_reward_stars_mllv = 0x7f0a02ba;

  public static final int mbridge_reward_title_tv = 0x7f0a02bb;

  public static final int mbridge_rl_content = 0x7f0a02bc;

  /**
   * 0x2bc to 0x2be skips one value.
   */
  public static final int mbridge_rl_playing_close = 0x7f0a02be;

  public static final int mbridge_sound_switch = 0x7f0a02bf;

  public static final int mbridge_sv_starlevel = 0x7f0a02c0;

  public static final int mbridge_tag_icon = 0x7f0a02c1;

  public static final int mbridge_tag_title = 0x7f0a02c2;

  public static final int mbridge_temp_container = 0x7f0a02c3;

  public static final int mbridge_textView = 0x7f0a02c4;

  public static final int mbridge_text_layout = 0x7f0a02c5;

  /**
   * 0x2c5 to 0x2c7 skips one value.
   */
  public static final int mbridge_title_layout = 0x7f0a02c7;

  /**
   * mbridge_top_control sits just before the seven mbridge_top_* constants. Their suffixes, from
   * _finger_bg to _title_tv, match the seven mbridge_bottom_* constants near the start one for one
   * and in the same order. The two groups occupy 0x2c9 to 0x2cf and 0x258 to 0x25e.
   */
  public static final int mbridge_top_control = 0x7f0a02c8;

  public static final int mbridge_top_finger_bg = 0x7f0a02c9;

  public static final int mbridge_top_icon_iv = 0x7f0a02ca;

  public static final int mbridge_top_item_rl = 0x7f0a02cb;

  public static final int mbridge_top_iv = 0x7f0a02cc;

  public static final int mbridge_top_play_bg = 0x7f0a02cd;

  public static final int mbridge_top_ration = 0x7f0a02ce;

  public static final int mbridge_top_title_tv = 0x7f0a02cf;

  public static final int mbridge_tv_appdesc = 0x7f0a02d0;

  public static final int mbridge_tv_apptitle = 0x7f0a02d1;

  public static final int mbridge_tv_count = 0x7f0a02d2;

  public static final int mbridge_tv_cta = 0x7f0a02d3;

  public static final int mbridge_tv_desc = 0x7f0a02d4;

  public static final int mbridge_tv_install = 0x7f0a02d5;

  public static final int mbridge_tv_number = 0x7f0a02d6;

  public static final int mbridge_tv_number_layout = 0x7f0a02d7;

  public static final int mbridge_tv_reward_status = 0x7f0a02d8;

  public static final int mbridge_tv_title = 0x7f0a02d9;

  public static final int mbridge_tv_vasttag = 0x7f0a02da;

  public static final int mbridge_tv_vasttitle = 0x7f0a02db;

  public static final int mbridge_vec_btn = 0x7f0a02dc;

  public static final int mbridge_vec_iv_close = 0x7f0a02dd;

  public static final int mbridge_vec_iv_icon = 0x7f0a02de;

  public static final int mbridge_vec_tv_desc = 0x7f0a02df;

  public static final int mbridge_vec_tv_title = 0x7f0a02e0;

  public static final int mbridge_vfpv = 0x7f0a02e1;

  public static final int mbridge_vfpv_fl = 0x7f0a02e2;

  public static final int mbridge_video_common_alertview_cancel_button = 0x7f0a02e3;

  public static final int mbridge_video_common_alertview_confirm_button = 0x7f0a02e4;

  public static final int mbridge_video_common_alertview_contentview = 0x7f0a02e5;

  public static final int mbridge_video_common_alertview_contentview_scrollview = 0x7f0a02e6;

  /**
   * 0x2e6 to 0x2e8 skips one value inside the alertview group.
   */
  public static final int mbridge_video_common_alertview_titleview = 0x7f0a02e8;

  public static final int mbridge_video_progress_bar = 0x7f0a02e9;

  public static final int mbridge_video_templete_container = 0x7f0a02ea;

  public static final int mbridge_video_templete_progressbar = 0x7f0a02eb;

  public static final int mbridge_video_templete_videoview = 0x7f0a02ec;

  public static final int mbridge_video_templete_webview_parent = 0x7f0a02ed;

  public static final int mbridge_videoview_bg = 0x7f0a02ee;

  /**
   * 0x2ee to 0x2f0 skips one value, and mbridge_windwv_content_rl at 0x7f0a02f2 ends the class
   * with its highest value.
   */
  public static final int mbridge_viewgroup_ctaroot = 0x7f0a02f0;

  public static final int mbridge_windwv_close = 0x7f0a02f1;

  public static final int mbridge_windwv_content_rl = 0x7f0a02f2;
}
