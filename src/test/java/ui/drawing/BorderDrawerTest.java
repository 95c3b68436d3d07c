package ui.drawing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Paint;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BorderDrawerTest {
    @Test
    public void ownerBuildsOutlineAndShadowDrawers() {
        View view = new View(RuntimeEnvironment.getApplication());
        BorderDrawer border = new BorderDrawer(view);
        assertSame(border, border.outline.owner);
        assertEquals(Paint.Style.STROKE, border.outline.strokePaint.getStyle());
        float density = view.getResources().getDisplayMetrics().density;
        assertEquals(2 * density, border.shadow.defaultElevation, 0.001f);
        assertEquals(border.shadow.defaultElevation, border.shadow.elevation, 0f);
        assertEquals(0xFF000000, border.shadow.shadowColor);
    }
}
