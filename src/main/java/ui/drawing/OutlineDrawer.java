/*
 * Holds a reusable anti-aliased stroke paint, a path and a bounds rectangle for drawing outlines
 * on behalf of a BorderDrawer.
 */
package ui.drawing;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Class for drawing outlines.
 */
public final class OutlineDrawer {
    public final BorderDrawer owner;
    public final Paint strokePaint;
    public final Path path;
    public final RectF bounds;

    public OutlineDrawer(BorderDrawer owner) {
        this.owner = owner;
        strokePaint = new Paint();
        path = new Path();
        bounds = new RectF();
        // STROKE style draws only the path's edge, never a fill.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
    }
}
