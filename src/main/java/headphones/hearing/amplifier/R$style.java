/*
 * Holds four style and theme identifiers, 2132018378 to 2132018381, consecutive in name order.
 */
package headphones.hearing.amplifier;

public final class R$style {
    public static final int mbridge_common_activity_style = 2132018378;
    public static final int mbridge_reward_theme = 2132018379;
    public static final int mbridge_transparent_common_activity_style = 2132018380;
    public static final int mbridge_transparent_theme = 2132018381;
}
