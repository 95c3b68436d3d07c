/*
 * Holds two animation resource identifiers, 2130772008 and 2130772009, numbered consecutively.
 */
package headphones.hearing.amplifier;

public final class R$anim {
    public static final int mbridge_reward_activity_open = 2130772008;
    public static final int mbridge_reward_activity_stay = 2130772009;
}
