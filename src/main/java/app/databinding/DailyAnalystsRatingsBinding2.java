/*
 * Binds the daily analyst ratings header, which holds a sector filter chip and a colored tab row.
 * The constructor maps fourteen view slots, gives the chip and tabs to the base, clears their
 * binding tags and calls invalidateAll, which sets the single pending flag and requests a rebind.
 * executeBindings then fills the chip with every sector value and styles the tabs, once per
 * invalidation. No variable or field is observed, so only invalidateAll starts that work.
 */
package app.databinding;

import android.content.res.TypedArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.welmebex.android.R;
import com.welmebex.android.models.SectorFilterGlobalEnum;
import com.welmebex.android.ui.BindingAdapters;
import com.welmebex.android.ui.customviews.FilterChip;
import com.welmebex.android.ui.dailyanalystsratings.DailyAnalystsRatingsViewModel;

public final class DailyAnalystsRatingsBinding2 extends FilterChipTabsBinding {
    /**
     * Maps layout view ids to slots in the array that mapBindings returns. Slots 0 to 2 are not
     * listed because those views are found by their binding tags.
     */
    public static final SparseIntArray BINDINGS;
    /**
     * Starts at -1, so hasPendingBindings is already true before the constructor's invalidateAll
     * narrows the flags to bit 0x2.
     */
    public long pendingFlags = -1;

    static {
        BINDINGS = new SparseIntArray();
        BINDINGS.put(R.id.tab_buy, 3);
        BINDINGS.put(R.id.tab_hold, 4);
        BINDINGS.put(R.id.tab_sell, 5);
        BINDINGS.put(R.id.filtersScrollBar, 6);
        BINDINGS.put(R.id.filterMarket, 7);
        BINDINGS.put(R.id.filterAnalystRanking, 8);
        BINDINGS.put(R.id.filterAction, 9);
        BINDINGS.put(R.id.filterMarketCap, 10);
        BINDINGS.put(R.id.analystColumn, 11);
        BINDINGS.put(R.id.companyColumn, 12);
        BINDINGS.put(R.id.columnPrice, 13);
    }

    public DailyAnalystsRatingsBinding2(View root, DataBindingComponent bindingComponent) {
        // Fourteen is the slot count: the three tagged views plus the eleven ids in BINDINGS.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root,
                14, null, BINDINGS));
    }

    private DailyAnalystsRatingsBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (FilterChip) bindings[2], (TabLayout) bindings[1]);
        final TextView analystColumn = (TextView) bindings[11];
        final TextView columnPrice = (TextView) bindings[13];
        final TextView companyColumn = (TextView) bindings[12];
        final FilterChip filterAction = (FilterChip) bindings[9];
        final FilterChip filterAnalystRanking = (FilterChip) bindings[8];
        final FilterChip filterMarket = (FilterChip) bindings[7];
        final FilterChip filterMarketCap = (FilterChip) bindings[10];
        final FilterChip filterSector = (FilterChip) bindings[2];
        final HorizontalScrollView filtersScrollBar = (HorizontalScrollView) bindings[6];
        final TabItem tabBuy = (TabItem) bindings[3];
        final TabItem tabHold = (TabItem) bindings[4];
        final TabItem tabSell = (TabItem) bindings[5];
        final TabLayout tabsRoot = (TabLayout) bindings[1];
        // Only filterSector and tabsRoot are kept in fields (the base's chip and tabs). The other
        // mapped views are held in locals only.
        super.chip.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        super.tabs.setTag(null);
        // setRootTag stores this binding on the root view once the child binding tags have been
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the flags rather than ORing them, because 0x2 is the only bit this binding
            // uses.
            pendingFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a rebind requested during the
            // pass sets fresh bits instead of being lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        if ((dirtyFlags & 0x2) != 0) {
            {
                // Gives the chip every SectorFilterGlobalEnum value along with the localized all
                // and any strings, and passes null as the second argument.
                com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(this.chip, null, SectorFilterGlobalEnum.allValues(), super.chip.getResources().getString(R.string.all), super.chip.getResources().getString(R.string.any));
                // The tab tint colors come from the tabColorsArray resource, read through the
                // tabs' own resources.
                final TypedArray tabsRootandroidR2TintColorsArray = super.tabs.getResources().obtainTypedArray(R.array.tabColorsArray);
                BindingAdapters.bindTabSelected(super.tabs, tabsRootandroidR2TintColorsArray, null);
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 84 is accepted. The value is cast to the view model, so a value of
        // another type throws ClassCastException. Any other id returns false.
        if (84 == variableId) {
            DailyAnalystsRatingsViewModel viewModel = (DailyAnalystsRatingsViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
