/*
 * Gives each view ID name its int value, with type byte 0x0a, so code can find views with
 * findViewById or compare View.getId results against these constants. Values run from 0x7f0a0257
 * to 0x7f0a02f2 in rising order, with gaps between some neighbours. Only constants live here, and
 * no method reads or changes them.
 */
package com.velvovik.adapters.mytarget;

/**
 * Because every field is a static final int with a constant initializer, each can serve as a case
 * label in a switch over View.getId(). Its value is also inlined into callers at compile time, so
 * edits here need callers to be rebuilt.
 */
public final class R$id {
    /**
     * Worked split: 0x7f0a0257 gives package 0x7f, type 0x0a and entry 0x0257 (599 in decimal),
     * the lowest entry in this class.
     */
    public final static int mbridge_animation_click_view = 0x7f0a0257;
    public final static int mbridge_bottom_finger_bg = 0x7f0a0258;
    public final static int mbridge_bottom_icon_iv = 0x7f0a0259;
    public final static int mbridge_bottom_item_rl = 0x7f0a025a;
    public final static int mbridge_bottom_iv = 0x7f0a025b;
    public final static int mbridge_bottom_play_bg = 0x7f0a025c;
    public final static int mbridge_bottom_ration = 0x7f0a025d;
    public final static int mbridge_bottom_title_tv = 0x7f0a025e;
    public final static int mbridge_bt_container = 0x7f0a025f;
    public final static int mbridge_bt_container_root = 0x7f0a0260;
    public final static int mbridge_center_view = 0x7f0a0261;
    public final static int mbridge_choice_frl = 0x7f0a0262;
    public final static int mbridge_choice_one_countdown_tv = 0x7f0a0263;
    public final static int mbridge_cta_layout = 0x7f0a0264;
    public final static int mbridge_ec_layout_center = 0x7f0a0265;
    public final static int mbridge_ec_layout_top = 0x7f0a0266;
    /**
     * The index jumps from 0x0266 to 0x0274 before this field, so neighbouring IDs can't be
     * inferred by counting.
     */
    public final static int mbridge_interstitial_iv_close = 0x7f0a0274;
    public final static int mbridge_interstitial_pb = 0x7f0a0275;
    public final static int mbridge_interstitial_wv = 0x7f0a0276;
    public final static int mbridge_iv_adbanner = 0x7f0a0277;
    public final static int mbridge_iv_adbanner_bg = 0x7f0a0278;
    public final static int mbridge_iv_appicon = 0x7f0a0279;
    public final static int mbridge_iv_close = 0x7f0a027a;
    public final static int mbridge_iv_flag = 0x7f0a027b;
    public final static int mbridge_iv_icon = 0x7f0a027c;
    public final static int mbridge_iv_iconbg = 0x7f0a027d;
    public final static int mbridge_iv_link = 0x7f0a027e;
    public final static int mbridge_iv_logo = 0x7f0a027f;
    public final static int mbridge_iv_vastclose = 0x7f0a0285;
    public final static int mbridge_iv_vastok = 0x7f0a0286;
    /**
     * This name keeps its mixed case. Java field names are case-sensitive, so every reference must
     * match it exactly.
     */
    public final static int mbridge_layout_bottomLayout = 0x7f0a0287;
    /**
     * The index jumps again here, from 0x0287 to 0x028a.
     */
    public final static int mbridge_lv_desc_tv = 0x7f0a028a;
    public final static int mbridge_lv_icon_iv = 0x7f0a028b;
    public final static int mbridge_lv_item_rl = 0x7f0a028c;
    public final static int mbridge_lv_iv = 0x7f0a028d;
    public final static int mbridge_lv_iv_bg = 0x7f0a028e;
    public final static int mbridge_lv_iv_burl = 0x7f0a028f;
    public final static int mbridge_lv_iv_cover = 0x7f0a0290;
    public final static int mbridge_lv_sv_starlevel = 0x7f0a0291;
    public final static int mbridge_lv_title_tv = 0x7f0a0292;
    public final static int mbridge_lv_tv_install = 0x7f0a0293;
    public final static int mbridge_more_offer_ll_item = 0x7f0a0294;
    public final static int mbridge_moreoffer_hls = 0x7f0a0295;
    public final static int mbridge_native_ec_controller = 0x7f0a0297;
    public final static int mbridge_native_ec_layer_layout = 0x7f0a0298;
    public final static int mbridge_native_ec_layout = 0x7f0a0299;
    public final static int mbridge_native_endcard_feed_btn = 0x7f0a029a;
    public final static int mbridge_native_order_camp_controller = 0x7f0a029b;
    public final static int mbridge_native_order_camp_feed_btn = 0x7f0a029c;
    /**
     * The index skips from 0x029c to 0x02a1, so again the IDs must be copied one by one.
     */
    public final static int mbridge_order_view_h_lv = 0x7f0a02a1;
    public final static int mbridge_order_view_iv_close = 0x7f0a02a2;
    public final static int mbridge_order_view_lv = 0x7f0a02a3;
    public final static int mbridge_order_viewed_tv = 0x7f0a02a4;
    public final static int mbridge_playercommon_ll_loading = 0x7f0a02a5;
    public final static int mbridge_playercommon_ll_sur_container = 0x7f0a02a6;
    public final static int mbridge_playercommon_rl_root = 0x7f0a02a7;
    public final static int mbridge_progressBar = 0x7f0a02a9;
    /**
     * This entry and mbridge_progressBar above are distinct IDs, 0x02aa and 0x02a9. The digit
     * suffix is part of the name, so a lookup with one ID does not find a view that carries the
     * other.
     */
    public final static int mbridge_progressBar1 = 0x7f0a02aa;
    public final static int mbridge_reward_bottom_widget = 0x7f0a02ab;
    public final static int mbridge_reward_choice_one_like_iv = 0x7f0a02ac;
    public final static int mbridge_reward_click_tv = 0x7f0a02ad;
    public final static int mbridge_reward_cta_layout = 0x7f0a02ae;
    public final static int mbridge_reward_desc_tv = 0x7f0a02af;
    public final static int mbridge_reward_end_card_item_iv = 0x7f0a02b0;
    public final static int mbridge_reward_end_card_item_title_tv = 0x7f0a02b1;
    public final static int mbridge_reward_end_card_like_tv = 0x7f0a02b2;
    public final static int mbridge_reward_end_card_more_offer_rl = 0x7f0a02b3;
    public final static int mbridge_reward_end_card_offer_title_rl = 0x7f0a02b4;
    public final static int mbridge_reward_icon_riv = 0x7f0a02b5;
    public final static int mbridge_reward_logo_iv = 0x7f0a02b6;
    public final static int mbridge_reward_popview = 0x7f0a02b7;
    public final static int mbridge_reward_root_container = 0x7f0a02b8;
    public final static int mbridge_reward_segment_progressbar = 0x7f0a02b9;
    public final static int mbridge_reward_stars_mllv = 0x7f0a02ba;
    public final static int mbridge_reward_title_tv = 0x7f0a02bb;
    public final static int mbridge_rl_content = 0x7f0a02bc;
    public final static int mbridge_rl_playing_close = 0x7f0a02be;
    public final static int mbridge_sound_switch = 0x7f0a02bf;
    public final static int mbridge_sv_starlevel = 0x7f0a02c0;
    public final static int mbridge_tag_icon = 0x7f0a02c1;
    public final static int mbridge_tag_title = 0x7f0a02c2;
    public final static int mbridge_temp_container = 0x7f0a02c3;
    /**
     * mbridge_textView (0x02c4) comes before mbridge_text_layout (0x02c5) because uppercase 'V'
     * has a lower character code than '_'. The listing order follows that code-point order, not a
     * case-insensitive one.
     */
    public final static int mbridge_textView = 0x7f0a02c4;
    public final static int mbridge_text_layout = 0x7f0a02c5;
    public final static int mbridge_title_layout = 0x7f0a02c7;
    public final static int mbridge_top_control = 0x7f0a02c8;
    public final static int mbridge_top_finger_bg = 0x7f0a02c9;
    public final static int mbridge_top_icon_iv = 0x7f0a02ca;
    public final static int mbridge_top_item_rl = 0x7f0a02cb;
    public final static int mbridge_top_iv = 0x7f0a02cc;
    public final static int mbridge_top_play_bg = 0x7f0a02cd;
    public final static int mbridge_top_ration = 0x7f0a02ce;
    public final static int mbridge_top_title_tv = 0x7f0a02cf;
    public final static int mbridge_tv_appdesc = 0x7f0a02d0;
    public final static int mbridge_tv_apptitle = 0x7f0a02d1;
    public final static int mbridge_tv_count = 0x7f0a02d2;
    public final static int mbridge_tv_cta = 0x7f0a02d3;
    public final static int mbridge_tv_desc = 0x7f0a02d4;
    public final static int mbridge_tv_install = 0x7f0a02d5;
    public final static int mbridge_tv_number = 0x7f0a02d6;
    public final static int mbridge_tv_number_layout = 0x7f0a02d7;
    public final static int mbridge_tv_reward_status = 0x7f0a02d8;
    public final static int mbridge_tv_title = 0x7f0a02d9;
    public final static int mbridge_tv_vasttag = 0x7f0a02da;
    public final static int mbridge_tv_vasttitle = 0x7f0a02db;
    public final static int mbridge_vec_btn = 0x7f0a02dc;
    public final static int mbridge_vec_iv_close = 0x7f0a02dd;
    public final static int mbridge_vec_iv_icon = 0x7f0a02de;
    public final static int mbridge_vec_tv_desc = 0x7f0a02df;
    public final static int mbridge_vec_tv_title = 0x7f0a02e0;
    public final static int mbridge_vfpv = 0x7f0a02e1;
    public final static int mbridge_vfpv_fl = 0x7f0a02e2;
    public final static int mbridge_video_common_alertview_cancel_button = 0x7f0a02e3;
    public final static int mbridge_video_common_alertview_confirm_button = 0x7f0a02e4;
    public final static int mbridge_video_common_alertview_contentview = 0x7f0a02e5;
    public final static int mbridge_video_common_alertview_contentview_scrollview = 0x7f0a02e6;
    /**
     * The index skips 0x02e7 between the scrollview entry above and this one.
     */
    public final static int mbridge_video_common_alertview_titleview = 0x7f0a02e8;
    public final static int mbridge_video_progress_bar = 0x7f0a02e9;
    public final static int mbridge_video_templete_container = 0x7f0a02ea;
    public final static int mbridge_video_templete_progressbar = 0x7f0a02eb;
    public final static int mbridge_video_templete_videoview = 0x7f0a02ec;
    public final static int mbridge_video_templete_webview_parent = 0x7f0a02ed;
    public final static int mbridge_videoview_bg = 0x7f0a02ee;
    public final static int mbridge_viewgroup_ctaroot = 0x7f0a02f0;
    public final static int mbridge_windwv_close = 0x7f0a02f1;
    /**
     * This is the highest entry, 0x02f2. findViewById returns null when no view in the searched
     * tree carries the given ID, so a wrong value shows up as a null view rather than an
     * exception.
     */
    public final static int mbridge_windwv_content_rl = 0x7f0a02f2;
}
