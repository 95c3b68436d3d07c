/*
 * Each type has a single power-of-two id, so several types can share one int mask.
 */
package ads;

/** Ad formats with their bit in the manager's enabled-types mask. */
public enum AdType {
    Banner(1),
    Interstitial(2),
    Rewarded(4),
    /**
     * None has id 0, so it adds no bit to a mask.
     */
    None(0);

    private final int typeId;

    AdType(int typeId) {
        this.typeId = typeId;
    }

    /**
     * getTypeId, getValue and toFormat all return the same number.
     */
    public final int getTypeId() {
        return typeId;
    }

    /** The bit as the public API names it. */
    public final int getValue() {
        return typeId;
    }

    /** The format number bidding units are created with. */
    public final int toFormat() {
        return typeId;
    }
}
