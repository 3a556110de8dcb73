/*
 * Binds a stock screener layout to a StockScreenerViewModel: eleven filter chips, a title, a
 * results list, and an included header-row binding held as filterPanel. Each filter's selected
 * LiveData is registered under a small local id. When that LiveData changes, onFieldChange sets
 * one matching bit in mDirtyFlags and the base class schedules executeBindings. executeBindings
 * takes and clears the bits, re-reads only the filters whose masks match, and passes their values
 * to the filter binding adapters. Setting a view model sets bit 0x2000 and invalidateAll sets bit
 * 0x4000; between them these bits reach every block, and the panel is invalidated, given the
 * lifecycle owner and executed alongside.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.appbar.MaterialToolbar;
import com.welmebex.android.R;
import com.welmebex.android.entities.Country;
import com.welmebex.android.models.CountryFilterEnum;
import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.models.GlobalSingleChoiceFilter;
import com.welmebex.android.models.SectorFilterGlobalEnum;
import com.welmebex.android.ui.BindingAdapters;
import com.welmebex.android.ui.customviews.FilterChip;
import com.welmebex.android.ui.screeners.stockscreener.StockScreenerViewModel;

import java.util.List;

/**
 * Adds dirty-bit bookkeeping and binding logic on top of StockScreenerBinding, which holds the
 * view references passed up by the private constructor.
 */
public final class StockScreenerBinding2 extends StockScreenerBinding {
    
    /**
     * Tells mapBindings that the root, slot 0, contains one include: the header-row layout, whose
     * binding is stored in slot 14. The 31 used in both constructors is the total slot count and
     * must cover every index listed here and in sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 15 to 30 so that mapBindings places those views in the array
     * the constructor reads. Slots 0 to 13 are the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"stock_screener_header_row"},
            new int[] {14},
            new int[] {R.layout.stock_screener_header_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarScreener, 15);
        sViewsWithIds.put(R.id.filtersScrollBar, 16);
        sViewsWithIds.put(R.id.headerRowSeparatorTop, 17);
        sViewsWithIds.put(R.id.headerRowSeparatorBottom, 18);
        sViewsWithIds.put(R.id.tvEmptyList, 19);
        sViewsWithIds.put(R.id.columns, 20);
        sViewsWithIds.put(R.id.filters, 21);
        sViewsWithIds.put(R.id.actions, 22);
        sViewsWithIds.put(R.id.columns2, 23);
        sViewsWithIds.put(R.id.filters2, 24);
        sViewsWithIds.put(R.id.actions2, 25);
        sViewsWithIds.put(R.id.tabAll, 26);
        sViewsWithIds.put(R.id.clearAll, 27);
        sViewsWithIds.put(R.id.tab52Wk, 28);
        sViewsWithIds.put(R.id.renovate, 29);
        sViewsWithIds.put(R.id.tabInsider, 30);
    }

    /**
     * Walks the inflated root once with mapBindings to fill a 31-slot array. It then delegates to
     * the private constructor, which casts each slot to its view type.
     */
    public StockScreenerBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Each index cast here must match the slot numbering set by sIncludes, sViewsWithIds and the
     * layout. If a slot moves without updating this list, the cast throws ClassCastException or
     * the wrong view ends up in a field.
     */
    private StockScreenerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FilterChip) bindings[7]
            , (FilterChip) bindings[8]
            , (FilterChip) bindings[9]
            , (FilterChip) bindings[2]
            , (FilterChip) bindings[6]
            , (FilterChip) bindings[11]
            , (FilterChip) bindings[10]
            , (FilterChip) bindings[4]
            , (FilterChip) bindings[12]
            , (FilterChip) bindings[5]
            , (FilterChip) bindings[3]
            , (CoordinatedScrollBinding) bindings[14]
            , (RecyclerView) bindings[13]
            , (MaterialToolbar) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            );
        // Resets the tags on the views that receive bound values, covering slots 0 to 13, once
        // mapBindings has placed them.
        this.chipAll.setTag(null);
        this.chipMonthly.setTag(null);
        this.chipWeekly.setTag(null);
        this.chipDaily.setTag(null);
        this.chipHighest.setTag(null);
        this.chipLowest.setTag(null);
        this.chipBullish.setTag(null);
        this.chipBearish.setTag(null);
        this.chipSector.setTag(null);
        this.chipIndustry.setTag(null);
        this.chipRegion.setTag(null);
        // Registers the header-row binding as a child of this one, so a rebind the panel requests
        // is routed through this binding.
        setContainedBinding(this.filterPanel);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.resultsList.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding as the root view's tag, which is how the binding is later looked up
        // from the view.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first bind. As a result, every block in
        // executeBindings runs once even before a view model is set, and each adapter then
        // receives null values.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4000 alone. That is enough because every mask tested in
     * executeBindings includes 0x4000, so the next pass rebinds everything. This includes the list
     * divider, which no other bit triggers. The panel is invalidated too, so both refresh
     * together.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        filterPanel.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when either this binding's bits or the included panel's are non-zero.
     * The lock only guards the read of mDirtyFlags, which the handlers update under the same lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (filterPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 84 is accepted, which is the same id setViewModel passes to
     * notifyPropertyChanged. The value is cast without a check, so an object of another type under
     * that id throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (84 == variableId) {
            setViewModel((StockScreenerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model and sets bit 0x2000, which every mask in executeBindings contains
     * except the list divider's. On the next pass, all filters are therefore re-read from the new
     * model and their LiveData registrations move to it. Until that pass runs, the previous
     * model's LiveData stay registered.
     */
    @Override
    public final void setViewModel(StockScreenerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included panel too, so its LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        filterPanel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId is the id passed to
     * updateLiveDataRegistration in executeBindings; for example, 10 is the insider signal
     * filter's selection, which maps to bit 0x400. Returning true tells the base class to schedule
     * a rebind, while an unknown id returns false and marks nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMcap((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSectorFilterLive((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelDatePerformance((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelNetworkSinglechoice((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelMonthly((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelWeeklyLive((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelDaily((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelHighest((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelResultCount((LiveData) object, fieldId);
            case 9 :
                return onChangeViewModelMarket((MutableLiveData) object, fieldId);
            case 10 :
                return onChangeViewModelPerformance((MutableLiveData) object, fieldId);
            case 11 :
                return onChangeFilterPanel((CoordinatedScrollBinding) object, fieldId);
            case 12 :
                return onChangeViewModelSectorFilter((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the bit 1 shifted left by its local id, and only for fieldId 0, the
     * whole-object id used for LiveData value changes. For example, a new market-cap selection
     * sets 0x1, which the 0x6001 mask in executeBindings picks up to rebind chipBearish.
     */
    private boolean onChangeViewModelMcap(MutableLiveData ViewModelMcap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSectorFilterLive(MutableLiveData ViewModelSectorFilterLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDatePerformance(MutableLiveData ViewModelDatePerformance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkSinglechoice(MutableLiveData ViewModelNetworkSinglechoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthly(MutableLiveData ViewModelMonthly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeeklyLive(MutableLiveData ViewModelWeeklyLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDaily(MutableLiveData ViewModelDaily, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighest(MutableLiveData ViewModelHighest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultCount(LiveData ViewModelResultCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarket(MutableLiveData ViewModelMarket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPerformance(MutableLiveData ViewModelPerformance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is not in the 0x77ff gate or in any later mask, so marking it re-reads no filter.
     * The panel's own values are refreshed by executeBindingsOn at the end of executeBindings.
     */
    private boolean onChangeFilterPanel(CoordinatedScrollBinding FilterPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x1000, the one filter bit in the 0x7000 mask that drives chipIndustry; that mask's
     * other bits are the model bit and the full-refresh bit.
     */
    private boolean onChangeViewModelSectorFilter(MutableLiveData ViewModelSectorFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block re-reads a filter only when its own bit, the model bit 0x2000 or the full-refresh
     * bit 0x4000 is set. A change to one filter therefore leaves the other chips untouched.
     */
    @Override
    public final void executeBindings() {
        // Takes and clears the bits in one locked step. A change that arrives while this pass runs
        // then sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses a single model, even if setViewModel is
        // called during it.
        StockScreenerViewModel viewModel = this.mViewModel;
        // Every value starts as null. If the model, filter, LiveData or value anywhere along a
        // chain is null, the value stays null, and that null is what the matching adapter
        // receives.
        List viewModelPerformanceGetValue = null;
        List viewModelMonthlyGetValue = null;
        List viewModelMcapGetValue = null;
        List viewModelWeeklyLiveGetValue = null;
        List viewModelDailyGetValue = null;
        List viewModelSectorFilterGetValue = null;
        List viewModelDatePerformanceGetValue = null;
        List viewModelMarketGetValue = null;
        CountryFilterEnum viewModelNetworkSinglechoiceGetValue = null;
        String viewModelNetworkSinglechoiceGetValueNetworkEnumFlag = null;
        String viewModelResultCountGetValueDisplayingResults = null;
        List viewModelSectorFilterLiveGetValue = null;
        List viewModelHighestGetValue = null;

        // The 0x77ff mask covers every bit tested by the blocks below except 0x800. A pass with
        // only the panel bit set therefore skips all reads.
        if ((dirtyFlags & 0x77ffL) != 0) {
            // Each block follows the same chain. It gets a filter from the model, takes the
            // filter's selected LiveData, and registers it under the id whose handler sets this
            // block's bit (10 here, for bit 0x400). It then reads the current List.
            if ((dirtyFlags & 0x6400L) != 0) {
                GlobalFilter viewModelPerformance = null;
                if (viewModel != null) {
                    // read viewModel.performance
                    viewModelPerformance = viewModel.getInsiderSignalFilter();
                }
                LiveData viewModelPerformanceSelected = null;
                if (viewModelPerformance != null) {
                    viewModelPerformanceSelected = viewModelPerformance.getSelected();
                }
                // Re-registering each time the block runs moves the observer to the new LiveData
                // when the model or filter has changed. Passing null drops the old observer.
                updateLiveDataRegistration(10, viewModelPerformanceSelected);
                if (viewModelPerformanceSelected != null) {
                    viewModelPerformanceGetValue = (List) viewModelPerformanceSelected.getValue();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                GlobalFilter viewModelMonthly = null;
                if (viewModel != null) {
                    // read viewModel.monthly
                    viewModelMonthly = viewModel.getHedgeSignalFilter();
                }
                LiveData viewModelMonthlySelected = null;
                if (viewModelMonthly != null) {
                    viewModelMonthlySelected = viewModelMonthly.getSelected();
                }
                updateLiveDataRegistration(4, viewModelMonthlySelected);
                if (viewModelMonthlySelected != null) {
                    viewModelMonthlyGetValue = (List) viewModelMonthlySelected.getValue();
                }
            }
            if ((dirtyFlags & 0x6001L) != 0) {
                GlobalFilter viewModelMcap = null;
                if (viewModel != null) {
                    // read viewModel.mcap
                    viewModelMcap = viewModel.getMarketCapFilter();
                }
                LiveData viewModelMcapSelected = null;
                if (viewModelMcap != null) {
                    viewModelMcapSelected = viewModelMcap.getSelected();
                }
                updateLiveDataRegistration(0, viewModelMcapSelected);
                if (viewModelMcapSelected != null) {
                    viewModelMcapGetValue = (List) viewModelMcapSelected.getValue();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                GlobalFilter viewModelWeeklyLive = null;
                if (viewModel != null) {
                    // read viewModel.weeklyLive
                    viewModelWeeklyLive = viewModel.getBloggerSentimentFilter();
                }
                LiveData viewModelWeeklyLiveSelected = null;
                if (viewModelWeeklyLive != null) {
                    viewModelWeeklyLiveSelected = viewModelWeeklyLive.getSelected();
                }
                updateLiveDataRegistration(5, viewModelWeeklyLiveSelected);
                if (viewModelWeeklyLiveSelected != null) {
                    viewModelWeeklyLiveGetValue = (List) viewModelWeeklyLiveSelected.getValue();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                GlobalFilter viewModelDaily = null;
                if (viewModel != null) {
                    // read viewModel.daily
                    viewModelDaily = viewModel.getStockRatingFilter();
                }
                LiveData viewModelDailySelected = null;
                if (viewModelDaily != null) {
                    viewModelDailySelected = viewModelDaily.getSelected();
                }
                updateLiveDataRegistration(6, viewModelDailySelected);
                if (viewModelDailySelected != null) {
                    viewModelDailyGetValue = (List) viewModelDailySelected.getValue();
                }
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                GlobalFilter viewModelSectorFilter = null;
                if (viewModel != null) {
                    // read viewModel.sectorFilter
                    viewModelSectorFilter = viewModel.getSectorFilter();
                }
                LiveData viewModelSectorFilterSelected = null;
                if (viewModelSectorFilter != null) {
                    viewModelSectorFilterSelected = viewModelSectorFilter.getSelected();
                }
                updateLiveDataRegistration(12, viewModelSectorFilterSelected);
                if (viewModelSectorFilterSelected != null) {
                    viewModelSectorFilterGetValue = (List) viewModelSectorFilterSelected.getValue();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                GlobalFilter viewModelDatePerformance = null;
                if (viewModel != null) {
                    // read viewModel.datePerformance
                    viewModelDatePerformance = viewModel.getSecondStockRatingFilter();
                }
                LiveData viewModelDatePerformanceSelected = null;
                if (viewModelDatePerformance != null) {
                    viewModelDatePerformanceSelected = viewModelDatePerformance.getSelected();
                }
                updateLiveDataRegistration(2, viewModelDatePerformanceSelected);
                if (viewModelDatePerformanceSelected != null) {
                    viewModelDatePerformanceGetValue = (List) viewModelDatePerformanceSelected.getValue();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                GlobalFilter viewModelMarket = null;
                if (viewModel != null) {
                    // read viewModel.market
                    viewModelMarket = viewModel.getSmartScoreFilter();
                }
                LiveData viewModelMarketSelected = null;
                if (viewModelMarket != null) {
                    viewModelMarketSelected = viewModelMarket.getSelected();
                }
                updateLiveDataRegistration(9, viewModelMarketSelected);
                if (viewModelMarketSelected != null) {
                    viewModelMarketGetValue = (List) viewModelMarketSelected.getValue();
                }
            }
            // The market filter is single-choice: its LiveData holds one CountryFilterEnum rather
            // than a List. The flag string of that value's Country is read as a second input for
            // the chip. If the value or its Country is null, the flag stays null.
            if ((dirtyFlags & 0x6008L) != 0) {
                GlobalSingleChoiceFilter viewModelNetworkSinglechoice = null;
                if (viewModel != null) {
                    // read viewModel.networkSinglechoice
                    viewModelNetworkSinglechoice = viewModel.getMarketFilter();
                }
                LiveData viewModelNetworkSinglechoiceSelected = null;
                if (viewModelNetworkSinglechoice != null) {
                    viewModelNetworkSinglechoiceSelected = viewModelNetworkSinglechoice.getLiveData();
                }
                updateLiveDataRegistration(3, viewModelNetworkSinglechoiceSelected);
                if (viewModelNetworkSinglechoiceSelected != null) {
                    viewModelNetworkSinglechoiceGetValue = (CountryFilterEnum) viewModelNetworkSinglechoiceSelected.getValue();
                }
                Country viewModelNetworkSinglechoiceGetValueNetworkEnum = null;
                if (viewModelNetworkSinglechoiceGetValue != null) {
                    // read viewModelNetworkSinglechoice.getValue().getNetworkEnum()
                    viewModelNetworkSinglechoiceGetValueNetworkEnum = viewModelNetworkSinglechoiceGetValue.getNetworkEnum();
                }
                if (viewModelNetworkSinglechoiceGetValueNetworkEnum != null) {
                    // read viewModelNetworkSinglechoice.getValue().getNetworkEnum().getFlag()
                    viewModelNetworkSinglechoiceGetValueNetworkEnumFlag = viewModelNetworkSinglechoiceGetValueNetworkEnum.getFlag();
                }
            }
            // The active filter count drives the title. safeUnbox turns a null count into 0 when
            // choosing the plural form, while the original Integer is passed as the format
            // argument. For example, a count of 3 selects the plural form for 3 and formats it
            // with 3.
            if ((dirtyFlags & 0x6100L) != 0) {
                LiveData viewModelResultCount = null;
                if (viewModel != null) {
                    // read viewModel.resultCount
                    viewModelResultCount = viewModel.getActiveFilterCount();
                }
                updateLiveDataRegistration(8, viewModelResultCount);
                Integer viewModelResultCountGetValue = null;
                if (viewModelResultCount != null) {
                    // read viewModel.resultCount.getValue()
                    viewModelResultCountGetValue = (Integer) viewModelResultCount.getValue();
                }
                titleText.getResources().getQuantityString(R.plurals.displaying_results, ViewDataBinding.safeUnbox(viewModelResultCountGetValue), viewModelResultCountGetValue);
                viewModelResultCountGetValueDisplayingResults = titleText.getResources().getQuantityString(R.plurals.displaying_results, ViewDataBinding.safeUnbox(viewModelResultCountGetValue), viewModelResultCountGetValue);
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                GlobalFilter viewModelSectorFilterLive = null;
                if (viewModel != null) {
                    // read viewModel.sectorFilterLive
                    viewModelSectorFilterLive = viewModel.getNewsSentimentFilter();
                }
                LiveData viewModelSectorFilterLiveSelected = null;
                if (viewModelSectorFilterLive != null) {
                    viewModelSectorFilterLiveSelected = viewModelSectorFilterLive.getSelected();
                }
                updateLiveDataRegistration(1, viewModelSectorFilterLiveSelected);
                if (viewModelSectorFilterLiveSelected != null) {
                    viewModelSectorFilterLiveGetValue = (List) viewModelSectorFilterLiveSelected.getValue();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                GlobalFilter viewModelHighest = null;
                if (viewModel != null) {
                    // read viewModel.highest
                    viewModelHighest = viewModel.getDividendYieldFilter();
                }
                LiveData viewModelHighestSelected = null;
                if (viewModelHighest != null) {
                    viewModelHighestSelected = viewModelHighest.getSelected();
                }
                updateLiveDataRegistration(7, viewModelHighestSelected);
                if (viewModelHighestSelected != null) {
                    viewModelHighestGetValue = (List) viewModelHighestSelected.getValue();
                }
            }
        }
        // Adapters run only under the same masks as the reads above, reusing the values those
        // reads produced. Each chip is paired with the filter whose bit its mask carries; for
        // example, chipAll gets the stock rating filter read under 0x6040.
        if ((dirtyFlags & 0x6040L) != 0) {
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(this.chipAll, viewModelDailyGetValue, null, null, this.chipAll.getResources().getString(R.string.any));
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(this.chipMonthly, viewModelDatePerformanceGetValue, null, null, this.chipMonthly.getResources().getString(R.string.any));
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(this.chipWeekly, viewModelWeeklyLiveGetValue, null, null, this.chipWeekly.getResources().getString(R.string.any));
        }
        // chipDaily is the only chip set through bindSingleValue. It receives the market filter's
        // single value and its flag string.
        if ((dirtyFlags & 0x6008L) != 0) {
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindSingleValue(this.chipDaily, viewModelNetworkSinglechoiceGetValue, viewModelNetworkSinglechoiceGetValueNetworkEnumFlag);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(this.chipHighest, viewModelHighestGetValue, null, null, this.chipHighest.getResources().getString(R.string.any));
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(this.chipLowest, viewModelMonthlyGetValue, null, null, this.chipLowest.getResources().getString(R.string.any));
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(this.chipBullish, viewModelPerformanceGetValue, null, null, this.chipBullish.getResources().getString(R.string.any));
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(this.chipBearish, viewModelMcapGetValue, null, null, this.chipBearish.getResources().getString(R.string.any));
        }
        // Only chipSector and chipIndustry pass SectorFilterGlobalEnum.allValues() and the "all"
        // label to the adapter. The other chips pass null for both arguments.
        if ((dirtyFlags & 0x6002L) != 0) {
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(this.chipSector, viewModelSectorFilterLiveGetValue, SectorFilterGlobalEnum.allValues(), this.chipSector.getResources().getString(R.string.all), this.chipSector.getResources().getString(R.string.any));
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(this.chipIndustry, viewModelSectorFilterGetValue, SectorFilterGlobalEnum.allValues(), this.chipIndustry.getResources().getString(R.string.all), this.chipIndustry.getResources().getString(R.string.any));
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(this.chipRegion, viewModelMarketGetValue, null, null, this.chipRegion.getResources().getString(R.string.any));
        }
        // Runs only when 0x4000 is set, which happens after construction or invalidateAll. The
        // divider depends on no model value.
        if ((dirtyFlags & 0x4000L) != 0) {
            BindingAdapters.setListDivider(this.resultsList, false, getColorFromResource(this.resultsList, R.color.primary));
        }
        // The 0x6100 mask matches the block that built the plural string, so the title is written
        // only in passes that recomputed it.
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelResultCountGetValueDisplayingResults);
        }
        // Runs the included panel's pending bindings on every pass, after this binding's own views
        // are updated.
        executeBindingsOn(filterPanel);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mcap
        flag 1 (0x2L): viewModel.sectorFilterLive
        flag 2 (0x4L): viewModel.datePerformance
        flag 3 (0x8L): viewModel.networkSinglechoice
        flag 4 (0x10L): viewModel.monthly
        flag 5 (0x20L): viewModel.weeklyLive
        flag 6 (0x40L): viewModel.daily
        flag 7 (0x80L): viewModel.highest
        flag 8 (0x100L): viewModel.resultCount
        flag 9 (0x200L): viewModel.market
        flag 10 (0x400L): viewModel.performance
        flag 11 (0x800L): filterPanel
        flag 12 (0x1000L): viewModel.sectorFilter
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
