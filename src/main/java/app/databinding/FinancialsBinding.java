/*
 * Declares the view references and the two bound variables of the financial statements screen.
 * Setting the variables and running the bindings is left to a subclass. Every view field is final
 * and set once by the constructor, so each reference holds for the binding's whole life. currency
 * and viewModel are plain public fields, so writing one directly skips whatever the abstract
 * setters do. bind attaches to a view that is already inflated as fragment_financials; nothing
 * here inflates one.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.CustomScrollBarView;
import com.welmebex.android.ui.customviews.FilterChip;
import com.welmebex.android.ui.customviews.LockableHorizontalScrollView;

import financials.FinancialsViewModel;

/**
 * Base of fragment_financials' data binding (FinancialsBinding2): the statement table (column names,
 * values, their scrolls and scroll bar), the toolbar, the period chip and statement tabs, the
 * loading shimmer include, the currency and no-data labels and the four period dates; the bound
 * currency and view model.
 */
public abstract class FinancialsBinding extends ViewDataBinding {

    /**
     * Nullable; a subclass receives it through setCurrency.
     */
    @Nullable
    public String currency;

    /**
     * Nullable; it is the screen's source of statement data, set through setViewModel.
     */
    @Nullable
    public FinancialsViewModel viewModel;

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

    /**
     * Public, unlike the protected constructors of similar bases, so code outside the package can
     * call it. The parameters must arrive in the order the mapper fills them. Swapping two views
     * of the same type, such as the four date TextViews, would compile but bind the wrong labels.
     */
    public FinancialsBinding(Object bindingComponent, View root, LinearLayout financialsColumnNamesTable,
            CustomScrollBarView customScrollBar, MaterialToolbar toolbar, HorizontalScrollView horizontalScroll,
            LinearLayout layoutFinancialValues, FilterChip filterChip, RadioGroup rgTabsFinancials,
            ScrollView scrollView, NestedScrollView scrollTableValues, ToggleBinding financialsShimmer,
            LockableHorizontalScrollView lockableScrollView, TextView tvCurrency, TextView tvNoData,
            TextView tvDate4, TextView tvDate1, TextView tvDate3, TextView tvDate2) {
        // Four observed slots: the model, data-type and response LiveData, and the shimmer include.
        super(bindingComponent, root, 4);
        // The sixteen assignments below only store references. No view is touched or configured
        // here, so each one is used exactly as the mapper found it.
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

    /**
     * Abstract so the concrete binding can set its dirty bit and request a rebind along with
     * storing the value.
     */
    public abstract void setCurrency(@Nullable String currency);

    /**
     * Also abstract; a null view model is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable FinancialsViewModel viewModel);

    public static FinancialsBinding bind(@NonNull View view) {
        // Passes null as the binding component. The cast assumes the view really is the root of a
        // fragment_financials layout; otherwise the lookup returns another binding type or fails.
        return (FinancialsBinding) ViewDataBinding.bind(null, view, R.layout.fragment_financials);
    }
}
