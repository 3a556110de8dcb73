// A stand-in for MPAndroidChart (see Chart.java): bars that grow sideways; x runs up the left
// side and the y values along the width.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.renderer.HorizontalBarChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRendererHorizontalBarChart;
import com.github.mikephil.charting.renderer.YAxisRendererHorizontalBarChart;

public class HorizontalBarChart extends BarChart {
    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new HorizontalBarChartRenderer(this, mAnimator, mViewPortHandler);
        mAxisRendererLeft = new YAxisRendererHorizontalBarChart(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRendererHorizontalBarChart(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mXAxisRenderer = new XAxisRendererHorizontalBarChart(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    }

    @Override
    protected boolean isHorizontal() {
        return true;
    }

    /** The x labels take width at the side, the y labels height above (left axis) or below (right axis). */
    @Override
    protected float[] getAxisOffsets() {
        float[] o = new float[4];
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) o[1] += ((YAxisRendererHorizontalBarChart) mAxisRendererLeft).getRequiredHeight();
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) o[3] += ((YAxisRendererHorizontalBarChart) mAxisRendererRight).getRequiredHeight();
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mXAxisRenderer.computeSize();
            float width = mXAxis.mLabelRotatedWidth + mXAxis.getXOffset();
            switch (mXAxis.getPosition()) {
                case TOP:
                    o[2] += width;
                    break;
                case BOTH_SIDED:
                    o[0] += width;
                    o[2] += width;
                    break;
                case BOTTOM:
                    o[0] += width;
                    break;
                default:
                    break;
            }
        }
        return o;
    }

    @Override
    protected void prepareValuePxMatrix() {
        mRightAxisTransformer.prepareMatrixValuePx(mAxisRight.mAxisMinimum, mAxisRight.mAxisRange, mXAxis.mAxisRange, mXAxis.mAxisMinimum);
        mLeftAxisTransformer.prepareMatrixValuePx(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisRange, mXAxis.mAxisRange, mXAxis.mAxisMinimum);
    }
}
