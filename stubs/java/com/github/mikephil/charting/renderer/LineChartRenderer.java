// A stand-in for MPAndroidChart (see ../utils/Utils.java): draws each visible line data set as
// straight segments between its points (every mode is drawn that way), its fill, its circles, its
// value labels and icons, and highlight lines through highlighted points.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineScatterCandleRadarDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws each set's line, fill and circles in drawData, straight onto the given canvas and in one
 * colour. Unlike MPAndroidChart, stepped and bezier modes come out as straight segments, per-entry
 * line colours and the animator's phase are ignored, and circles are not left to a later extras
 * pass.
 */
public class LineChartRenderer extends LineRadarRenderer {
    protected LineDataProvider mChart;
    /** The canvas dashed lines are drawn on: the one being drawn. */
    protected Canvas mBitmapCanvas;
    protected Path mGenerateFilledPathBuffer = new Path();
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        mBitmapCanvas = c;
        for (ILineDataSet set : lineData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        mRenderPaint.setPathEffect(dataSet.getDashPathEffect());
        drawLinear(c, dataSet);
        mRenderPaint.setPathEffect(null);
        if (dataSet.isDrawCirclesEnabled()) drawCircles(c, dataSet);
    }

    protected void drawLinear(Canvas c, ILineDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mXBounds.set(mChart, dataSet);
        if (dataSet.isDrawFilledEnabled() && dataSet.getEntryCount() > 0) drawLinearFill(c, dataSet, trans, mXBounds);
        Path line = new Path();
        for (int j = mXBounds.min; j <= mXBounds.max; j++) {
            Entry e = dataSet.getEntryForIndex(j);
            if (j == mXBounds.min) line.moveTo(e.getX(), e.getY());
            else line.lineTo(e.getX(), e.getY());
        }
        trans.pathValueToPixel(line);
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(dataSet.getColor());
        // mBitmapCanvas is the canvas passed to drawData, so dashed and plain lines both land on
        // c.
        Canvas canvas = dataSet.isDashedLineEnabled() ? mBitmapCanvas : c;
        canvas.drawPath(line, mRenderPaint);
    }

    /** Fills between the line and the fill formatter's y, from the first to the last bound entry. */
    protected void drawLinearFill(Canvas c, ILineDataSet dataSet, Transformer trans, XBounds bounds) {
        float fillMin = dataSet.getFillFormatter().getFillLinePosition(dataSet, mChart);
        Path filled = mGenerateFilledPathBuffer;
        filled.reset();
        Entry first = dataSet.getEntryForIndex(bounds.min);
        filled.moveTo(first.getX(), fillMin);
        Entry last = first;
        for (int j = bounds.min; j <= bounds.min + bounds.range; j++) {
            last = dataSet.getEntryForIndex(j);
            filled.lineTo(last.getX(), last.getY());
        }
        filled.lineTo(last.getX(), fillMin);
        filled.close();
        trans.pathValueToPixel(filled);
        if (dataSet.getFillDrawable() != null) drawFilledPath(c, filled, dataSet.getFillDrawable());
        else drawFilledPath(c, filled, dataSet.getFillColor(), dataSet.getFillAlpha());
    }

    protected void drawCircles(Canvas c, ILineDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mXBounds.set(mChart, dataSet);
        mCirclePaint.setStyle(Paint.Style.FILL);
        for (int j = mXBounds.min; j <= mXBounds.max; j++) {
            Entry e = dataSet.getEntryForIndex(j);
            MPPointD p = trans.getPixelForValues(e.getX(), e.getY());
            mCirclePaint.setColor(dataSet.getCircleColor(j));
            c.drawCircle((float) p.x, (float) p.y, dataSet.getCircleRadius(), mCirclePaint);
            if (dataSet.isDrawCircleHoleEnabled() && dataSet.getCircleHoleRadius() < dataSet.getCircleRadius()) {
                mCirclePaint.setColor(dataSet.getCircleHoleColor());
                c.drawCircle((float) p.x, (float) p.y, dataSet.getCircleHoleRadius(), mCirclePaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null || lineData.getEntryCount() >= mChart.getMaxVisibleCount() * mViewPortHandler.getScaleX()) return;
        for (ILineDataSet set : lineData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            if (!set.isDrawValuesEnabled() && !set.isDrawIconsEnabled()) continue;
            applyValueTextStyle(set);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            // Labels sit one circle radius above the point, or right on it without circles.
            // MPAndroidChart lifts them by 1.75 radii, halved when circles are off.
            float lift = set.isDrawCirclesEnabled() ? set.getCircleRadius() : 0f;
            mXBounds.set(mChart, set);
            for (int j = mXBounds.min; j <= mXBounds.max; j++) {
                Entry e = set.getEntryForIndex(j);
                MPPointD p = trans.getPixelForValues(e.getX(), e.getY());
                if (!mViewPortHandler.isInBoundsX((float) p.x)) continue;
                if (set.isDrawValuesEnabled()) {
                    drawValue(c, set.getValueFormatter().getPointLabel(e), (float) p.x, (float) p.y - lift - mValuePaint.descent());
                }
                if (set.isDrawIconsEnabled() && e.getIcon() != null) {
                    drawIcon(c, e.getIcon(), (float) p.x + set.getIconsOffset().x, (float) p.y + set.getIconsOffset().y);
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        for (Highlight high : indices) {
            ILineDataSet set = lineData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null) continue;
            MPPointD p = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());
            high.setDraw((float) p.x, (float) p.y);
            // Highlight lines use the shared paint's width of 2 and no dash. MPAndroidChart uses
            // the set's highlight line width and dash effect.
            mHighlightPaint.setColor(set.getHighLightColor());
            boolean vertical = true, horizontal = true;
            if (set instanceof LineScatterCandleRadarDataSet) {
                vertical = ((LineScatterCandleRadarDataSet<?>) set).isVerticalHighlightIndicatorEnabled();
                horizontal = ((LineScatterCandleRadarDataSet<?>) set).isHorizontalHighlightIndicatorEnabled();
            }
            if (vertical) c.drawLine((float) p.x, mViewPortHandler.contentTop(), (float) p.x, mViewPortHandler.contentBottom(), mHighlightPaint);
            if (horizontal) c.drawLine(mViewPortHandler.contentLeft(), (float) p.y, mViewPortHandler.contentRight(), (float) p.y, mHighlightPaint);
        }
    }
}
