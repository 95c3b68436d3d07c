/*
 * Text view that paints a red horizontal line across its vertical middle, over the normal text.
 */
package com.sdk.billinglibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CrossedTextView extends AppCompatTextView {
    public Paint strikePaint;

    public CrossedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strikePaint = new Paint();
        strikePaint.setColor(Color.RED);
        strikePaint.setStrokeWidth(getResources().getDisplayMetrics().density * 1.0f); // Adjust for different densities
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The line is drawn after super.onDraw, so it lies over the glyphs. Integer halving puts
        // it at y 20 for a height of 41, and it spans the full width.
        canvas.drawLine(0, getHeight() / 2, getWidth(), getHeight() / 2, strikePaint);
    }
}
