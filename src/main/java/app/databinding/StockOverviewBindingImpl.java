/*
 * Builds the overview tab's binding from its inflated views. mapBindings walks the layout into an
 * 11-slot array, the price chart include arrives there as a ready data binding, and the
 * view-binding classes wrap the other cards. No observable is registered, so this binding's pass
 * only forwards invalidation, the lifecycle owner and pending work to the chart binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.LockableNestedScrollView;
import com.welmebex.android.ui.stockdetails.StockDetailViewModel;
import com.welmebex.android.ui.stockdetails.stockanalysis.StockAnalysisViewModel;
import com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The stock overview's binding as the mapper builds it: the price chart include (a data binding
 * of its own) and the cards by id, the view-binding cards bound on their roots.
 */
public final class StockOverviewBindingImpl extends StockOverviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root scroll view, 1 the tagged content column that holds the chart include (slot 2).
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits in the view at slot 1. Its binding goes into slot 2 and is built from
        // the ticker_overview_price_chart layout.
        sIncludes.setIncludes(1, new String[] {"ticker_overview_price_chart"}, new int[] {2},
                new int[] {R.layout.ticker_overview_price_chart});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grandChart, 3);
        sViewsWithIds.put(R.id.momentum, 4);
        sViewsWithIds.put(R.id.growthEstimatesCard, 5);
        sViewsWithIds.put(R.id.forecasts, 6);
        sViewsWithIds.put(R.id.layoutStockNews, 7);
        sViewsWithIds.put(R.id.lorviLor, 8);
        sViewsWithIds.put(R.id.layoutOverviewPlaid, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 1.
     */
    private long mDirtyFlags = -1L;

    public StockOverviewBindingImpl(View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings has to run before the super call can receive the views, which is why a
        // chained private constructor takes the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private StockOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means this binding owns no observable slots. Each view-binding
        // bind throws NullPointerException if a required child id is missing from its card.
        super(bindingComponent, root, 0, (TickerOverviewPriceChartBinding) bindings[2],
                StockOverviewForecastsBinding.bind((View) bindings[6]),
                StockOverviewGrandChartBinding.bind((View) bindings[3]), (MaterialCardView) bindings[5],
                CoveringCellBinding.bind((View) bindings[9]), ConsensusNewsBinding.bindNews((View) bindings[7]),
                StockOverviewLorviLorBinding.bind((View) bindings[8]), (MaterialCardView) bindings[4],
                (LockableNestedScrollView) bindings[0], (TabLayout) bindings[10]);
        ((LockableNestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Makes this binding the chart binding's container, so rebind requests from the chart go
        // through this binding's pass.
        setContainedBinding(chartLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Invalidating the chart as well makes a full refresh reach the chart's views, not just
        // this binding's flag.
        chartLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the chart counts as pending here, because this binding's pass is what
        // runs it.
        return chartLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setStockOverviewViewModel(@Nullable StockOverviewViewModel stockOverviewViewModel) {
        // Each setter stores its value without setting a dirty bit or requesting a rebind, and
        // executeBindings reads none of these fields.
        mStockOverviewViewModel = stockOverviewViewModel;
    }

    @Override
    public void setViewModel(@Nullable StockDetailViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Override
    public void setIsLoading(@Nullable ObservableBoolean isLoading) {
        mIsLoading = isLoading;
    }

    @Override
    public void setStockAnalysisViewModel(@Nullable StockAnalysisViewModel stockAnalysisViewModel) {
        mStockAnalysisViewModel = stockAnalysisViewModel;
    }

    @Override
    public void setClickListener(@Nullable Function1<Object, Unit> clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed inside the chart binding follows the same owner.
        chartLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot holds a registration, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the chart binding's pending bindings within this pass, after this binding's own
        // flags have been cleared.
        executeBindingsOn(chartLayout);
    }
}
