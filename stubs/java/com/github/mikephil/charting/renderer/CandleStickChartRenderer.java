// A stand-in for MPAndroidChart (see ../utils/Utils.java): draws each visible candle data set as a
// shadow line from low to high and a body from open to close, coloured by direction; no value
// labels; highlight lines through a highlighted candle.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws each visible set's candles within the x bounds and draws highlight lines through the
 * candle's middle. Unlike MPAndroidChart, it ignores the animator's phase and the set's options
 * for shadow colour matching the candle and for hiding the candle body.
 */
public class CandleStickChartRenderer extends BarLineScatterCandleBubbleRenderer {
    protected CandleDataProvider mChart;

    public CandleStickChartRenderer(CandleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        CandleData data = mChart.getCandleData();
        if (data == null) return;
        RectF body = new RectF();
        float[] shadow = new float[4];
        for (CandleDataSet set : data.getDataSets()) {
            if (!set.isVisible()) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mXBounds.set(mChart, set);
            for (int j = mXBounds.min; j <= mXBounds.max && set.getEntryCount() > 0; j++) {
                CandleEntry e = set.getEntryForIndex(j);
                int color;
                Paint.Style style;
                if (e.getClose() > e.getOpen()) {
                    color = set.getIncreasingColor();
                    style = set.getIncreasingPaintStyle();
                } else if (e.getClose() < e.getOpen()) {
                    color = set.getDecreasingColor();
                    style = set.getDecreasingPaintStyle();
                } else {
                    color = set.getNeutralColor();
                    style = Paint.Style.STROKE;
                }
                shadow[0] = e.getX();
                shadow[1] = e.getHigh();
                shadow[2] = e.getX();
                shadow[3] = e.getLow();
                trans.pointValuesToPixel(shadow);
                mRenderPaint.setStyle(Paint.Style.STROKE);
                // The shadow is fixed at one pixel here, where MPAndroidChart uses the set's
                // shadow width.
                mRenderPaint.setStrokeWidth(1f);
                mRenderPaint.setColor(set.getShadowColor());
                c.drawLine(shadow[0], shadow[1], shadow[2], shadow[3], mRenderPaint);
                body.set(e.getX() - 0.5f + set.getBarSpace(), Math.max(e.getOpen(), e.getClose()),
                        e.getX() + 0.5f - set.getBarSpace(), Math.min(e.getOpen(), e.getClose()));
                trans.rectValueToPixel(body);
                if (body.height() < 1f) body.bottom = body.top + 1f;
                mRenderPaint.setStyle(style);
                mRenderPaint.setColor(color);
                c.drawRect(body, mRenderPaint);
            }
        }
    }

    /**
     * This is empty here, so candle charts show no value labels, unlike MPAndroidChart.
     */
    @Override
    public void drawValues(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        CandleData data = mChart.getCandleData();
        if (data == null) return;
        for (Highlight high : indices) {
            CandleDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            CandleEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null) continue;
            MPPointD p = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), (e.getHigh() + e.getLow()) / 2f);
            high.setDraw((float) p.x, (float) p.y);
            mHighlightPaint.setColor(set.getHighLightColor());
            if (set.isVerticalHighlightIndicatorEnabled()) c.drawLine((float) p.x, mViewPortHandler.contentTop(), (float) p.x, mViewPortHandler.contentBottom(), mHighlightPaint);
            if (set.isHorizontalHighlightIndicatorEnabled()) c.drawLine(mViewPortHandler.contentLeft(), (float) p.y, mViewPortHandler.contentRight(), (float) p.y, mHighlightPaint);
        }
    }
}
