// A stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a
// chart view that holds its data, x axis, legend, description, marker and listener as set, and
// draws plainly (no animation, no gestures but tap/drag highlighting). Without data it shows the
// no-data text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    public static final int PAINT_INFO = 7;

    protected T mData = null;
    protected boolean mTouchEnabled = true;
    protected Description mDescription;
    protected Legend mLegend;
    protected XAxis mXAxis;
    protected IMarker mMarker;
    protected boolean mDrawMarkers = true;
    protected Highlight[] mIndicesToHighlight;
    protected OnChartValueSelectedListener mSelectionListener;
    protected ViewPortHandler mViewPortHandler;
    protected ChartAnimator mAnimator;
    protected DataRenderer mRenderer;
    protected Paint mInfoPaint;
    protected Paint mDescPaint;
    protected Paint mLegendPaint;
    private String mNoDataText = "No chart data available.";
    private float mExtraTopOffset = 0f;
    private float mExtraRightOffset = 0f;
    private float mExtraBottomOffset = 0f;
    private float mExtraLeftOffset = 0f;
    private float mMaxHighlightDistance = 0f;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        mAnimator = new ChartAnimator();
        mViewPortHandler = new ViewPortHandler();
        mMaxHighlightDistance = Utils.convertDpToPixel(500f);
        mDescription = new Description();
        mLegend = new Legend();
        mXAxis = new XAxis();
        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /** Sets the data (null clears it) and works out the axes from it. */
    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        if (data != null) notifyDataSetChanged();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    public abstract void notifyDataSetChanged();

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public String getNoDataText() {
        return mNoDataText;
    }

    public void setNoDataTextColor(int color) {
        mInfoPaint.setColor(color);
    }

    public int getNoDataTextColor() {
        return mInfoPaint.getColor();
    }

    /** The paint of the no-data text for PAINT_INFO; null for others. */
    public Paint getPaint(int which) {
        // Unlike the library, whose getPaint also returns the description paint for its
        // description constant, this stub hands out only the no-data paint, and every other
        // constant gives null.
        return which == PAINT_INFO ? mInfoPaint : null;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    public boolean isDrawMarkersEnabled() {
        return mDrawMarkers;
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    public void highlightValue(Highlight high) {
        highlightValue(high, false);
    }

    /** Highlights the value (null clears) and, if asked, tells the selection listener. */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = null;
        if (high == null || mData == null) {
            mIndicesToHighlight = null;
        } else {
            e = mData.getEntryForHighlight(high);
            mIndicesToHighlight = e == null ? null : new Highlight[]{high};
        }
        if (callListener && mSelectionListener != null) {
            if (valuesToHighlight()) mSelectionListener.onValueSelected(e, high);
            else mSelectionListener.onNothingSelected();
        }
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(DataRenderer renderer) {
        if (renderer != null) mRenderer = renderer;
    }

    /** Animation is not rebuilt: the chart shows its final state at once. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraTopOffset() {
        return mExtraTopOffset;
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraRightOffset() {
        return mExtraRightOffset;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraBottomOffset() {
        return mExtraBottomOffset;
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraLeftOffset() {
        return mExtraLeftOffset;
    }

    public float getMaxHighlightDistance() {
        return mMaxHighlightDistance;
    }

    /** The largest distance in dp from a touch to a value that still highlights it. */
    public void setMaxHighlightDistance(float distDp) {
        mMaxHighlightDistance = Utils.convertDpToPixel(distDp);
    }

    public void setHardwareAccelerationEnabled(boolean enabled) {
        setLayerType(enabled ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_SOFTWARE, null);
    }

    public MPPointF getCenterOffsets() {
        return mViewPortHandler.getContentCenter();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mViewPortHandler.setChartDimens(w, h);
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null && !TextUtils.isEmpty(mNoDataText)) {
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
        }
    }

    /** The height the legend takes outside the content, or 0. */
    protected float getLegendHeight() {
        if (!mLegend.isEnabled() || mLegend.isDrawInsideEnabled() || mData == null) return 0f;
        mLegendPaint.setTextSize(mLegend.getTextSize());
        Paint.FontMetrics fm = mLegendPaint.getFontMetrics();
        return Math.max(fm.descent - fm.ascent, mLegend.getFormSize()) + mLegend.getYOffset() * 2f;
    }

    /** Draws one form and label per data set in a row, placed as the legend's alignments say. */
    protected void drawLegend(Canvas c) {
        // Each data set gives one entry in a single row that never wraps, coloured by its
        // getColor(). The library's legend renderer instead makes an entry per colour or stacked
        // label, honours vertical orientation and word wrap, and can show custom entries.
        if (!mLegend.isEnabled() || mData == null) return;
        mLegendPaint.setTextSize(mLegend.getTextSize());
        mLegendPaint.setTypeface(mLegend.getTypeface());
        float form = mLegend.getFormSize(), gap = Utils.convertDpToPixel(4f);
        float total = 0f;
        for (IDataSet<?> set : mData.getDataSets()) {
            String label = set.getLabel() == null ? "" : set.getLabel();
            total += form + gap + mLegendPaint.measureText(label) + mLegend.getXEntrySpace();
        }
        Paint.FontMetrics fm = mLegendPaint.getFontMetrics();
        float rowHeight = Math.max(fm.descent - fm.ascent, form);
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case RIGHT:
                x = getWidth() - mLegend.getXOffset() - total;
                break;
            case CENTER:
                x = (getWidth() - total) / 2f;
                break;
            default:
                x = mLegend.getXOffset();
        }
        float top;
        boolean inside = mLegend.isDrawInsideEnabled();
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                top = (inside ? mViewPortHandler.contentTop() : 0f) + mLegend.getYOffset();
                break;
            case CENTER:
                top = (getHeight() - rowHeight) / 2f;
                break;
            default:
                top = (inside ? mViewPortHandler.contentBottom() : getHeight()) - mLegend.getYOffset() - rowHeight;
        }
        float centerY = top + rowHeight / 2f;
        for (IDataSet<?> set : mData.getDataSets()) {
            String label = set.getLabel() == null ? "" : set.getLabel();
            mLegendPaint.setColor(set.getColor());
            mLegendPaint.setStyle(Paint.Style.FILL);
            switch (mLegend.getForm()) {
                case NONE:
                case EMPTY:
                    break;
                case CIRCLE:
                    c.drawCircle(x + form / 2f, centerY, form / 2f, mLegendPaint);
                    break;
                case LINE:
                    c.drawRect(x, centerY - 1.5f, x + form, centerY + 1.5f, mLegendPaint);
                    break;
                default:
                    c.drawRect(x, centerY - form / 2f, x + form, centerY + form / 2f, mLegendPaint);
            }
            x += form + gap;
            mLegendPaint.setColor(mLegend.getTextColor());
            c.drawText(label, x, centerY - (fm.ascent + fm.descent) / 2f, mLegendPaint);
            x += mLegendPaint.measureText(label) + mLegend.getXEntrySpace();
        }
    }

    protected void drawDescription(Canvas c) {
        // The text always sits at the bottom right, aligned right. The library also honours a
        // position set on the description and the description's own text alignment.
        if (!mDescription.isEnabled() || TextUtils.isEmpty(mDescription.getText())) return;
        mDescPaint.setTextSize(mDescription.getTextSize());
        mDescPaint.setColor(mDescription.getTextColor());
        mDescPaint.setTypeface(mDescription.getTypeface());
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        c.drawText(mDescription.getText(), getWidth() - mViewPortHandler.offsetRight() - mDescription.getXOffset(),
                getHeight() - mViewPortHandler.offsetBottom() - mDescription.getYOffset(), mDescPaint);
    }

    /** Draws the marker at each highlighted value, where the renderer drew its highlight. */
    protected void drawMarkers(Canvas canvas) {
        // Only the x position is tested against the content here. The library checks both x and y,
        // and also skips entries that an animation has not yet revealed.
        if (mMarker == null || !isDrawMarkersEnabled() || !valuesToHighlight()) return;
        for (Highlight high : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(high);
            if (e == null || !mViewPortHandler.isInBoundsX(high.getDrawX())) continue;
            mMarker.refreshContent(e, high);
            mMarker.draw(canvas, high.getDrawX(), high.getDrawY());
        }
    }
}
