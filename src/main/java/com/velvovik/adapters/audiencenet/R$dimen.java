/*
 * Eleven compile-time int constants share the upper half 0x7f07, with values running without gaps
 * from 0x7f07056c to 0x7f070576 in listing order (0x576 minus 0x56c is 10, plus the first).
 */
package com.velvovik.adapters.audiencenet;

public final class R$dimen {
  public static final int mbridge_video_common_alertview_bg_padding = 0x7f07056c;

  public static final int mbridge_video_common_alertview_button_height = 0x7f07056d;

  public static final int mbridge_video_common_alertview_button_margintop = 0x7f07056e;

  public static final int mbridge_video_common_alertview_button_radius = 0x7f07056f;

  public static final int mbridge_video_common_alertview_button_textsize = 0x7f070570;

  public static final int mbridge_video_common_alertview_button_width = 0x7f070571;

  public static final int mbridge_video_common_alertview_content_margintop = 0x7f070572;

  public static final int mbridge_video_common_alertview_content_size = 0x7f070573;

  /**
   * The _maxwidth and _minwidth constants are just adjacent values; nothing in this class relates
   * or orders the two.
   */
  public static final int mbridge_video_common_alertview_contentview_maxwidth = 0x7f070574;

  public static final int mbridge_video_common_alertview_contentview_minwidth = 0x7f070575;

  public static final int mbridge_video_common_alertview_title_size = 0x7f070576;
}
