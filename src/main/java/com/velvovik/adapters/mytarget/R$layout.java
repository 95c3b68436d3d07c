/*
 * Int IDs for layout resources, with type byte 0x0d, passed to LayoutInflater.inflate or
 * Activity.setContentView to build view trees from XML. Values rise from 0x7f0d0095 to 0x7f0d00ba
 * with a few skipped indices.
 */
package com.velvovik.adapters.mytarget;

/**
 * These constants are inlined into referencing classes at compile time, so changing one needs
 * every caller to be rebuilt.
 */
public final class R$layout {
    public final static int mbridge_bt_container = 0x7f0d0095;
    public final static int mbridge_cm_alertview = 0x7f0d0096;
    /**
     * The index skips 0x0097 between mbridge_cm_alertview and this entry.
     */
    public final static int mbridge_cm_feedbackview = 0x7f0d0098;
    public final static int mbridge_cm_loading_layout = 0x7f0d0099;
    public final static int mbridge_interstitial_activity = 0x7f0d009a;
    public final static int mbridge_more_offer_activity = 0x7f0d009b;
    public final static int mbridge_order_layout_item = 0x7f0d00a0;
    /**
     * The landscape and portrait variants are separate layouts with adjacent IDs, 0x00a1 and
     * 0x00a2, rather than one ID resolved by configuration qualifiers. The choice between them is
     * made by whichever code passes the ID.
     */
    public final static int mbridge_order_layout_list_landscape = 0x7f0d00a1;
    public final static int mbridge_order_layout_list_portrait = 0x7f0d00a2;
    public final static int mbridge_playercommon_player_view = 0x7f0d00a3;
    public final static int mbridge_reward_activity_video_templete = 0x7f0d00a4;
    public final static int mbridge_reward_activity_video_templete_transparent = 0x7f0d00a5;
    public final static int mbridge_reward_clickable_cta = 0x7f0d00a6;
    public final static int mbridge_reward_end_card_layout_landscape = 0x7f0d00a7;
    public final static int mbridge_reward_end_card_layout_portrait = 0x7f0d00a8;
    public final static int mbridge_reward_end_card_more_offer_item = 0x7f0d00a9;
    public final static int mbridge_reward_endcard_h5 = 0x7f0d00aa;
    public final static int mbridge_reward_endcard_native_half_landscape = 0x7f0d00ab;
    public final static int mbridge_reward_endcard_native_half_portrait = 0x7f0d00ac;
    public final static int mbridge_reward_endcard_native_hor = 0x7f0d00ad;
    public final static int mbridge_reward_endcard_native_land = 0x7f0d00ae;
    public final static int mbridge_reward_endcard_vast = 0x7f0d00af;
    public final static int mbridge_reward_layer_floor = 0x7f0d00b0;
    /**
     * The numeric suffixes 302, 802 and 904 are part of the names. Their IDs, 0x00b1 to 0x00b3,
     * follow the plain layer_floor entry at 0x00b0.
     */
    public final static int mbridge_reward_layer_floor_302 = 0x7f0d00b1;
    public final static int mbridge_reward_layer_floor_802 = 0x7f0d00b2;
    public final static int mbridge_reward_layer_floor_904 = 0x7f0d00b3;
    public final static int mbridge_reward_layer_floor_bottom = 0x7f0d00b4;
    public final static int mbridge_reward_more_offer_view = 0x7f0d00b5;
    public final static int mbridge_reward_videoend_cover = 0x7f0d00b6;
    public final static int mbridge_reward_videoview_item = 0x7f0d00b7;
    public final static int mbridge_reward_view_tag_item = 0x7f0d00b8;
    public final static int mbridge_same_choice_one_layout_landscape = 0x7f0d00b9;
    public final static int mbridge_same_choice_one_layout_portrait = 0x7f0d00ba;
}
