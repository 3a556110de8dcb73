/*
 * Declares the typed view fields for the insider_activity_fragment layout and a view-model
 * variable; a concrete subclass supplies setViewModel and the binding logic. bind attaches an
 * inflated view of that layout to its binding class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmebex.android.R;
import com.google.android.material.button.MaterialButton;
import com.welmebex.android.ui.customviews.FilterChip;
import com.welmebex.android.ui.customviews.SpeedMeter;
import com.welmebex.android.ui.customviews.charts.LorviLorChart;
import com.welmebex.android.ui.stockdetails.lorvilor.LorviLorViewModel;

/**
 * Holds view references and the view model; every view is passed in through the constructor and
 * the final fields are never reassigned.
 */
public abstract class LorviLorBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public LorviLorViewModel viewModel;

    public final MaterialButton buyButton;

    public final SpeedMeter speedMeter;

    public final LorviLorChart activityChart;

    public final FilterChip chipAll;

    public final FilterChip chipSells;

    public final FilterChip chipBuys;

    public final Group statsGroup;

    public final FrameLayout frameLayout;

    public final ConstraintLayout contentLayout;

    public final TextView countLabel;

    public final RecyclerView activityList;

    /**
     * A binding of an included layout rather than a plain view; its own views are reached through
     * it.
     */
    public final ButtonWithTextBinding listAdapterHolder;

    public final TextView priceLabel;

    public final TextView emptyLabel;

    public final TextView dateLabel;

    public final TextView titleView;

    public final TextView valueLabel;

    public final TextView totalLabel;

    static {
        DEFAULT_VALUE = 0;
    }

    public LorviLorBinding(Object bindingComponent, View root, MaterialButton buyButton, SpeedMeter speedMeter,
            LorviLorChart activityChart, FilterChip chipAll, FilterChip chipSells, FilterChip chipBuys,
            Group statsGroup, FrameLayout frameLayout, ConstraintLayout contentLayout, TextView countLabel,
            RecyclerView activityList, ButtonWithTextBinding listAdapterHolder, TextView priceLabel,
            TextView emptyLabel, TextView dateLabel, TextView titleView, TextView valueLabel, TextView totalLabel) {
        // 7 is the number of observable slots a subclass can register through
        // updateLiveDataRegistration or updateRegistration.
        super(bindingComponent, root, 7);
        this.buyButton = buyButton;
        this.speedMeter = speedMeter;
        this.activityChart = activityChart;
        this.chipAll = chipAll;
        this.chipSells = chipSells;
        this.chipBuys = chipBuys;
        this.statsGroup = statsGroup;
        this.frameLayout = frameLayout;
        this.contentLayout = contentLayout;
        this.countLabel = countLabel;
        this.activityList = activityList;
        this.listAdapterHolder = listAdapterHolder;
        this.priceLabel = priceLabel;
        this.emptyLabel = emptyLabel;
        this.dateLabel = dateLabel;
        this.titleView = titleView;
        this.valueLabel = valueLabel;
        this.totalLabel = totalLabel;
    }

    public abstract void setViewModel(LorviLorViewModel viewModel);

    public static LorviLorBinding bind(View view) {
        // ViewDataBinding.bind looks up the binding class registered for this layout id and builds
        // it over the existing view; a null component means the default component is used.
        return (LorviLorBinding) ViewDataBinding.bind(null, view, R.layout.insider_activity_fragment);
    }
}
