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
    public final GarmeNoBinding filterHeaderBinding;
    public final GarmeNoBinding coveringBinding;
    public final GarmeNoBinding4 ratingHeaderBinding;
    public final ConstraintLayout root2;
    public final FrameLayout root3;
    public final LoadChartDataContinuation consensusBinding;
    public GarmeNoViewModel mViewModel;
    public final RecyclerView recyclerView;
    public final TextView noExpertsMatch;
    public final TargetPriceChartBinding priceTargetBinding;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are assigned by position. A subclass must pass the included bindings and the views
     * in exactly this order.
     */
    public GarmeNoBinding2(final Object o, final View view, final LoadChartDataContinuation loadChartDataContinuation, final GarmeNoBinding garmeNoBinding, final TargetPriceChartBinding targetPriceChartBinding, final GarmeNoBinding4 garmeNoBinding4, final GarmeNoBinding garmeNoFragmentBinding, final ConstraintLayout constraintLayout, final FrameLayout frameLayout, final RecyclerView recyclerView, final TextView textView) {
        // 6 is the number of observable fields the subclass may register, and each needs a
        // distinct local id below 6.
        super(o, view, 6);
        this.consensusBinding = loadChartDataContinuation;
        this.filterHeaderBinding = garmeNoBinding;
        this.priceTargetBinding = targetPriceChartBinding;
        this.ratingHeaderBinding = garmeNoBinding4;
        this.coveringBinding = garmeNoFragmentBinding;
        this.root2 = constraintLayout;
        this.root3 = frameLayout;
        this.recyclerView = recyclerView;
        this.noExpertsMatch = textView;
    }

    public abstract void setViewModel(final GarmeNoViewModel p0);
}
