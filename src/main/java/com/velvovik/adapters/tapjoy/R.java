package com.velvovik.adapters.tapjoy;

public final class R {
  public static final class anim {
    public static final int mbridge_reward_activity_open = 0x7f010028;

    public static final int mbridge_reward_activity_stay = 0x7f010029;
  }

  public static final class attr {
    public static final int mbridge_click = 0x7f04033f;

    public static final int mbridge_data = 0x7f040340;

    public static final int mbridge_effect = 0x7f040341;

    public static final int mbridge_effect_strategy = 0x7f040342;

    public static final int mbridge_report = 0x7f040343;

    public static final int mbridge_strategy = 0x7f040344;
  }

  public static final class color {
    public static final int mbridge_black = 0x7f0602f2;

    public static final int mbridge_black_66 = 0x7f0602f3;

    public static final int mbridge_black_alpha_50 = 0x7f0602f4;

    public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 0x7f0602f5;

    public static final int mbridge_cm_feedback_rb_text_color_color_list = 0x7f0602f6;

    public static final int mbridge_color_999999 = 0x7f0602f7;

    public static final int mbridge_color_cc000000 = 0x7f0602f8;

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

    public static final int mbridge_reward_six_black_transparent = 0x7f06031a;

    public static final int mbridge_reward_six_black_transparent1 = 0x7f06031b;

    public static final int mbridge_reward_six_black_transparent2 = 0x7f06031c;

    public static final int mbridge_reward_title_textcolor = 0x7f06031d;

    public static final int mbridge_reward_white = 0x7f06031e;

    public static final int mbridge_teal_200 = 0x7f06031f;

    public static final int mbridge_teal_700 = 0x7f060320;

    public static final int mbridge_video_common_alertview_bg = 0x7f060321;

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

  public static final class dimen {
    public static final int mbridge_video_common_alertview_bg_padding = 0x7f07056c;

    public static final int mbridge_video_common_alertview_button_height = 0x7f07056d;

    public static final int mbridge_video_common_alertview_button_margintop = 0x7f07056e;

    public static final int mbridge_video_common_alertview_button_radius = 0x7f07056f;

    public static final int mbridge_video_common_alertview_button_textsize = 0x7f070570;

    public static final int mbridge_video_common_alertview_button_width = 0x7f070571;

    public static final int mbridge_video_common_alertview_content_margintop = 0x7f070572;

    public static final int mbridge_video_common_alertview_content_size = 0x7f070573;

    public static final int mbridge_video_common_alertview_contentview_maxwidth = 0x7f070574;

    public static final int mbridge_video_common_alertview_contentview_minwidth = 0x7f070575;

    public static final int mbridge_video_common_alertview_title_size = 0x7f070576;
  }

  public static final class drawable {
    public static final int mbridge_banner_close = 0x7f0801e0;

    public static final int mbridge_bottom_media_control = 0x7f0801e1;

    public static final int mbridge_cm_alertview_bg = 0x7f0801e2;

    public static final int mbridge_cm_alertview_cancel_bg = 0x7f0801e3;

    public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f0801e4;

    public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f0801e5;

    public static final int mbridge_cm_alertview_confirm_bg = 0x7f0801e6;

    public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f0801e7;

    public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f0801e8;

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

    public static final int mbridge_download_message_dialog_star_sel = 0x7f080208;

    public static final int mbridge_download_message_dilaog_star_nor = 0x7f080209;

    public static final int mbridge_finger_media_control = 0x7f08020a;

    public static final int mbridge_icon_click_circle = 0x7f08020b;

    public static final int mbridge_icon_click_hand = 0x7f08020c;

    public static final int mbridge_icon_play_bg = 0x7f08020d;

    public static final int mbridge_interstitial_close = 0x7f08020e;

    public static final int mbridge_interstitial_over = 0x7f08020f;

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

    public static final int mbridge_reward_sound_close = 0x7f080240;

    public static final int mbridge_reward_sound_open = 0x7f080241;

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

    public static final int mbridge_video_common_full_star = 0x7f080264;

    public static final int mbridge_video_common_full_while_star = 0x7f080265;

    public static final int mbridge_video_common_half_star = 0x7f080266;
  }

  public static final class id {
    public static final int mbridge_animation_click_view = 0x7f0a0257;

    public static final int mbridge_bottom_finger_bg = 0x7f0a0258;

    public static final int mbridge_bottom_icon_iv = 0x7f0a0259;

    public static final int mbridge_bottom_item_rl = 0x7f0a025a;

    public static final int mbridge_bottom_iv = 0x7f0a025b;

    public static final int mbridge_bottom_play_bg = 0x7f0a025c;

    public static final int mbridge_bottom_ration = 0x7f0a025d;

    public static final int mbridge_bottom_title_tv = 0x7f0a025e;

    public static final int mbridge_bt_container = 0x7f0a025f;

    public static final int mbridge_bt_container_root = 0x7f0a0260;

    public static final int mbridge_center_view = 0x7f0a0261;

    public static final int mbridge_choice_frl = 0x7f0a0262;

    public static final int mbridge_choice_one_countdown_tv = 0x7f0a0263;

    public static final int mbridge_cta_layout = 0x7f0a0264;

    public static final int mbridge_ec_layout_center = 0x7f0a0265;

    public static final int mbridge_ec_layout_top = 0x7f0a0266;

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

    public static final int mbridge_iv_vastclose = 0x7f0a0285;

    public static final int mbridge_iv_vastok = 0x7f0a0286;

    public static final int mbridge_layout_bottomLayout = 0x7f0a0287;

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

    public static final int mbridge_native_ec_controller = 0x7f0a0297;

    public static final int mbridge_native_ec_layer_layout = 0x7f0a0298;

    public static final int mbridge_native_ec_layout = 0x7f0a0299;

    public static final int mbridge_native_endcard_feed_btn = 0x7f0a029a;

    public static final int mbridge_native_order_camp_controller = 0x7f0a029b;

    public static final int mbridge_native_order_camp_feed_btn = 0x7f0a029c;

    public static final int mbridge_order_view_h_lv = 0x7f0a02a1;

    public static final int mbridge_order_view_iv_close = 0x7f0a02a2;

    public static final int mbridge_order_view_lv = 0x7f0a02a3;

    public static final int mbridge_order_viewed_tv = 0x7f0a02a4;

    public static final int mbridge_playercommon_ll_loading = 0x7f0a02a5;

    public static final int mbridge_playercommon_ll_sur_container = 0x7f0a02a6;

    public static final int mbridge_playercommon_rl_root = 0x7f0a02a7;

    public static final int mbridge_progressBar = 0x7f0a02a9;

    public static final int mbridge_progressBar1 = 0x7f0a02aa;

    public static final int mbridge_reward_bottom_widget = 0x7f0a02ab;

    public static final int mbridge_reward_choice_one_like_iv = 0x7f0a02ac;

    public static final int mbridge_reward_click_tv = 0x7f0a02ad;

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

    public static final int mbridge_rl_playing_close = 0x7f0a02be;

    public static final int mbridge_sound_switch = 0x7f0a02bf;

    public static final int mbridge_sv_starlevel = 0x7f0a02c0;

    public static final int mbridge_tag_icon = 0x7f0a02c1;

    public static final int mbridge_tag_title = 0x7f0a02c2;

    public static final int mbridge_temp_container = 0x7f0a02c3;

    public static final int mbridge_textView = 0x7f0a02c4;

    public static final int mbridge_text_layout = 0x7f0a02c5;

    public static final int mbridge_title_layout = 0x7f0a02c7;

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

    public static final int mbridge_video_common_alertview_titleview = 0x7f0a02e8;

    public static final int mbridge_video_progress_bar = 0x7f0a02e9;

    public static final int mbridge_video_templete_container = 0x7f0a02ea;

    public static final int mbridge_video_templete_progressbar = 0x7f0a02eb;

    public static final int mbridge_video_templete_videoview = 0x7f0a02ec;

    public static final int mbridge_video_templete_webview_parent = 0x7f0a02ed;

    public static final int mbridge_videoview_bg = 0x7f0a02ee;

    public static final int mbridge_viewgroup_ctaroot = 0x7f0a02f0;

    public static final int mbridge_windwv_close = 0x7f0a02f1;

    public static final int mbridge_windwv_content_rl = 0x7f0a02f2;
  }

  public static final class layout {
    public static final int mbridge_bt_container = 0x7f0d0095;

    public static final int mbridge_cm_alertview = 0x7f0d0096;

    public static final int mbridge_cm_feedbackview = 0x7f0d0098;

    public static final int mbridge_cm_loading_layout = 0x7f0d0099;

    public static final int mbridge_interstitial_activity = 0x7f0d009a;

    public static final int mbridge_more_offer_activity = 0x7f0d009b;

    public static final int mbridge_order_layout_item = 0x7f0d00a0;

    public static final int mbridge_order_layout_list_landscape = 0x7f0d00a1;

    public static final int mbridge_order_layout_list_portrait = 0x7f0d00a2;

    public static final int mbridge_playercommon_player_view = 0x7f0d00a3;

    public static final int mbridge_reward_activity_video_templete = 0x7f0d00a4;

    public static final int mbridge_reward_activity_video_templete_transparent = 0x7f0d00a5;

    public static final int mbridge_reward_clickable_cta = 0x7f0d00a6;

    public static final int mbridge_reward_end_card_layout_landscape = 0x7f0d00a7;

    public static final int mbridge_reward_end_card_layout_portrait = 0x7f0d00a8;

    public static final int mbridge_reward_end_card_more_offer_item = 0x7f0d00a9;

    public static final int mbridge_reward_endcard_h5 = 0x7f0d00aa;

    public static final int mbridge_reward_endcard_native_half_landscape = 0x7f0d00ab;

    public static final int mbridge_reward_endcard_native_half_portrait = 0x7f0d00ac;

    public static final int mbridge_reward_endcard_native_hor = 0x7f0d00ad;

    public static final int mbridge_reward_endcard_native_land = 0x7f0d00ae;

    public static final int mbridge_reward_endcard_vast = 0x7f0d00af;

    public static final int mbridge_reward_layer_floor = 0x7f0d00b0;

    public static final int mbridge_reward_layer_floor_302 = 0x7f0d00b1;

    public static final int mbridge_reward_layer_floor_802 = 0x7f0d00b2;

    public static final int mbridge_reward_layer_floor_904 = 0x7f0d00b3;

    public static final int mbridge_reward_layer_floor_bottom = 0x7f0d00b4;

    public static final int mbridge_reward_more_offer_view = 0x7f0d00b5;

    public static final int mbridge_reward_videoend_cover = 0x7f0d00b6;

    public static final int mbridge_reward_videoview_item = 0x7f0d00b7;

    public static final int mbridge_reward_view_tag_item = 0x7f0d00b8;

    public static final int mbridge_same_choice_one_layout_landscape = 0x7f0d00b9;

    public static final int mbridge_same_choice_one_layout_portrait = 0x7f0d00ba;
  }

  public static final class string {
    public static final int mbridge_cm_feedback_btn_text = 0x7f130146;

    public static final int mbridge_cm_feedback_dialog_close_close = 0x7f130147;

    public static final int mbridge_cm_feedback_dialog_close_submit = 0x7f130148;

    public static final int mbridge_cm_feedback_dialog_content_other = 0x7f13014c;

    public static final int mbridge_cm_feedback_dialog_title = 0x7f130151;

    public static final int mbridge_reward_appdesc = 0x7f130152;

    public static final int mbridge_reward_apptitle = 0x7f130153;

    public static final int mbridge_reward_clickable_cta_btntext = 0x7f130154;

    public static final int mbridge_reward_endcard_ad = 0x7f130155;

    public static final int mbridge_reward_endcard_vast_notice = 0x7f130156;

    public static final int mbridge_reward_heat_count_unit = 0x7f130157;

    public static final int mbridge_reward_install = 0x7f130158;

    public static final int mbridge_reward_video_view_reward_time_complete = 0x7f130159;

    public static final int mbridge_reward_video_view_reward_time_left = 0x7f13015a;

    public static final int mbridge_reward_viewed_text_str = 0x7f13015b;
  }

  public static final class style {
    public static final int mbridge_common_activity_style = 0x7f1404ca;

    public static final int mbridge_reward_theme = 0x7f1404cb;

    public static final int mbridge_transparent_common_activity_style = 0x7f1404cc;

    public static final int mbridge_transparent_theme = 0x7f1404cd;
  }
}
