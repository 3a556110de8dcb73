package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmebex.android.ui.stockdetails.garmeno.GarmeNoViewModel;

/**
 * Abstract base for the analyst forecasts screen. It holds the bindings of the included layouts
 * together with the screen's own views, and the subclass implements setViewModel.
 */
public abstract class GarmeNoBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final GarmeNoBinding garmeNoBinding;
    public final GarmeNoFragmentBinding garmeNoFragmentBinding;
    public final GarmeNoBinding4 garmeNoBinding4;
    public final ConstraintLayout constraintLayout;
    public final FrameLayout frameLayout;
    public final LoadChartDataContinuation loadChartDataContinuation;
    public GarmeNoViewModel mViewModel;
    public final RecyclerView recyclerView;
    public final TextView textView;
    public final TargetPriceChartBinding targetPriceChartBinding;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are assigned by position. A subclass must pass the included bindings and the views
     * in exactly this order.
     */
    public GarmeNoBinding2(final Object o, final View view, final LoadChartDataContinuation loadChartDataContinuation, final GarmeNoBinding garmeNoBinding, final TargetPriceChartBinding targetPriceChartBinding, final GarmeNoBinding4 garmeNoBinding4, final GarmeNoFragmentBinding garmeNoFragmentBinding, final ConstraintLayout constraintLayout, final FrameLayout frameLayout, final RecyclerView recyclerView, final TextView textView) {
        // 6 is the number of observable fields the subclass may register, and each needs a
        // distinct local id below 6.
        super(o, view, 6);
        this.loadChartDataContinuation = loadChartDataContinuation;
        this.garmeNoBinding = garmeNoBinding;
        this.targetPriceChartBinding = targetPriceChartBinding;
        this.garmeNoBinding4 = garmeNoBinding4;
        this.garmeNoFragmentBinding = garmeNoFragmentBinding;
        this.constraintLayout = constraintLayout;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    public abstract void setViewModel(final GarmeNoViewModel p0);
}
