/*
 * Assigns each drawable resource name its int ID, with type byte 0x08, for use with calls such as
 * Resources.getDrawable or ImageView.setImageResource. Values run from 0x7f0801e0 up to 0x7f080266
 * with gaps, and in the listed order the entry index only rises. The class is final with only
 * constant fields, so nothing is computed at run time.
 */
package com.velvovik.adapters.mytarget;

/**
 * Each field is a compile-time constant, so its value is inlined into every class that references
 * it. Callers built against an older value keep using that old number until they are recompiled.
 */
public final class R$drawable {
    /**
     * Worked split: 0x7f0801e0 splits into package 0x7f, type 0x08 and entry 0x01e0 (480 in
     * decimal), the lowest entry in this class.
     */
    public final static int mbridge_banner_close = 0x7f0801e0;
    public final static int mbridge_bottom_media_control = 0x7f0801e1;
    public final static int mbridge_cm_alertview_bg = 0x7f0801e2;
    public final static int mbridge_cm_alertview_cancel_bg = 0x7f0801e3;
    public final static int mbridge_cm_alertview_cancel_bg_nor = 0x7f0801e4;
    public final static int mbridge_cm_alertview_cancel_bg_pressed = 0x7f0801e5;
    public final static int mbridge_cm_alertview_confirm_bg = 0x7f0801e6;
    public final static int mbridge_cm_alertview_confirm_bg_nor = 0x7f0801e7;
    public final static int mbridge_cm_alertview_confirm_bg_pressed = 0x7f0801e8;
    public final static int mbridge_cm_backward = 0x7f0801e9;
    public final static int mbridge_cm_backward_disabled = 0x7f0801ea;
    public final static int mbridge_cm_backward_nor = 0x7f0801eb;
    public final static int mbridge_cm_backward_selected = 0x7f0801ec;
    public final static int mbridge_cm_btn_shake = 0x7f0801ed;
    public final static int mbridge_cm_circle_50black = 0x7f0801ee;
    public final static int mbridge_cm_end_animation = 0x7f0801ef;
    public final static int mbridge_cm_exits = 0x7f0801f0;
    public final static int mbridge_cm_exits_nor = 0x7f0801f1;
    public final static int mbridge_cm_exits_selected = 0x7f0801f2;
    public final static int mbridge_cm_feedback_btn_bg = 0x7f0801f3;
    public final static int mbridge_cm_feedback_choice_btn_bg = 0x7f0801f4;
    public final static int mbridge_cm_feedback_choice_btn_bg_nor = 0x7f0801f5;
    public final static int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f0801f6;
    public final static int mbridge_cm_feedback_dialog_view_bg = 0x7f0801f7;
    public final static int mbridge_cm_feedback_dialog_view_btn_bg = 0x7f0801f8;
    public final static int mbridge_cm_forward = 0x7f0801f9;
    public final static int mbridge_cm_forward_disabled = 0x7f0801fa;
    public final static int mbridge_cm_forward_nor = 0x7f0801fb;
    public final static int mbridge_cm_forward_selected = 0x7f0801fc;
    public final static int mbridge_cm_head = 0x7f0801fd;
    public final static int mbridge_cm_highlight = 0x7f0801fe;
    public final static int mbridge_cm_progress = 0x7f0801ff;
    public final static int mbridge_cm_progress_drawable = 0x7f080200;
    public final static int mbridge_cm_progress_icon = 0x7f080201;
    public final static int mbridge_cm_refresh = 0x7f080202;
    public final static int mbridge_cm_refresh_nor = 0x7f080203;
    public final static int mbridge_cm_refresh_selected = 0x7f080204;
    public final static int mbridge_cm_tail = 0x7f080205;
    /**
     * The index jumps from 0x0205 to 0x0208 here, so an ID can't be filled in by counting from a
     * neighbour.
     */
    public final static int mbridge_download_message_dialog_star_sel = 0x7f080208;
    public final static int mbridge_download_message_dilaog_star_nor = 0x7f080209;
    public final static int mbridge_finger_media_control = 0x7f08020a;
    public final static int mbridge_icon_click_circle = 0x7f08020b;
    public final static int mbridge_icon_click_hand = 0x7f08020c;
    public final static int mbridge_icon_play_bg = 0x7f08020d;
    public final static int mbridge_interstitial_close = 0x7f08020e;
    public final static int mbridge_interstitial_over = 0x7f08020f;
    /**
     * The index makes another jump, from 0x020f to 0x0229, for the same reason IDs must be copied
     * rather than derived.
     */
    public final static int mbridge_order_layout_list_bg = 0x7f080229;
    public final static int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f08022a;
    /**
     * This entry (0x022b) and mbridge_reward_close_ec below (0x022c) are distinct IDs. Since the
     * values rise strictly, no two fields in this class share a number, and comparing IDs with ==
     * tells any two drawables apart.
     */
    public final static int mbridge_reward_close = 0x7f08022b;
    public final static int mbridge_reward_close_ec = 0x7f08022c;
    public final static int mbridge_reward_end_close_shape_oval = 0x7f08022d;
    public final static int mbridge_reward_end_land_shape = 0x7f08022e;
    public final static int mbridge_reward_end_pager_logo = 0x7f08022f;
    public final static int mbridge_reward_end_shape_oval = 0x7f080230;
    public final static int mbridge_reward_flag_cn = 0x7f080231;
    public final static int mbridge_reward_flag_en = 0x7f080232;
    public final static int mbridge_reward_more_offer_default_bg = 0x7f080233;
    public final static int mbridge_reward_notice = 0x7f080234;
    public final static int mbridge_reward_popview_close = 0x7f080235;
    public final static int mbridge_reward_shape_choice = 0x7f080236;
    public final static int mbridge_reward_shape_choice_rl = 0x7f080237;
    public final static int mbridge_reward_shape_end_pager = 0x7f080238;
    public final static int mbridge_reward_shape_mf_selector = 0x7f080239;
    public final static int mbridge_reward_shape_mof_like_normal = 0x7f08023a;
    public final static int mbridge_reward_shape_mof_like_pressed = 0x7f08023b;
    public final static int mbridge_reward_shape_order = 0x7f08023c;
    public final static int mbridge_reward_shape_order_history = 0x7f08023d;
    public final static int mbridge_reward_shape_progress = 0x7f08023e;
    public final static int mbridge_reward_shape_videoend_buttonbg = 0x7f08023f;
    public final static int mbridge_reward_sound_close = 0x7f080240;
    public final static int mbridge_reward_sound_open = 0x7f080241;
    /**
     * From here the names come in _land and _por pairs with consecutive IDs, for example arabia at
     * 0x0242 and 0x0243. The two zh entries after the pairs carry no such suffix.
     */
    public final static int mbridge_reward_two_title_arabia_land = 0x7f080242;
    public final static int mbridge_reward_two_title_arabia_por = 0x7f080243;
    public final static int mbridge_reward_two_title_en_land = 0x7f080244;
    public final static int mbridge_reward_two_title_en_por = 0x7f080245;
    public final static int mbridge_reward_two_title_france_land = 0x7f080246;
    public final static int mbridge_reward_two_title_france_por = 0x7f080247;
    public final static int mbridge_reward_two_title_germany_land = 0x7f080248;
    public final static int mbridge_reward_two_title_germany_por = 0x7f080249;
    public final static int mbridge_reward_two_title_japan_land = 0x7f08024a;
    public final static int mbridge_reward_two_title_japan_por = 0x7f08024b;
    public final static int mbridge_reward_two_title_korea_land = 0x7f08024c;
    public final static int mbridge_reward_two_title_korea_por = 0x7f08024d;
    public final static int mbridge_reward_two_title_russian_land = 0x7f08024e;
    public final static int mbridge_reward_two_title_russian_por = 0x7f08024f;
    public final static int mbridge_reward_two_title_zh = 0x7f080250;
    public final static int mbridge_reward_two_title_zh_trad = 0x7f080251;
    public final static int mbridge_reward_user = 0x7f080252;
    public final static int mbridge_reward_vast_end_close = 0x7f080253;
    public final static int mbridge_reward_vast_end_ok = 0x7f080254;
    /**
     * Worked number: 0x7f080255 has entry 0x0255, which is 597 in decimal.
     */
    public final static int mbridge_reward_video_icon = 0x7f080255;
    public final static int mbridge_reward_video_progress_bg = 0x7f080256;
    public final static int mbridge_reward_video_progressbar_bg = 0x7f080257;
    public final static int mbridge_reward_video_time_count_num_bg = 0x7f080258;
    public final static int mbridge_shape_btn = 0x7f080259;
    public final static int mbridge_shape_line = 0x7f08025a;
    public final static int mbridge_shape_splash_corners_14 = 0x7f08025b;
    public final static int mbridge_slide_hand = 0x7f08025c;
    public final static int mbridge_slide_rightarrow = 0x7f08025d;
    public final static int mbridge_splash_adchoice = 0x7f08025e;
    public final static int mbridge_splash_button_bg_gray = 0x7f08025f;
    public final static int mbridge_splash_button_bg_gray_55 = 0x7f080260;
    public final static int mbridge_splash_button_bg_green = 0x7f080261;
    public final static int mbridge_splash_close_bg = 0x7f080262;
    public final static int mbridge_splash_notice = 0x7f080263;
    public final static int mbridge_video_common_full_star = 0x7f080264;
    public final static int mbridge_video_common_full_while_star = 0x7f080265;
    /**
     * This is the highest entry, 0x0266. A value out of step with the built resource table makes
     * lookups return another drawable or throw Resources.NotFoundException.
     */
    public final static int mbridge_video_common_half_star = 0x7f080266;
}
