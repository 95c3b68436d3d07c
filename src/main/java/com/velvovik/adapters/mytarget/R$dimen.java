/*
 * Int IDs for eleven dimension resources, all with type byte 0x07, that code hands to lookups such
 * as Resources.getDimensionPixelSize. Every name here shares the mbridge_video_common_alertview
 * prefix.
 */
package com.velvovik.adapters.mytarget;

public final class R$dimen {
    public final static int mbridge_video_common_alertview_bg_padding = 0x7f07056c;
    public final static int mbridge_video_common_alertview_button_height = 0x7f07056d;
    public final static int mbridge_video_common_alertview_button_margintop = 0x7f07056e;
    public final static int mbridge_video_common_alertview_button_radius = 0x7f07056f;
    public final static int mbridge_video_common_alertview_button_textsize = 0x7f070570;
    public final static int mbridge_video_common_alertview_button_width = 0x7f070571;
    public final static int mbridge_video_common_alertview_content_margintop = 0x7f070572;
    public final static int mbridge_video_common_alertview_content_size = 0x7f070573;
    /**
     * The ID only names the resource. The actual size comes from the lookup and, when read through
     * Resources, is scaled to the screen density.
     */
    public final static int mbridge_video_common_alertview_contentview_maxwidth = 0x7f070574;
    public final static int mbridge_video_common_alertview_contentview_minwidth = 0x7f070575;
    public final static int mbridge_video_common_alertview_title_size = 0x7f070576;
}
