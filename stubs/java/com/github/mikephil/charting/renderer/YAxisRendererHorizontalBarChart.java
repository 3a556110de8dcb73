// A stand-in for MPAndroidChart (see ../utils/Utils.java): a y axis of a horizontal bar chart,
// which runs along the top (left axis) or the bottom (right axis), labels beyond it.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRendererHorizontalBarChart extends YAxisRenderer {
    public YAxisRendererHorizontalBarChart(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    private boolean isTop() {
        return mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
    }

    public float getRequiredHeight() {
        applyLabelStyle();
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        return fm.descent - fm.ascent + mYAxis.getYOffset() + mYAxis.getXOffset();
    }

    private float[] pixelPositions() {
        float[] positions = new float[mYAxis.mEntryCount * 2];
        for (int i = 0; i < mYAxis.mEntryCount; i++) positions[i * 2] = mYAxis.mEntries[i];
        mTrans.pointValuesToPixel(positions);
        return positions;
    }

    /**
     * Labels always go outside the content in this stub, whatever label position the axis has,
     * unlike MPAndroidChart.
     */
    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) return;
        applyLabelStyle();
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float y = isTop() ? mViewPortHandler.contentTop() - mYAxis.getXOffset() - fm.descent
                : mViewPortHandler.contentBottom() + mYAxis.getXOffset() - fm.ascent;
        float[] positions = pixelPositions();
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            float x = positions[i * 2];
            if (mViewPortHandler.isInBoundsX(x)) c.drawText(mYAxis.getFormattedLabel(i), x, y, mAxisLabelPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawGridLinesEnabled()) return;
        mGridPaint.setColor(mYAxis.getGridColor());
        mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
        float[] positions = pixelPositions();
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            float x = positions[i * 2];
            if (mViewPortHandler.isInBoundsX(x)) c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mGridPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) return;
        mAxisLinePaint.setColor(mYAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mYAxis.getAxisLineWidth());
        float y = isTop() ? mViewPortHandler.contentTop() : mViewPortHandler.contentBottom();
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisLinePaint);
    }

    /**
     * This stub draws nothing here. MPAndroidChart draws the axis's limit lines vertically, with
     * their labels.
     */
    @Override
    public void renderLimitLines(Canvas c) {
    }
}
