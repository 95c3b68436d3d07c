/*
 * Holds six attribute resource identifiers, numbered consecutively from 2130969407 to 2130969412,
 * one per constant in name order.
 */
package headphones.hearing.amplifier;

public final class R$attr {
    public static final int mbridge_click = 2130969407;
    public static final int mbridge_data = 2130969408;
    public static final int mbridge_effect = 2130969409;
    public static final int mbridge_effect_strategy = 2130969410;
    public static final int mbridge_report = 2130969411;
    public static final int mbridge_strategy = 2130969412;
}
