/*
 * Abstract data binding for an experts screen layout. It gathers the nested include bindings
 * (filter header, rating header, consensus, price-target chart, covering section), two container
 * layouts, the experts RecyclerView and a TextView. Binding of the GarmeNoViewModel is left to a
 * subclass through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmebex.android.ui.stockdetails.garmeno.GarmeNoViewModel;

public abstract class GarmeNoBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * filterHeaderBinding and coveringBinding share the GarmeNoBinding type, so only the field
     * tells the two included sections apart.
     */
    public final GarmeNoBinding filterHeaderBinding;
    public final GarmeNoBinding coveringBinding;
    public final GarmeNoBinding4 ratingHeaderBinding;
    public final ConstraintLayout root2;
    public final FrameLayout root3;
    public final LoadChartDataContinuation consensusBinding;
    public GarmeNoViewModel mViewModel;
    public final RecyclerView rvExperts;
    public final TextView noExpertsMatch;
    public final TargetPriceChartBinding priceTargetBinding;

    static {
        DEFAULT_VALUE = 0;
    }

    public GarmeNoBinding2(final Object o, final View view, final LoadChartDataContinuation consensusBinding, final GarmeNoBinding filterHeaderBinding, final TargetPriceChartBinding priceTargetBinding, final GarmeNoBinding4 ratingHeaderBinding, final GarmeNoBinding coveringBinding, final ConstraintLayout root2, final FrameLayout root3, final RecyclerView rvExperts, final TextView noExpertsMatch) {
        // Reserves six local observable slots in ViewDataBinding, so subclasses may register
        // observables at indices 0 to 5.
        super(o, view, 6);
        this.consensusBinding = consensusBinding;
        this.filterHeaderBinding = filterHeaderBinding;
        this.priceTargetBinding = priceTargetBinding;
        this.ratingHeaderBinding = ratingHeaderBinding;
        this.coveringBinding = coveringBinding;
        this.root2 = root2;
        this.root3 = root3;
        this.rvExperts = rvExperts;
        this.noExpertsMatch = noExpertsMatch;
    }

    public abstract void setViewModel(final GarmeNoViewModel p0);
}
