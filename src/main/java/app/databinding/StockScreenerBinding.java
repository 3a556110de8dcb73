/*
 * Abstract binding base for the stock screener screen. It keeps final references to eleven
 * FilterChips, the binding of an included filter panel, the results RecyclerView, the toolbar and
 * a set of TextViews, all handed in by a concrete subclass. The subclass implements setViewModel,
 * and getViewModel returns whatever is held in mViewModel. The static bind attaches an existing
 * view to the stock_screener_fragment layout and casts the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.FilterChip;
import com.welmebex.android.ui.screeners.stockscreener.StockScreenerViewModel;

public abstract class StockScreenerBinding extends ViewDataBinding {


    public static final int NONE;
    static {
        NONE = 0;
    }
    public final FilterChip chipAll;
    public final FilterChip chipMonthly;
    public final FilterChip chipWeekly;
    public final FilterChip chipDaily;
    public final FilterChip chipHighest;
    public final FilterChip chipLowest;
    public final FilterChip chipBullish;
    public final FilterChip chipBearish;
    public final FilterChip chipSector;
    public final FilterChip chipIndustry;
    public final FilterChip chipRegion;
    /**
     * This is the included layout's binding rather than a view, so its own views are reached
     * through it.
     */
    public final CoordinatedScrollBinding filterPanel;
    public final RecyclerView resultsList;
    public final MaterialToolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView columns;
    public final TextView filters;
    public final TextView actions;
    public final TextView columns2;
    public final TextView filters2;
    public final TextView actions2;
    public final TextView tabAll;
    public final TextView clearAll;
    public final TextView tab52Wk;
    public final TextView renovate;
    public final TextView tabInsider;
    /**
     * Nothing in this class assigns it; getViewModel returns null until a subclass stores a value
     * here.
     */
    public StockScreenerViewModel mViewModel;

    public StockScreenerBinding(Object bindingComponent, View root, FilterChip chipAll, FilterChip chipMonthly,
                                FilterChip chipWeekly, FilterChip chipDaily, FilterChip chipHighest, FilterChip chipLowest,
                                FilterChip chipBullish, FilterChip chipBearish, FilterChip chipSector, FilterChip chipIndustry,
                                FilterChip chipRegion, CoordinatedScrollBinding filterPanel, RecyclerView resultsList,
                                MaterialToolbar toolbar, TextView titleText, TextView subtitleText,
                                TextView columns, TextView filters, TextView actions, TextView columns2, TextView filters2, TextView actions2, TextView tabAll, TextView clearAll, TextView tab52Wk, TextView renovate, TextView tabInsider) {
        // The 13 reserves local observable slots for the subclass's change registrations.
        super(bindingComponent, root, 13);
        this.chipAll = chipAll;
        this.chipMonthly = chipMonthly;
        this.chipWeekly = chipWeekly;
        this.chipDaily = chipDaily;
        this.chipHighest = chipHighest;
        this.chipLowest = chipLowest;
        this.chipBullish = chipBullish;
        this.chipBearish = chipBearish;
        this.chipSector = chipSector;
        this.chipIndustry = chipIndustry;
        this.chipRegion = chipRegion;
        this.filterPanel = filterPanel;
        this.resultsList = resultsList;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.columns = columns;
        this.filters = filters;
        this.actions = actions;
        this.columns2 = columns2;
        this.filters2 = filters2;
        this.actions2 = actions2;
        this.tabAll = tabAll;
        this.clearAll = clearAll;
        this.tab52Wk = tab52Wk;
        this.renovate = renovate;
        this.tabInsider = tabInsider;
    }

    public abstract void setViewModel(StockScreenerViewModel vm);

    /**
     * This plain getter does not trigger a rebind and does not read any LiveData.
     */
    public StockScreenerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * A null binding component makes the default component apply; the cast assumes the view was
     * inflated from stock_screener_fragment.
     */
    public static StockScreenerBinding bind(View view) {
        return (StockScreenerBinding) ViewDataBinding.bind(null, view, R.layout.stock_screener_fragment);
    }

}
