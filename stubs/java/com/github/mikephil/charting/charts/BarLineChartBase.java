// A stand-in for MPAndroidChart (see Chart.java): a chart with an x axis and two y axes. Each
// draw works out the axis ranges from the data (or the ends set on the axes), leaves room for
// the labels, legend and offsets, and draws grid, axes, limit lines, data, highlights, values,
// border, legend, description and marker. A touch (down or move) highlights the nearest value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>>
        extends Chart<T> implements BarLineScatterCandleBubbleDataProvider {
    protected int mMaxVisibleCount = 100;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mDrawGridBackground = false;
    protected boolean mDrawBorders = false;
    protected float mMinOffset = 15f;
    protected Paint mGridBackgroundPaint;
    protected Paint mBorderPaint;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected XAxisRenderer mXAxisRenderer;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(AxisDependency.LEFT);
        mAxisRight = new YAxis(AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    /** Whether x runs vertically (horizontal bars). */
    protected boolean isHorizontal() {
        return false;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        if (mRenderer != null) mRenderer.initBuffers();
        calcMinMax();
    }

    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(AxisDependency.LEFT), mData.getYMax(AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(AxisDependency.RIGHT), mData.getYMax(AxisDependency.RIGHT));
    }

    /** Room for the axis labels: left, top, right, bottom. */
    protected float[] getAxisOffsets() {
        float[] o = new float[4];
        // Y labels set inside the chart still reserve room here, while MPAndroidChart reserves
        // room only for labels outside the chart.
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) o[0] += mAxisRendererLeft.getRequiredWidth();
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) o[2] += mAxisRendererRight.getRequiredWidth();
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mXAxisRenderer.computeSize();
            float height = mXAxis.mLabelRotatedHeight + mXAxis.getYOffset();
            XAxisPosition position = mXAxis.getPosition();
            if (position == XAxisPosition.TOP || position == XAxisPosition.BOTH_SIDED) o[1] += height;
            if (position == XAxisPosition.BOTTOM || position == XAxisPosition.BOTH_SIDED) o[3] += height;
        }
        return o;
    }

    protected void calculateOffsets() {
        float[] o = getAxisOffsets();
        float legend = getLegendHeight();
        // Only a legend at the top or bottom gets room here; one centred vertically gets none,
        // where MPAndroidChart makes room beside the chart for it.
        if (mLegend.getVerticalAlignment() == com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.TOP) o[1] += legend;
        else if (mLegend.getVerticalAlignment() == com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.BOTTOM) o[3] += legend;
        float min = Utils.convertDpToPixel(mMinOffset);
        mViewPortHandler.restrainViewPort(Math.max(min, o[0] + getExtraLeftOffset()), Math.max(min, o[1] + getExtraTopOffset()),
                Math.max(min, o[2] + getExtraRightOffset()), Math.max(min, o[3] + getExtraBottomOffset()));
        prepareOffsetMatrix();
        prepareValuePxMatrix();
    }

    protected void prepareValuePxMatrix() {
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
    }

    protected void prepareOffsetMatrix() {
        mRightAxisTransformer.prepareMatrixOffset(mAxisRight.isInverted());
        mLeftAxisTransformer.prepareMatrixOffset(mAxisLeft.isInverted());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        // Axis ranges and offsets are worked out again on every draw, so changed data shows even
        // without notifyDataSetChanged, which MPAndroidChart needs.
        calcMinMax();
        calculateOffsets();
        if (mDrawGridBackground) canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);
        renderLimitLines(canvas, true);
        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        canvas.restoreToCount(save);
        renderLimitLines(canvas, false);
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
        mRenderer.drawValues(canvas);
        if (mDrawBorders) canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    private void renderLimitLines(Canvas canvas, boolean behindData) {
        if (mXAxis.isDrawLimitLinesBehindDataEnabled() == behindData) mXAxisRenderer.renderLimitLines(canvas);
        if (mAxisLeft.isDrawLimitLinesBehindDataEnabled() == behindData) mAxisRendererLeft.renderLimitLines(canvas);
        if (mAxisRight.isDrawLimitLinesBehindDataEnabled() == behindData) mAxisRendererRight.renderLimitLines(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return false;
        int action = event.getActionMasked();
        // Only down and move highlight here, and nothing drags or zooms, while MPAndroidChart's
        // touch listener highlights on a tap and also drags, pinch-zooms and zooms on a double
        // tap.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            if (h != null) highlightValue(h, true);
        }
        return true;
    }

    /** The value nearest the touch along the x axis, within the highlight distance, or null. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        List<ChartData<?>> parts = new ArrayList<>();
        if (mData instanceof CombinedData) parts.addAll(((CombinedData) mData).getAllData());
        else parts.add(mData);
        Highlight best = null;
        float bestDistance = getMaxHighlightDistance();
        for (int p = 0; p < parts.size(); p++) {
            ChartData<?> part = parts.get(p);
            for (int i = 0; i < part.getDataSetCount(); i++) {
                IDataSet<?> set = part.getDataSetByIndex(i);
                if (!set.isVisible() || !set.isHighlightEnabled() || set.getEntryCount() == 0) continue;
                Transformer trans = getTransformer(set.getAxisDependency());
                MPPointD touched = trans.getValuesByTouchPoint(x, y);
                float xValue = (float) (isHorizontal() ? touched.y : touched.x);
                float yValue = (float) (isHorizontal() ? touched.x : touched.y);
                Entry e = set.getEntryForXValue(xValue, Float.NaN);
                MPPointD pixel = isHorizontal() ? trans.getPixelForValues(e.getY(), e.getX()) : trans.getPixelForValues(e.getX(), e.getY());
                float distance = (float) (isHorizontal() ? Math.abs(y - pixel.y) : Math.abs(x - pixel.x));
                if (distance > bestDistance) continue;
                bestDistance = distance;
                int stackIndex = -1;
                if (e instanceof BarEntry && ((BarEntry) e).isStacked()) {
                    stackIndex = 0;
                    BarEntry bar = (BarEntry) e;
                    for (int s = 0; s < bar.getRanges().length; s++) {
                        float from = Math.min(bar.getRanges()[s].from, bar.getRanges()[s].to);
                        float to = Math.max(bar.getRanges()[s].from, bar.getRanges()[s].to);
                        if (yValue >= from && yValue <= to) stackIndex = s;
                    }
                }
                best = new Highlight(e.getX(), e.getY(), i, stackIndex);
                best.setAxis(set.getAxisDependency());
                if (mData instanceof CombinedData) best.setDataIndex(p);
            }
        }
        return best;
    }

    @Override
    public Transformer getTransformer(AxisDependency which) {
        return which == AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    @Override
    public boolean isInverted(AxisDependency axis) {
        return getAxis(axis).isInverted();
    }

    @Override
    public YAxis getAxis(AxisDependency axis) {
        return axis == AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    @Override
    public int getMaxVisibleCount() {
        return mMaxVisibleCount;
    }

    /** Value labels are drawn only while fewer values than this are visible. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    @Override
    public float getLowestVisibleX() {
        MPPointD p = getTransformer(AxisDependency.LEFT).getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom());
        return (float) Math.max(mXAxis.mAxisMinimum, isHorizontal() ? p.y : p.x);
    }

    @Override
    public float getHighestVisibleX() {
        MPPointD p = isHorizontal()
                ? getTransformer(AxisDependency.LEFT).getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop())
                : getTransformer(AxisDependency.LEFT).getValuesByTouchPoint(mViewPortHandler.contentRight(), mViewPortHandler.contentBottom());
        return (float) Math.min(mXAxis.mAxisMaximum, isHorizontal() ? p.y : p.x);
    }

    /** Zooms in so that at most this many x units show. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        if (mData != null) calcMinMax();
        mViewPortHandler.setMinimumScaleX(mXAxis.mAxisRange / maxXRange);
    }

    /** Limits zooming so that at least this many x units show. */
    public void setVisibleXRangeMinimum(float minXRange) {
        if (mData != null) calcMinMax();
        mViewPortHandler.setMaximumScaleX(mXAxis.mAxisRange / minXRange);
    }

    /** Zooms in so that at most this many units of the axis show. */
    public void setVisibleYRangeMaximum(float maxYRange, AxisDependency axis) {
        if (mData != null) calcMinMax();
        mViewPortHandler.setMinimumScaleY(getAxis(axis).mAxisRange / maxYRange);
    }

    /** Scales the content by the given factors around the view point (x, y). */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        Matrix zoomed = mViewPortHandler.zoom(scaleX, scaleY, x - mViewPortHandler.contentLeft(), y - mViewPortHandler.contentBottom());
        // MPAndroidChart's zoom also recomputes the offsets and calls postInvalidate; this one
        // does neither, so the new scale shows at the next draw.
        mViewPortHandler.refresh(zoomed, this, false);
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    /**
     * This flag and those set below are only stored: no pinch, scale or double-tap gesture is
     * handled here, unlike MPAndroidChart, whose touch listener reads them.
     */
    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
    }

    /** The smallest offset around the content, in dp. */
    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    public float getMinOffset() {
        return mMinOffset;
    }
}
