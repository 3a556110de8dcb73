/*
 * Connects the top smart score screen to a WelvaRaViewModel, using the model's LiveData and the
 * filter preferences it exposes. The constructor maps 24 view slots, binds the included header row
 * by hand and starts with a full invalidation. Each observed LiveData has a local field id from 0
 * to 6, and a change to it makes onFieldChange OR in that source's dirty bit; setViewModel and
 * invalidateAll set the two high bits. executeBindings takes and clears the bits, then re-reads
 * and re-registers only the sources whose masks match. It then writes the values to the filter
 * chips, performance texts, stock count and label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.welmebex.android.R;
import com.welmebex.android.entities.Country;
import com.welmebex.android.models.CountryFilterEnum;
import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.models.GlobalSingleChoiceFilter;
import com.welmebex.android.models.SectorFilterGlobalEnum;
import com.welmebex.android.models.WelvaRaStats;
import com.welmebex.android.ui.BindingAdapters;
import com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView;
import com.welmebex.android.ui.customviews.FilterChip;
import com.welmebex.android.ui.myperformance.PerformanceTextUtils;
import com.welmebex.android.ui.welvara.WelvaRaViewModel;

import app.filters.GlobalFilterPrefs;
import links.MoshiPreference;

import java.util.List;

/**
 * Binds the top smart score screen to a WelvaRaViewModel. Dirty bits: 0x1 market cap
 * selection, 0x2 sector selection, 0x4 score stats, 0x8 tab index, 0x10 state, 0x20
 * top-score-since selection, 0x40 market filter, 0x80 the view model itself, 0x100 full
 * invalidation.
 */
public final class WelvaRaBinding2 extends WelvaRaBinding {
    /**
     * All bits are set at construction, so a bind is pending before invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIndexById;

    static {
        // Views with ids but no expressions get fixed slots 10 to 23. Slots 0 to 9 are the views
        // the constructor casts to the root, chips and text views.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.headerRow, 10);
        viewIndexById.put(R.id.toolbar, 11);
        viewIndexById.put(R.id.tvTssDescription, 12);
        viewIndexById.put(R.id.separator1, 13);
        viewIndexById.put(R.id.tvTotalReturnTitle, 14);
        viewIndexById.put(R.id.separator2, 15);
        viewIndexById.put(R.id.tvAlphaOverTitle, 16);
        viewIndexById.put(R.id.separator3, 17);
        viewIndexById.put(R.id.tvAverageAnnualizedReturnTitle, 18);
        viewIndexById.put(R.id.flowHeader, 19);
        viewIndexById.put(R.id.filterContainer, 20);
        viewIndexById.put(R.id.headerRowSeparatorTop, 21);
        viewIndexById.put(R.id.headerRowSeparator, 22);
        viewIndexById.put(R.id.rvTopSmartScores, 23);
    }

    public WelvaRaBinding2(final View rootView, final DataBindingComponent bindingComponent) {
        // 24 slots and no include table. The header row is an ordinary view in slot 10, which
        // bindHeaderRow turns into its binding.
        this(rootView, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, rootView, 24, null, viewIndexById));
    }

    private WelvaRaBinding2(final View rootView, final DataBindingComponent bindingComponent,
                                  final Object[] bindings) {
        // The argument order is fixed by the superclass constructor: chips from slots 4, 6, 5 and
        // 7, then the header row, list, toolbar and text views. A slot holding another view type
        // fails with a ClassCastException here.
        super(bindingComponent, rootView,
                (FilterChip) bindings[4],
                (FilterChip) bindings[6],
                (FilterChip) bindings[5],
                (FilterChip) bindings[7],
                bindHeaderRow(bindings[10]),
                (RecyclerView) bindings[23],
                (MaterialToolbar) bindings[11],
                (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[8], (TextView) bindings[9],
                (TextView) bindings[1]);

        // Tags are cleared on each view an expression writes to, and on the root.
        chipMarketType.setTag(null);
        chipMarketCap.setTag(null);
        chipBlockedAnalysts.setTag(null);
        chipSector.setTag(null);

        ((MotionLayout) bindings[0]).setTag(null);

        tvAlpha.setTag(null);
        tvAverageAnnualizedReturn.setTag(null);
        tvBlockedAnalystsLabel.setTag(null);
        tvStocksFoundQuantity.setTag(null);
        tvTotalReturn.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    // Binds the included header row; every column view is required, a missing one fails with its resource name.
    private static SentimentGaugeCardBinding bindHeaderRow(Object headerRow) {
        // A null slot yields a null header instead of an exception.
        if (headerRow == null) {
            return null;
        }
        View rowView = (View) headerRow;
        // id is moved to the next view before each lookup. If the chain falls through, id names
        // the first view not found: for example, with the market cap column missing, id is still
        // tssColumnMarketCap at the throw.
        int id = R.id.coordinatedScrollView;
        CoordinatedHorizontalScrollView scrollView = (CoordinatedHorizontalScrollView) ViewBindings.findChildViewById(rowView,
                R.id.coordinatedScrollView);
        if (scrollView != null) {
            id = R.id.tssColumnDivYield;
            // The div yield, P/E ratio and smart score columns are only checked for presence; they
            // are not passed to the header binding.
            if ((TextView) ViewBindings.findChildViewById(rowView, R.id.tssColumnDivYield) != null) {
                id = R.id.tssColumnIxnoZa;
                TextView ixnoZa = (TextView) ViewBindings.findChildViewById(rowView,
                        R.id.tssColumnIxnoZa);
                if (ixnoZa != null) {
                    id = R.id.tssColumnMarketCap;
                    TextView marketCap = (TextView) ViewBindings.findChildViewById(rowView, R.id.tssColumnMarketCap);
                    if (marketCap != null) {
                        id = R.id.tssColumnMediaBuzz;
                        TextView mediaBuzz = (TextView) ViewBindings.findChildViewById(rowView, R.id.tssColumnMediaBuzz);
                        if (mediaBuzz != null) {
                            id = R.id.tssColumnNewsSentiment;
                            TextView newsSentiment = (TextView) ViewBindings.findChildViewById(rowView,
                                    R.id.tssColumnNewsSentiment);
                            if (newsSentiment != null) {
                                id = R.id.tssColumnPERatio;
                                if ((TextView) ViewBindings.findChildViewById(rowView, R.id.tssColumnPERatio) != null) {
                                    id = R.id.tssColumnPrice;
                                    TextView price = (TextView) ViewBindings.findChildViewById(rowView, R.id.tssColumnPrice);
                                    if (price != null) {
                                        id = R.id.tssColumnSector;
                                        TextView sector = (TextView) ViewBindings.findChildViewById(rowView,
                                                R.id.tssColumnSector);
                                        if (sector != null) {
                                            id = R.id.tssColumnSince;
                                            TextView since = (TextView) ViewBindings.findChildViewById(rowView,
                                                    R.id.tssColumnSince);
                                            if (since != null) {
                                                id = R.id.tssColumnSmartScore;
                                                if ((TextView) ViewBindings.findChildViewById(rowView,
                                                        R.id.tssColumnSmartScore) != null) {
                                                    id = R.id.tssColumnYearlyGain;
                                                    TextView yearlyGain = (TextView) ViewBindings.findChildViewById(rowView,
                                                            R.id.tssColumnYearlyGain);
                                                    if (yearlyGain != null) {
                                                        id = R.id.tssHeaderCell;
                                                        TextView headerCell = (TextView) ViewBindings.findChildViewById(rowView,
                                                                R.id.tssHeaderCell);
                                                        if (headerCell != null) {
                                                            // The row root must be a ConstraintLayout, or this
                                                            // cast throws.
                                                            return new SentimentGaugeCardBinding((ConstraintLayout) rowView,
                                                                    scrollView, ixnoZa, marketCap, mediaBuzz,
                                                                    newsSentiment, price, sector, since, yearlyGain,
                                                                    headerCell);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rowView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x100 alone. Every mask in executeBindings includes
            // 0x100, so all views are rebound.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 84 is the view model's variable id; other ids return false.
        if (84 == variableId) {
            setViewModel((WelvaRaViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(WelvaRaViewModel viewModel) {
        // 0x80 is in every mask, so a new view model makes each LiveData be re-read and
        // re-registered against it.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These cases match the ids passed to updateLiveDataRegistration in executeBindings: 0
        // market cap, 1 sector, 2 score, 3 tab index, 4 state, 5 top score since, 6 market.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelFilterMarketCapFilterSelected((MutableLiveData) object, fieldId);
            }
            case 1: {
                return onChangeViewModelFilterSectorFilterSelected((MutableLiveData) object, fieldId);
            }
            case 2: {
                return onChangeViewModelScoreLiveData((LiveData) object, fieldId);
            }
            case 3: {
                return onChangeViewModelTabIndex((LiveData) object, fieldId);
            }
            case 4: {
                return onChangeViewModelStateLiveData((LiveData) object, fieldId);
            }
            case 5: {
                return onChangeViewModelFilterTopScoreSinceFilterSelected((MutableLiveData) object, fieldId);
            }
            case 6: {
                return onChangeViewModelFilterMarketFilterLiveData((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelFilterMarketCapFilterSelected(MutableLiveData ViewModelFilterMarketCapFilterSelected, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Returning true reports the binding as
        // dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterSectorFilterSelected(MutableLiveData ViewModelFilterSectorFilterSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoreLiveData(LiveData ViewModelScoreLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabIndex(LiveData ViewModelTabIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateLiveData(LiveData ViewModelStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterTopScoreSinceFilterSelected(MutableLiveData ViewModelFilterTopScoreSinceFilterSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterMarketFilterLiveData(MutableLiveData ViewModelFilterMarketFilterLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so changes during this pass set bits
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WelvaRaViewModel viewModel = this.viewModel;
        Double viewModelScoreLiveDataAlpha;
        Double viewModelScoreLiveDataTotalReturn;
        Double viewModelScoreLiveDataAverageAnnualReturn;
        List viewModelFilterMarketCapFilterSelectedGetValue;
        List viewModelFilterTopScoreSinceFilterSelectedGetValue;
        CountryFilterEnum viewModelFilterMarketFilterLiveDataValue;
        String flag;
        List viewModelFilterSectorFilterSelectedGetValue;
        boolean safeUnboxViewModelStateLiveDataGetValue;
        String stocksFoundQuantityText;

        // 0x1ff is the union of all nine bits. With none set, every value is nulled and each apply
        // step below is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x184 is the score bit 0x4 plus 0x80 (view model) and 0x100 (invalidation). Each
            // later mask has the same 0x180 base plus its own source bits.
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData viewModelScoreLiveData = viewModel != null ? viewModel.getScoreLiveData() : null;
                // Ties local field 2 to the LiveData the current view model returns, so its
                // changes come back through onFieldChange as case 2.
                updateLiveDataRegistration(2, viewModelScoreLiveData);
                WelvaRaStats stats = viewModelScoreLiveData != null
                        ? (WelvaRaStats) viewModelScoreLiveData.getValue() : null;
                // Missing stats leave all three returns null, and those nulls are what the text
                // views receive.
                if (stats != null) {
                    viewModelScoreLiveDataAlpha = stats.getAlpha();
                    viewModelScoreLiveDataTotalReturn = stats.getTotalReturn();
                    viewModelScoreLiveDataAverageAnnualReturn = stats.getAverageAnnualReturn();
                } else {
                    viewModelScoreLiveDataAverageAnnualReturn = null;
                    viewModelScoreLiveDataAlpha = null;
                    viewModelScoreLiveDataTotalReturn = null;
                }
            } else {
                viewModelScoreLiveDataAverageAnnualReturn = null;
                viewModelScoreLiveDataAlpha = null;
                viewModelScoreLiveDataTotalReturn = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData viewModelTabIndex = viewModel != null ? viewModel.getTabIndex() : null;
                updateLiveDataRegistration(3, viewModelTabIndex);
                // A null tab index unboxes to 0 to choose the plural form, while the boxed value
                // is the format argument. For example, value 3 picks the quantity-3 form with 3 in
                // the text.
                Integer viewModelTabIndexValue = viewModelTabIndex != null
                        ? (Integer) viewModelTabIndex.getValue() : null;
                tvStocksFoundQuantity.getResources().getQuantityString(R.plurals.screener_stocks_found,
                        ViewDataBinding.safeUnbox(viewModelTabIndexValue), viewModelTabIndexValue);
                stocksFoundQuantityText = tvStocksFoundQuantity.getResources()
                        .getQuantityString(R.plurals.screener_stocks_found, ViewDataBinding.safeUnbox(viewModelTabIndexValue),
                                viewModelTabIndexValue);
            } else {
                stocksFoundQuantityText = null;
            }
            // 0x1e3 joins the four filter bits 0x1, 0x2, 0x20 and 0x40 with 0x180, so the filter
            // prefs are fetched once when any filter needs them.
            if ((dirtyFlags & 0x1e3L) != 0) {
                GlobalFilterPrefs viewModelFilter = viewModel != null ? viewModel.getFilter() : null;
                // Example: a market cap change alone gives flags 0x1. Only 0x1e3 and 0x181 match
                // it, so only chipMarketCap is rebound.
                if ((dirtyFlags & 0x181L) != 0) {
                    MoshiPreference marketCapFilterHolder = viewModelFilter != null ? viewModelFilter.getMarketCapFilter() : null;
                    // The preference's stored value is cast to the concrete filter class; a value
                    // of another class throws here.
                    GlobalFilter marketCapFilter = marketCapFilterHolder != null
                            ? (GlobalFilter.MarketCapFilter) marketCapFilterHolder.get() : null;
                    LiveData viewModelFilterMarketCapFilterSelected = marketCapFilter != null ? marketCapFilter.getSelected() : null;
                    updateLiveDataRegistration(0, viewModelFilterMarketCapFilterSelected);
                    viewModelFilterMarketCapFilterSelectedGetValue = viewModelFilterMarketCapFilterSelected != null
                            ? (List) viewModelFilterMarketCapFilterSelected.getValue() : null;
                } else {
                    viewModelFilterMarketCapFilterSelectedGetValue = null;
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    MoshiPreference topScoreSinceFilterHolder = viewModelFilter != null ? viewModelFilter.getTopScoreSinceFilter() : null;
                    GlobalFilter topScoreSinceFilter = topScoreSinceFilterHolder != null
                            ? (GlobalFilter.TopScoreSinceFilter) topScoreSinceFilterHolder.get() : null;
                    LiveData viewModelFilterTopScoreSinceFilterSelected = topScoreSinceFilter != null
                            ? topScoreSinceFilter.getSelected() : null;
                    updateLiveDataRegistration(5, viewModelFilterTopScoreSinceFilterSelected);
                    viewModelFilterTopScoreSinceFilterSelectedGetValue = viewModelFilterTopScoreSinceFilterSelected != null
                            ? (List) viewModelFilterTopScoreSinceFilterSelected.getValue() : null;
                } else {
                    viewModelFilterTopScoreSinceFilterSelectedGetValue = null;
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                    MoshiPreference marketFilterHolder = viewModelFilter != null ? viewModelFilter.getMarketFilter() : null;
                    GlobalSingleChoiceFilter marketFilter = marketFilterHolder != null
                            ? (GlobalSingleChoiceFilter.MarketFilter) marketFilterHolder.get() : null;
                    LiveData viewModelFilterMarketFilterLiveData = marketFilter != null ? marketFilter.getLiveData() : null;
                    updateLiveDataRegistration(6, viewModelFilterMarketFilterLiveData);
                    viewModelFilterMarketFilterLiveDataValue = viewModelFilterMarketFilterLiveData != null
                            ? (CountryFilterEnum) viewModelFilterMarketFilterLiveData.getValue() : null;
                    // The chip's flag comes from the country behind the selected market value. A
                    // null at any step gives a null flag.
                    Country networkEnum = viewModelFilterMarketFilterLiveDataValue != null
                            ? viewModelFilterMarketFilterLiveDataValue.getNetworkEnum() : null;
                    flag = networkEnum != null ? networkEnum.getFlag() : null;
                } else {
                    viewModelFilterMarketFilterLiveDataValue = null;
                    flag = null;
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    MoshiPreference sectorFilterHolder = viewModelFilter != null ? viewModelFilter.getSectorFilter() : null;
                    GlobalFilter sectorFilter = sectorFilterHolder != null
                            ? (GlobalFilter.SectorFilter) sectorFilterHolder.get() : null;
                    LiveData viewModelFilterSectorFilterSelected = sectorFilter != null ? sectorFilter.getSelected() : null;
                    updateLiveDataRegistration(1, viewModelFilterSectorFilterSelected);
                    viewModelFilterSectorFilterSelectedGetValue = viewModelFilterSectorFilterSelected != null
                            ? (List) viewModelFilterSectorFilterSelected.getValue() : null;
                } else {
                    viewModelFilterSectorFilterSelectedGetValue = null;
                }
            } else {
                viewModelFilterSectorFilterSelectedGetValue = null;
                viewModelFilterMarketCapFilterSelectedGetValue = null;
                viewModelFilterTopScoreSinceFilterSelectedGetValue = null;
                viewModelFilterMarketFilterLiveDataValue = null;
                flag = null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData viewModelStateLiveData = viewModel != null ? viewModel.getStateLiveData() : null;
                // State true gives false here, and setGoneIf then receives true. A null state
                // unboxes as false, gives true here, and setGoneIf receives false.
                updateLiveDataRegistration(4, viewModelStateLiveData);
                // the label is shown while the state value is not true
                safeUnboxViewModelStateLiveDataGetValue = ViewDataBinding.safeUnbox(Boolean.valueOf(
                        !ViewDataBinding.safeUnbox(viewModelStateLiveData != null
                                ? (Boolean) viewModelStateLiveData.getValue() : null)));
            } else {
                safeUnboxViewModelStateLiveDataGetValue = false;
            }
        } else {
            stocksFoundQuantityText = null;
            viewModelScoreLiveDataAverageAnnualReturn = null;
            safeUnboxViewModelStateLiveDataGetValue = false;
            viewModelScoreLiveDataAlpha = null;
            viewModelScoreLiveDataTotalReturn = null;
            viewModelFilterSectorFilterSelectedGetValue = null;
            viewModelFilterMarketCapFilterSelectedGetValue = null;
            viewModelFilterTopScoreSinceFilterSelectedGetValue = null;
            viewModelFilterMarketFilterLiveDataValue = null;
            flag = null;
        }

        // Each apply step rechecks the mask its values were computed under, so a value nulled in a
        // branch that was not taken is never written to a view.
        if ((dirtyFlags & 0x1c0L) != 0) {
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindSingleValue(chipMarketType, viewModelFilterMarketFilterLiveDataValue, flag);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(chipMarketCap, viewModelFilterMarketCapFilterSelectedGetValue, null, null, null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(chipBlockedAnalysts, viewModelFilterTopScoreSinceFilterSelectedGetValue, null, null, null);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Only the sector chip gets the full value list and the "all" and "any" strings; the
            // other chips pass nulls for these.
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(chipSector, viewModelFilterSectorFilterSelectedGetValue,
                    SectorFilterGlobalEnum.allValues(), chipSector.getResources().getString(R.string.all),
                    chipSector.getResources().getString(R.string.any));
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The three returns are written together because they come from one stats object and
            // share one mask.
            PerformanceTextUtils.setPerformanceText(tvAlpha, viewModelScoreLiveDataAlpha, null, null);
            PerformanceTextUtils.setPerformanceText(tvAverageAnnualizedReturn, viewModelScoreLiveDataAverageAnnualReturn, null, null);
            PerformanceTextUtils.setPerformanceText(tvTotalReturn, viewModelScoreLiveDataTotalReturn, null, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            BindingAdapters.setGoneIf(tvBlockedAnalystsLabel, !safeUnboxViewModelStateLiveDataGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // A null text here only happens when the tab branch did not run, and the mask check
            // keeps that from reaching the view.
            TextViewBindingAdapter.setText(tvStocksFoundQuantity, stocksFoundQuantityText);
        }
    }
}
