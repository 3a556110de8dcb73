package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.CustomScrollBarView;
import com.welmebex.android.ui.customviews.FilterChip;
import com.welmebex.android.ui.customviews.LockableHorizontalScrollView;

import financials.FinancialsViewModel;

/**
 * Base of fragment_financials' binding (the mapper builds FinancialsBinding2): the toolbar, the
 * period chip, the statement radio group, the names column and values table with their scroll
 * views and scroll bar, the locked header of period dates, the shimmer and the empty/currency texts;
 * variables viewModel and currency.
 */
public abstract class FinancialsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout financialsColumnNamesTable;
    @NonNull
    public final CustomScrollBarView customScrollBar;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final HorizontalScrollView horizontalScroll;
    @NonNull
    public final LinearLayout layoutFinancialValues;
    @NonNull
    public final FilterChip filterChip;
    @NonNull
    public final RadioGroup rgTabsFinancials;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final NestedScrollView scrollTableValues;
    @NonNull
    public final ToggleBinding financialsShimmer;
    @NonNull
    public final LockableHorizontalScrollView lockableScrollView;
    @NonNull
    public final TextView tvCurrency;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvDate4;
    @NonNull
    public final TextView tvDate1;
    @NonNull
    public final TextView tvDate3;
    @NonNull
    public final TextView tvDate2;

    @Nullable
    protected FinancialsViewModel viewModel;
    @Nullable
    protected String currency;

    public FinancialsBinding(Object bindingComponent, View root, LinearLayout financialsColumnNamesTable,
                             CustomScrollBarView customScrollBar, MaterialToolbar toolbar,
                             HorizontalScrollView horizontalScroll, LinearLayout layoutFinancialValues,
                             FilterChip filterChip, RadioGroup rgTabsFinancials, ScrollView scrollView,
                             NestedScrollView scrollTableValues, ToggleBinding financialsShimmer,
                             LockableHorizontalScrollView lockableScrollView, TextView tvCurrency,
                             TextView tvNoData, TextView tvDate4, TextView tvDate1, TextView tvDate3,
                             TextView tvDate2) {
        // Four observed fields: the view model's three LiveData and the shimmer include.
        super(bindingComponent, root, 4);
        this.financialsColumnNamesTable = financialsColumnNamesTable;
        this.customScrollBar = customScrollBar;
        this.toolbar = toolbar;
        this.horizontalScroll = horizontalScroll;
        this.layoutFinancialValues = layoutFinancialValues;
        this.filterChip = filterChip;
        this.rgTabsFinancials = rgTabsFinancials;
        this.scrollView = scrollView;
        this.scrollTableValues = scrollTableValues;
        this.financialsShimmer = financialsShimmer;
        this.lockableScrollView = lockableScrollView;
        this.tvCurrency = tvCurrency;
        this.tvNoData = tvNoData;
        this.tvDate4 = tvDate4;
        this.tvDate1 = tvDate1;
        this.tvDate3 = tvDate3;
        this.tvDate2 = tvDate2;
    }

    public abstract void setViewModel(@Nullable FinancialsViewModel viewModel);

    public abstract void setCurrency(@Nullable String currency);

    @Nullable
    public FinancialsViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FinancialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        return ViewDataBinding.<FinancialsBinding>inflateInternal(inflater, R.layout.fragment_financials, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FinancialsBinding bind(@NonNull View view) {
        return (FinancialsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fragment_financials);
    }
}
