/*
 * Holds the shadow state of a BorderDrawer: paint, bounds, color, alpha, scale, an optional
 * nine-patch and the elevation, which starts from a dimension resource.
 */
package ui.drawing;

import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;

import com.yandex.mobile.ads.R;

public final class ShadowDrawer {
    public final BorderDrawer owner;
    public float shadowScale;
    public float shadowAlpha;
    public NinePatch ninePatch;
    public final Paint shadowPaint;
    public int shadowColor;
    public final float defaultElevation;
    public float elevation;
    public final Rect shadowBounds;

    public ShadowDrawer(BorderDrawer owner) {
        this.owner = owner;
        // Resources are read through owner.view, so the owner's view must already exist when this
        // is built.
        float defaultElevation = owner.view.getContext().getResources().getDimension(R.dimen.div_shadow_elevation);
        this.defaultElevation = defaultElevation;
        elevation = defaultElevation;
        shadowColor = Color.BLACK;
        shadowPaint = new Paint();
        shadowBounds = new Rect();
        shadowScale = 0.5f;
    }
}
