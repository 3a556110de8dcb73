// A stand-in for MPAndroidChart (see ../utils/Utils.java): fills the area of a filled line, with a
// drawable or a colour at an alpha.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Both fills clip the canvas to the path, paint the content area, then restore the canvas.
 */
public abstract class LineRadarRenderer extends BarLineScatterCandleBubbleRenderer {
    public LineRadarRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    protected void drawFilledPath(Canvas c, Path filledPath, Drawable drawable) {
        int save = c.save();
        c.clipPath(filledPath);
        drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
        drawable.draw(c);
        c.restoreToCount(save);
    }

    protected void drawFilledPath(Canvas c, Path filledPath, int fillColor, int fillAlpha) {
        int save = c.save();
        c.clipPath(filledPath);
        c.drawColor((fillAlpha << 24) | (fillColor & 0xffffff));
        c.restoreToCount(save);
    }
}
