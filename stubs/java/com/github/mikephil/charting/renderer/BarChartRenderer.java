// A stand-in for MPAndroidChart (see ../utils/Utils.java): draws each visible bar data set as
// rectangles (one per bar or stacked value, coloured per value, with the set's gradient if it has
// one), optional shadows and value labels, and a rectangle over highlighted bars.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends BarLineScatterCandleBubbleRenderer {
    protected BarDataProvider mChart;
    protected RectF mBarRect = new RectF();
    protected BarBuffer[] mBarBuffers;
    protected Paint mShadowPaint;
    protected Paint mBarBorderPaint;
    /** Whether the bars lie along the x axis drawn vertically. */
    protected boolean mHorizontal = false;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHighlightPaint.setStyle(Paint.Style.FILL);
        mShadowPaint = new Paint();
        mShadowPaint.setStyle(Paint.Style.FILL);
        mBarBorderPaint = new Paint();
        mBarBorderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void initBuffers() {
        BarData barData = mChart.getBarData();
        if (barData == null) return;
        mBarBuffers = new BarBuffer[barData.getDataSetCount()];
        for (int i = 0; i < mBarBuffers.length; i++) {
            IBarDataSet set = barData.getDataSetByIndex(i);
            mBarBuffers[i] = new BarBuffer(set.getEntryCount() * 4 * (set.isStacked() ? set.getStackSize() : 1), mHorizontal);
        }
    }

    @Override
    public void drawData(Canvas c) {
        BarData barData = mChart.getBarData();
        if (barData == null) return;
        // Buffers are rebuilt on every draw here; MPAndroidChart builds them when the chart's data
        // changes, not in drawData.
        initBuffers();
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            IBarDataSet set = barData.getDataSetByIndex(i);
            if (set.isVisible()) drawDataSet(c, set, i);
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        BarData barData = mChart.getBarData();
        if (mChart.isDrawBarShadowEnabled()) {
            mShadowPaint.setColor(dataSet.getBarShadowColor());
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                float x = dataSet.getEntryForIndex(i).getX();
                mBarRect.set(x - barData.getBarWidth() / 2f, 0f, x + barData.getBarWidth() / 2f, 0f);
                trans.rectValueToPixel(mBarRect);
                if (mHorizontal) {
                    mBarRect.left = mViewPortHandler.contentLeft();
                    mBarRect.right = mViewPortHandler.contentRight();
                } else {
                    mBarRect.top = mViewPortHandler.contentTop();
                    mBarRect.bottom = mViewPortHandler.contentBottom();
                }
                c.drawRect(mBarRect, mShadowPaint);
            }
        }
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(mAnimator.getPhaseX(), mAnimator.getPhaseY());
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(barData.getBarWidth());
        buffer.feed(dataSet);
        trans.pointValuesToPixel(buffer.buffer);
        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        // The border width is used as pixels; MPAndroidChart converts it from dp first.
        mBarBorderPaint.setStrokeWidth(dataSet.getBarBorderWidth());
        GradientColor gradient = dataSet.getGradientColor();
        for (int j = 0; j + 3 < buffer.buffer.length; j += 4) {
            float left = buffer.buffer[j], top = buffer.buffer[j + 1], right = buffer.buffer[j + 2], bottom = buffer.buffer[j + 3];
            if (right < mViewPortHandler.contentLeft() - 1 || left > mViewPortHandler.contentRight() + 1) continue;
            if (gradient != null) {
                mRenderPaint.setShader(new LinearGradient(left, bottom, left, top, gradient.getStartColor(), gradient.getEndColor(), Shader.TileMode.MIRROR));
            } else {
                mRenderPaint.setShader(null);
                mRenderPaint.setColor(dataSet.getColor(j / 4));
            }
            c.drawRect(left, top, right, bottom, mRenderPaint);
            if (dataSet.getBarBorderWidth() > 0f) c.drawRect(left, top, right, bottom, mBarBorderPaint);
        }
        mRenderPaint.setShader(null);
    }

    @Override
    public void drawValues(Canvas c) {
        BarData barData = mChart.getBarData();
        if (barData == null || barData.getEntryCount() >= mChart.getMaxVisibleCount() * mViewPortHandler.getScaleX()) return;
        for (IBarDataSet set : barData.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) continue;
            applyValueTextStyle(set);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                MPPointD p = mHorizontal ? trans.getPixelForValues(e.getY(), e.getX()) : trans.getPixelForValues(e.getX(), e.getY());
                // Each entry gets one label from getPointLabel, 4 px beyond its point whatever its
                // sign, with no per-stack labels; MPAndroidChart uses getBarLabel and a 4.5 dp
                // offset that follows the value-above-bar setting and flips for negatives, labels
                // each stack value and skips entries out of view.
                String text = set.getValueFormatter().getPointLabel(e);
                if (mHorizontal) drawValue(c, text, (float) p.x + mValuePaint.measureText(text) / 2f + 4f, (float) p.y);
                else drawValue(c, text, (float) p.x, (float) p.y - mValuePaint.descent() - 4f);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData barData = mChart.getBarData();
        if (barData == null) return;
        for (Highlight high : indices) {
            IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());
            float y1, y2;
            if (high.getStackIndex() >= 0 && e.isStacked()) {
                if (mChart.isHighlightFullBarEnabled()) {
                    y1 = e.getPositiveSum();
                    y2 = -e.getNegativeSum();
                } else {
                    y1 = e.getRanges()[high.getStackIndex()].from;
                    y2 = e.getRanges()[high.getStackIndex()].to;
                }
            } else {
                y1 = e.getY();
                y2 = 0f;
            }
            prepareBarHighlight(e.getX(), y1, y2, barData.getBarWidth() / 2f, trans);
            setHighlightDrawPos(high, mBarRect);
            c.drawRect(mBarRect, mHighlightPaint);
        }
    }

    protected void prepareBarHighlight(float x, float y1, float y2, float barWidthHalf, Transformer trans) {
        if (mHorizontal) mBarRect.set(Math.min(y1, y2), x - barWidthHalf, Math.max(y1, y2), x + barWidthHalf);
        else mBarRect.set(x - barWidthHalf, Math.max(y1, y2), x + barWidthHalf, Math.min(y1, y2));
        // No y animation phase is applied here, so a highlight shows full height during an
        // animation; MPAndroidChart scales it by the animator's y phase.
        trans.rectValueToPixel(mBarRect);
    }

    /** Records where the marker of a highlighted bar goes: its top, or for horizontal bars its end. */
    protected void setHighlightDrawPos(Highlight high, RectF bar) {
        if (mHorizontal) high.setDraw(bar.right, bar.centerY());
        else high.setDraw(bar.centerX(), bar.top);
    }
}
