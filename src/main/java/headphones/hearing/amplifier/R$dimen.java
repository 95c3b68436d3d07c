/*
 * Holds eleven dimension resource identifiers, 2131166572 through 2131166582, all for the alert
 * view; each must be resolved to pixels through the platform's Resources before use, since the int
 * itself is not a size.
 */
package headphones.hearing.amplifier;

public final class R$dimen {
    /**
     * Reading this constant as a padding in pixels would use 2131166572, not the dimension it
     * names.
     */
    public static final int mbridge_video_common_alertview_bg_padding = 2131166572;
    public static final int mbridge_video_common_alertview_button_height = 2131166573;
    public static final int mbridge_video_common_alertview_button_margintop = 2131166574;
    public static final int mbridge_video_common_alertview_button_radius = 2131166575;
    public static final int mbridge_video_common_alertview_button_textsize = 2131166576;
    public static final int mbridge_video_common_alertview_button_width = 2131166577;
    public static final int mbridge_video_common_alertview_content_margintop = 2131166578;
    public static final int mbridge_video_common_alertview_content_size = 2131166579;
    public static final int mbridge_video_common_alertview_contentview_maxwidth = 2131166580;
    public static final int mbridge_video_common_alertview_contentview_minwidth = 2131166581;
    public static final int mbridge_video_common_alertview_title_size = 2131166582;
}
