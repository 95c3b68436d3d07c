/*
 * Integer IDs for six custom XML attributes; the type byte 0x04 in each value marks them as
 * attribute resources.
 */
package com.velvovik.adapters.mytarget;

public final class R$attr {
    public final static int mbridge_click = 0x7f04033f;
    public final static int mbridge_data = 0x7f040340;
    public final static int mbridge_effect = 0x7f040341;
    public final static int mbridge_effect_strategy = 0x7f040342;
    public final static int mbridge_report = 0x7f040343;
    public final static int mbridge_strategy = 0x7f040344;
}
