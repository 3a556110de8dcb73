/*
 * Builds the index page binding from a 12-slot array that mapBindings fills by walking the view
 * tree with sIncludes and sViewsWithIds. The constructor casts those slots into the base class's
 * fields. Changes are tracked as dirty bits: 1 for the selected-price LiveData, 2 for the quote
 * LiveData, 4 for the listener, 8 for a full invalidation and 16 for the view model.
 * executeBindings clears the bits once and then rebinds the click listeners on 4 or 8 and the
 * toolbar subtitle on 1, 2, 8 or 16. setVariable accepts no id, so the variables can be set only
 * through the typed setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.welmebex.android.R;
import com.welmebex.android.network.responses.RealTimeQuoteResponse;
import com.welmebex.android.ui.UiUtilsKt;
import com.welmebex.android.ui.indexpages.IndexPageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The index page's binding as the mapper builds it: the price chart include and the views by id;
 * a tap on the highest or lowest target ticker hands that ticker to the listener.
 */
public final class IndexFragmentBinding2 extends IndexFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, 1 the tagged content column that holds the chart include (slot 2).
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits inside slot 1, the content column, and its binding goes to slot 2.
        sIncludes.setIncludes(1, new String[] {"ticker_overview_price_chart"}, new int[] {2},
                new int[] {R.layout.ticker_overview_price_chart});
        // Slots 3 to 11 take the plain views by id, in the order the constructor reads them back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.swiperefresh, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.chartSelector, 7);
        sViewsWithIds.put(R.id.indexButton, 8);
        sViewsWithIds.put(R.id.highTargetTicker, 9);
        sViewsWithIds.put(R.id.lowTargetTicker, 10);
        sViewsWithIds.put(R.id.list, 11);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 8.
     */
    private long mDirtyFlags = -1L;

    public IndexFragmentBinding2(View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private IndexFragmentBinding2(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes two local fields: slot 0 for the selected price and slot 1 for the quote.
        super(bindingComponent, root, 2, (ImageView) bindings[3], (TextView) bindings[7], (TextView) bindings[9],
                (MaterialButton) bindings[8], (TickerOverviewPriceChartBinding) bindings[2],
                (RecyclerView) bindings[11], (TextView) bindings[10], (NestedScrollView) bindings[6],
                (SwipeRefreshLayout) bindings[5], (MaterialToolbar) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Registering the include makes it take part in this binding's pending-bindings checks and
        // in its rebinds.
        setContainedBinding(layoutPrice);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both executeBindings masks (12 and 27), so a full invalidation refreshes
            // the click listeners and the subtitle.
            mDirtyFlags = 8L;
        }
        layoutPrice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if this binding or the chart include still has any.
        return layoutPrice.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so layout-driven variable setting always returns false.
        return false;
    }

    @Override
    public void setViewModel(@Nullable IndexPageViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        requestRebind();
    }

    @Override
    public void setVisible(@Nullable ObservableBoolean visible) {
        // Only stores the flag: no dirty bit is set and no rebind is requested, so the value is
        // readable through getVisible and nothing else.
        mVisible = visible;
    }

    @Override
    public void setListener(@Nullable Function1<String, Unit> listener) {
        mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the include observe its own LiveData with the same lifecycle.
        layoutPrice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the price under the finger on the chart, 1 the index's quote.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local field 0 maps to bit 1 and any other id to bit 2; both fall under the subtitle
            // mask of 27.
            mDirtyFlags |= localFieldId == 0 ? 1L : 2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 12 is the listener bit (4) plus the full-invalidation bit (8).
        if ((dirtyFlags & 12L) != 0) {
            final Function1<String, Unit> listener = mListener;
            View.OnClickListener click = listener == null ? null
                    : v -> listener.invoke(((TextView) v).getText().toString());
            highTargetTicker.setOnClickListener(click);
            lowTargetTicker.setOnClickListener(click);
        }
        // The toolbar's subtitle shows the index's price: the chart's touched point while it is
        // touched, else the last quote.
        if ((dirtyFlags & 27L) != 0) {
            final IndexPageViewModel viewModel = mViewModel;
            final LiveData<Double> selected = viewModel == null ? null : viewModel.getSelectedLiveData();
            final LiveData<RealTimeQuoteResponse.RealTimeQuoteResponseItem> quote = viewModel == null ? null : viewModel.getIndexLiveData();
            // Re-registering on every subtitle pass swaps the observers when the view model
            // changes. With no view model, null is passed, which drops both observations.
            updateLiveDataRegistration(0, selected);
            updateLiveDataRegistration(1, quote);
            Double price = selected == null ? null : selected.getValue();
            // The touched price wins whenever it is non-null. If selected holds 12.5, the subtitle
            // shows 12.5 even with a quote present; only when selected is null does the quote's
            // price fill in.
            if (price == null && quote != null && quote.getValue() != null) {
                price = quote.getValue().getPrice();
            }
            // A null price clears the subtitle instead of formatting a value.
            toolbar.setSubtitle(price == null ? null : UiUtilsKt.formatAmount(price, null, false, false, false, false, "-", false));
        }
        // Runs on every pass, after this binding's own work, so the chart include rebinds even
        // when none of this binding's bits were dirty.
        executeBindingsOn(layoutPrice);
    }
}
