/*
 * Maps each color resource name to the int ID that Android resource lookups expect, so code can
 * fetch a color by constant rather than by string. Each value follows the platform's 0xPPTTEEEE
 * layout: 0x7f for the app package, 0x06 for the type shared by every field here, and a per-entry
 * index in the low 16 bits. The class holds only constants and no methods, so nothing in it runs
 * or keeps state.
 */
package com.velvovik.adapters.mytarget;

/**
 * Fields are public static final int with constant initializers, so javac copies each value into
 * any class that reads it. Changing a number here does not reach already-compiled callers until
 * they are rebuilt.
 */
public final class R$color {
    /**
     * Worked split: 0x7f0602f2 gives package 0x7f, type 0x06 and entry 0x02f2, which is entry 754
     * in decimal.
     */
    public final static int mbridge_black = 0x7f0602f2;
    public final static int mbridge_black_66 = 0x7f0602f3;
    public final static int mbridge_black_alpha_50 = 0x7f0602f4;
    public final static int mbridge_cm_feedback_dialog_chice_bg_pressed = 0x7f0602f5;
    public final static int mbridge_cm_feedback_rb_text_color_color_list = 0x7f0602f6;
    public final static int mbridge_color_999999 = 0x7f0602f7;
    public final static int mbridge_color_cc000000 = 0x7f0602f8;
    public final static int mbridge_common_white = 0x7f0602f9;
    public final static int mbridge_cpb_blue = 0x7f0602fa;
    public final static int mbridge_cpb_blue_dark = 0x7f0602fb;
    public final static int mbridge_cpb_green = 0x7f0602fc;
    public final static int mbridge_cpb_green_dark = 0x7f0602fd;
    public final static int mbridge_cpb_grey = 0x7f0602fe;
    public final static int mbridge_cpb_red = 0x7f0602ff;
    public final static int mbridge_cpb_red_dark = 0x7f060300;
    public final static int mbridge_cpb_white = 0x7f060301;
    public final static int mbridge_dd_grey = 0x7f060302;
    public final static int mbridge_ee_grey = 0x7f060303;
    public final static int mbridge_interstitial_black = 0x7f060304;
    public final static int mbridge_interstitial_white = 0x7f060305;
    public final static int mbridge_more_offer_list_bg = 0x7f060306;
    /**
     * Values are not contiguous: the previous field ends at entry 0x0306 and this one starts at
     * 0x030d. An ID therefore can't be worked out from a field's position and must be copied
     * exactly.
     */
    public final static int mbridge_purple_200 = 0x7f06030d;
    public final static int mbridge_purple_500 = 0x7f06030e;
    public final static int mbridge_purple_700 = 0x7f06030f;
    public final static int mbridge_reward_black = 0x7f060310;
    public final static int mbridge_reward_cta_bg = 0x7f060311;
    public final static int mbridge_reward_desc_textcolor = 0x7f060312;
    public final static int mbridge_reward_endcard_hor_bg = 0x7f060313;
    public final static int mbridge_reward_endcard_land_bg = 0x7f060314;
    public final static int mbridge_reward_endcard_line_bg = 0x7f060315;
    public final static int mbridge_reward_endcard_vast_bg = 0x7f060316;
    public final static int mbridge_reward_kiloo_background = 0x7f060317;
    public final static int mbridge_reward_layer_text_bg = 0x7f060318;
    public final static int mbridge_reward_minicard_bg = 0x7f060319;
    public final static int mbridge_reward_six_black_transparent = 0x7f06031a;
    public final static int mbridge_reward_six_black_transparent1 = 0x7f06031b;
    public final static int mbridge_reward_six_black_transparent2 = 0x7f06031c;
    public final static int mbridge_reward_title_textcolor = 0x7f06031d;
    public final static int mbridge_reward_white = 0x7f06031e;
    public final static int mbridge_teal_200 = 0x7f06031f;
    public final static int mbridge_teal_700 = 0x7f060320;
    public final static int mbridge_video_common_alertview_bg = 0x7f060321;
    public final static int mbridge_video_common_alertview_cancel_button_bg_default = 0x7f060322;
    public final static int mbridge_video_common_alertview_cancel_button_bg_pressed = 0x7f060323;
    public final static int mbridge_video_common_alertview_cancel_button_textcolor = 0x7f060324;
    public final static int mbridge_video_common_alertview_confirm_button_bg_default = 0x7f060325;
    public final static int mbridge_video_common_alertview_confirm_button_bg_pressed = 0x7f060326;
    public final static int mbridge_video_common_alertview_confirm_button_textcolor = 0x7f060327;
    public final static int mbridge_video_common_alertview_content_textcolor = 0x7f060328;
    public final static int mbridge_video_common_alertview_feedback_rb_bg = 0x7f060329;
    public final static int mbridge_video_common_alertview_title_textcolor = 0x7f06032a;
    /**
     * This is the last and highest entry, 0x032b. A value that differs from the compiled resource
     * table makes a lookup return another resource or fail with Resources.NotFoundException.
     */
    public final static int mbridge_white = 0x7f06032b;
}
