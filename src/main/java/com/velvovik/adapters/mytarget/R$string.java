/*
 * Int IDs for string resources, with type byte 0x13, that code passes to Context.getString or
 * TextView.setText so the text comes from the resources for the current locale.
 */
package com.velvovik.adapters.mytarget;

public final class R$string {
    public final static int mbridge_cm_feedback_btn_text = 0x7f130146;
    public final static int mbridge_cm_feedback_dialog_close_close = 0x7f130147;
    public final static int mbridge_cm_feedback_dialog_close_submit = 0x7f130148;
    /**
     * The indices jump from 0x0148 to 0x014c and then from 0x014c to 0x0151 around this entry, so
     * IDs here must be copied, not counted.
     */
    public final static int mbridge_cm_feedback_dialog_content_other = 0x7f13014c;
    public final static int mbridge_cm_feedback_dialog_title = 0x7f130151;
    public final static int mbridge_reward_appdesc = 0x7f130152;
    public final static int mbridge_reward_apptitle = 0x7f130153;
    public final static int mbridge_reward_clickable_cta_btntext = 0x7f130154;
    public final static int mbridge_reward_endcard_ad = 0x7f130155;
    public final static int mbridge_reward_endcard_vast_notice = 0x7f130156;
    public final static int mbridge_reward_heat_count_unit = 0x7f130157;
    public final static int mbridge_reward_install = 0x7f130158;
    public final static int mbridge_reward_video_view_reward_time_complete = 0x7f130159;
    public final static int mbridge_reward_video_view_reward_time_left = 0x7f13015a;
    public final static int mbridge_reward_viewed_text_str = 0x7f13015b;
}
