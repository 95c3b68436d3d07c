/*
 * Holds one array of 14 consecutive attribute identifiers, 2130968969 to 2130968982, read at run
 * time rather than inlined.
 */
package headphones.hearing.amplifier;

public final class R$styleable {
    public static final int[] attributeIds = {2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982};
}
