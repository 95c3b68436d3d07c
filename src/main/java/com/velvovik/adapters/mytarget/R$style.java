/*
 * Int IDs for four style or theme resources, with type byte 0x14, given to calls such as setTheme.
 */
package com.velvovik.adapters.mytarget;

public final class R$style {
    public final static int mbridge_common_activity_style = 0x7f1404ca;
    public final static int mbridge_reward_theme = 0x7f1404cb;
    public final static int mbridge_transparent_common_activity_style = 0x7f1404cc;
    public final static int mbridge_transparent_theme = 0x7f1404cd;
}
