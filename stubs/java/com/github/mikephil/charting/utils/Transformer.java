// A stand-in for MPAndroidChart (see Utils.java): maps chart values to pixels through the value
// scale, the zoom of the view port and the content offset.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public class Transformer {
    protected final Matrix mMatrixValueToPx = new Matrix();
    protected final Matrix mMatrixOffset = new Matrix();
    protected final ViewPortHandler mViewPortHandler;
    private final Matrix mToPixel = new Matrix();
    private final Matrix mToValue = new Matrix();

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Scales the value ranges onto the content size; the y axis grows upwards. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        // A zero range gives a scale of 1 in this stub. MPAndroidChart sets a scale that comes out
        // infinite to 0 instead.
        float scaleX = deltaX == 0f ? 1f : mViewPortHandler.contentWidth() / deltaX;
        float scaleY = deltaY == 0f ? 1f : mViewPortHandler.contentHeight() / deltaY;
        mMatrixValueToPx.reset();
        mMatrixValueToPx.postTranslate(-xChartMin, -yChartMin);
        mMatrixValueToPx.postScale(scaleX, -scaleY);
    }

    public void prepareMatrixOffset(boolean inverted) {
        mMatrixOffset.reset();
        if (!inverted) {
            mMatrixOffset.postTranslate(mViewPortHandler.offsetLeft(), mViewPortHandler.getChartHeight() - mViewPortHandler.offsetBottom());
        } else {
            mMatrixOffset.setTranslate(mViewPortHandler.offsetLeft(), -mViewPortHandler.offsetTop());
            mMatrixOffset.postScale(1f, -1f);
        }
    }

    private Matrix toPixel() {
        mToPixel.set(mMatrixValueToPx);
        mToPixel.postConcat(mViewPortHandler.getMatrixTouch());
        mToPixel.postConcat(mMatrixOffset);
        return mToPixel;
    }

    public void pointValuesToPixel(float[] pts) {
        toPixel().mapPoints(pts);
    }

    public void rectValueToPixel(RectF r) {
        toPixel().mapRect(r);
    }

    public void pathValueToPixel(Path path) {
        path.transform(toPixel());
    }

    public MPPointD getPixelForValues(float x, float y) {
        float[] pts = {x, y};
        pointValuesToPixel(pts);
        return new MPPointD(pts[0], pts[1]);
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        toPixel().invert(mToValue);
        float[] pts = {x, y};
        mToValue.mapPoints(pts);
        return new MPPointD(pts[0], pts[1]);
    }
}
