// A stand-in for MPAndroidChart (see ../utils/Utils.java): the x axis of a horizontal bar chart,
// which runs up the left side (BOTTOM) or the right side (TOP), labels beside it.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws labels, grid lines and the axis line along the content's left or right edge, with entry
 * positions as y pixels.
 */
public class XAxisRendererHorizontalBarChart extends XAxisRenderer {
    public XAxisRendererHorizontalBarChart(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    private float[] pixelPositions(boolean centered) {
        float[] positions = new float[mXAxis.mEntryCount * 2];
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            positions[i * 2 + 1] = centered ? mXAxis.mCenteredEntries[i] : mXAxis.mEntries[i];
        }
        mTrans.pointValuesToPixel(positions);
        return positions;
    }

    private boolean inBounds(float y) {
        return y >= mViewPortHandler.contentTop() - 1f && y <= mViewPortHandler.contentBottom() + 1f;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        applyLabelStyle();
        float[] positions = pixelPositions(mXAxis.isCenterAxisLabelsEnabled());
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        XAxisPosition position = mXAxis.getPosition();
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float y = positions[i * 2 + 1];
            if (!inBounds(y)) continue;
            String label = mXAxis.getFormattedLabel(i);
            float baseline = y - (fm.ascent + fm.descent) / 2f;
            // Only BOTTOM, TOP and BOTH_SIDED draw labels, and the rotation angle is ignored. The
            // inside positions draw none here, unlike MPAndroidChart, which places them inside the
            // content.
            if (position == XAxisPosition.BOTTOM || position == XAxisPosition.BOTH_SIDED) {
                mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
                c.drawText(label, mViewPortHandler.contentLeft() - mXAxis.getXOffset(), baseline, mAxisLabelPaint);
            }
            if (position == XAxisPosition.TOP || position == XAxisPosition.BOTH_SIDED) {
                mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
                c.drawText(label, mViewPortHandler.contentRight() + mXAxis.getXOffset(), baseline, mAxisLabelPaint);
            }
        }
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) return;
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        float[] positions = pixelPositions(false);
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float y = positions[i * 2 + 1];
            if (inBounds(y)) c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) return;
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        XAxisPosition position = mXAxis.getPosition();
        if (position == XAxisPosition.BOTTOM || position == XAxisPosition.BOTTOM_INSIDE || position == XAxisPosition.BOTH_SIDED) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(), mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
        if (position == XAxisPosition.TOP || position == XAxisPosition.TOP_INSIDE || position == XAxisPosition.BOTH_SIDED) {
            c.drawLine(mViewPortHandler.contentRight(), mViewPortHandler.contentTop(), mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
    }

    /**
     * This is empty here, so limit lines are not drawn on horizontal bar charts, unlike
     * MPAndroidChart.
     */
    @Override
    public void renderLimitLines(Canvas c) {
    }
}
