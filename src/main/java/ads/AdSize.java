/*
 * Holds a width and height in dp, both fixed at construction, and converts them to pixels using a
 * context's screen density.
 */
package ads;

import android.content.Context;

/** A banner size in dp. */
public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize MREC = new AdSize(300, 250);
    public static final AdSize LEADERBOARD = new AdSize(728, 90);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getWidth(Context context) {
        return toPixels(context, width);
    }

    public final int getHeight(Context context) {
        return toPixels(context, height);
    }

    /**
     * Adds 0.5 before truncating, so the result rounds to the nearest pixel: 50 dp at density 2.75
     * gives 137.5 + 0.5, which truncates to 138.
     */
    private static int toPixels(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public boolean equals(Object other) {
        // Equality depends on size alone, so new AdSize(320, 50) equals BANNER.
        return other instanceof AdSize && ((AdSize) other).width == width && ((AdSize) other).height == height;
    }

    @Override
    public int hashCode() {
        // BANNER hashes to 320*31 + 50 = 9970; this agrees with equals because both use only width
        // and height.
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return "(" + width + "x" + height + ")";
    }
}
