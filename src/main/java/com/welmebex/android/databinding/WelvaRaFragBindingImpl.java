/*
 * Keeps the views of a MotionLayout screen in step with a WelvaRaViewModel: four filter chips,
 * three percentage values and a result counter. Changes come in through setViewModel,
 * invalidateAll or LiveData callbacks routed by onFieldChange, and each of these only sets bits in
 * mDirtyFlags under the instance lock and asks for a rebind. executeBindings later takes and
 * clears those bits, walks the view model's LiveData chains, re-registers the observers in slots 0
 * to 5 and pushes the values into the views through binding adapters. The constructor ends with
 * invalidateAll, so the first pass always fills every view.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmebex.android.R;

/**
 * Binds the top smart score screen to WelvaRaViewModel. Each tracked source owns one bit of
 * mDirtyFlags, as listed in the flag mapping at the bottom of the class. executeBindings
 * recomputes and applies only the parts whose mask shares a bit with the pending flags. Bit 6
 * (view model replaced) and bit 7 (full invalidate) are in every mask, so either one refreshes
 * everything.
 */
public class WelvaRaFragBindingImpl extends WelvaRaFragBinding  {

    /**
     * Null means no included layouts are resolved through this table; the header row in slot 9 is
     * found by its id in sViewsWithIds instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array for views that carry no binding tag; slots 0 to
     * 8 come from binding tags, slots 9 to 26 from here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The largest slot filled here is 26, which is why mapBindings is asked for an array of
        // 27.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 9 is the included header row, which the private constructor hands to
        // WelvaRaHeaderRowBinding.bind.
        sViewsWithIds.put(R.id.headerRow, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.tvTssDescription, 11);
        sViewsWithIds.put(R.id.guid1, 12);
        sViewsWithIds.put(R.id.guid2, 13);
        sViewsWithIds.put(R.id.guid3, 14);
        sViewsWithIds.put(R.id.separator1, 15);
        sViewsWithIds.put(R.id.tvTotalReturnTitle, 16);
        sViewsWithIds.put(R.id.separator2, 17);
        sViewsWithIds.put(R.id.tvAlphaOverTitle, 18);
        sViewsWithIds.put(R.id.separator3, 19);
        sViewsWithIds.put(R.id.tvAverageAnnualizedReturnTitle, 20);
        sViewsWithIds.put(R.id.barrier, 21);
        sViewsWithIds.put(R.id.filterContainer, 22);
        sViewsWithIds.put(R.id.headerRowSeparatorTop, 23);
        sViewsWithIds.put(R.id.headerRowSeparator, 24);
        sViewsWithIds.put(R.id.rvTopSmartScores, 25);
        sViewsWithIds.put(R.id.tvNoData, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.motion.widget.MotionLayout mboundView0;

    /**
     * mapBindings walks the view tree once and fills a 27-slot array from binding tags and the ids
     * in sViewsWithIds; any slot whose view is not found stays null, which is what the check on
     * slot 9 relies on.
     */
    public WelvaRaFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private WelvaRaFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData observer slots. It must match the localFieldId cases 0
        // to 5 in onFieldChange and the indices passed to updateLiveDataRegistration. The include
        // in slot 9 goes through WelvaRaHeaderRowBinding.bind, which throws if any of its
        // child views is missing. That argument is null only when slot 9 is empty.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (android.widget.HorizontalScrollView) bindings[22]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[4]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[6]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[5]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , bindings[9] != null ? com.welmebex.android.databinding.WelvaRaHeaderRowBinding.bind((android.view.View) bindings[9]) : null
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to locate these bound views; this must come after
        // the base constructor, which is what assigns these fields.
        this.filterMarket.setTag(null);
        this.filterMarketCap.setTag(null);
        this.filterScoreSince.setTag(null);
        this.filterSector.setTag(null);
        // Slot 0 is the MotionLayout root, which is not passed to the base constructor, so this
        // class keeps its own reference to it.
        this.mboundView0 = (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAlphaOverValue.setTag(null);
        this.tvAverageAnnualizedReturnValue.setTag(null);
        this.tvTotalResultsCounter.setTag(null);
        this.tvTotalReturnValue.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x80 and schedules the first pass,
        // which then matches every mask and reads every source.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing: 0x80 is in every mask, so whatever
                // bits were pending get refreshed anyway.
                mDirtyFlags = 0x80L;
        }
        // Only schedules executeBindings; the views change on the later pass, not inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the only variable id this layout accepts, and it is the same id passed to
        // notifyPropertyChanged in setViewModel. A non-null value of any other type fails the cast
        // with ClassCastException.
        if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.welvara.WelvaRaViewModel) variable);
        }
        else {
            // Any other id returns false, so a generic caller can tell that this layout has no
            // such variable; nothing is marked dirty.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmebex.android.ui.welvara.WelvaRaViewModel ViewModel) {
        // The field is written before the lock is taken; the bit set just after is what makes the
        // next pass read the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 is in every mask, so swapping the view model rereads all six sources and moves
            // every LiveData registration to the new instance's objects.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 42 changed; it does not touch the views
        // itself.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot's handler
        // sets the bit with the same number: slot 0 sets 0x1, slot 2 sets 0x4, slot 5 sets 0x20. A
        // new source needs a matching slot, bit, case and mask, and the count of 6 in the
        // constructor has to grow with it. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilterMarketCapFilterFieldSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>>) object, fieldId);
            case 1 :
                return onChangeViewModelFilterSectorFilterFieldSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>>) object, fieldId);
            case 2 :
                return onChangeViewModelStats((androidx.lifecycle.LiveData<com.welmebex.android.models.WelvaRaStats>) object, fieldId);
            case 3 :
                return onChangeViewModelResultRows((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelFilterTopScoreSinceFilterFieldSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.TopScoreSinceFilterGlobalEnum>>) object, fieldId);
            case 5 :
                return onChangeViewModelFilterMarketFilterFieldSelectedValue((androidx.lifecycle.MutableLiveData<com.welmebex.android.models.CountryFilterEnum>) object, fieldId);
        }
        // An unknown slot marks nothing and returns false, so no rebind follows.
        return false;
    }
    /**
     * The six handlers all follow one pattern: only fieldId 0, which a LiveData observer reports
     * for a change of its whole value, sets the source's bit and returns true; any other fieldId
     * returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModelFilterMarketCapFilterFieldSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>> ViewModelFilterMarketCapFilterFieldSelectedFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterSectorFilterFieldSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>> ViewModelFilterSectorFilterFieldSelectedFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 feeds the three percentage views (alpha, total return, average annual) and nothing
     * else.
     */
    private boolean onChangeViewModelStats(androidx.lifecycle.LiveData<com.welmebex.android.models.WelvaRaStats> ViewModelStats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 feeds only the result counter text.
     */
    private boolean onChangeViewModelResultRows(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelResultRows, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterTopScoreSinceFilterFieldSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.TopScoreSinceFilterGlobalEnum>> ViewModelFilterTopScoreSinceFilterFieldSelectedFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 belongs to the market chip, which binds one selected value rather than a list.
     */
    private boolean onChangeViewModelFilterMarketFilterFieldSelectedValue(androidx.lifecycle.MutableLiveData<com.welmebex.android.models.CountryFilterEnum> ViewModelFilterMarketFilterFieldSelectedValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads values for every source whose mask meets the pending
     * bits, then it applies them to views under the same masks. A null anywhere along a chain
     * leaves the later locals null rather than throwing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelResultRowsValue = null;
        java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum> viewModelFilterSectorFilterFieldSelectedFiltersValue = null;
        com.welmebex.android.repositories.CachingField<com.welmebex.android.models.GlobalFilter.TopScoreSinceFilter> viewModelFilterTopScoreSinceFilter = null;
        com.welmebex.android.models.GlobalFilter.TopScoreSinceFilter viewModelFilterTopScoreSinceFilterField = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>> viewModelFilterMarketCapFilterFieldSelectedFilters = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.TopScoreSinceFilterGlobalEnum>> viewModelFilterTopScoreSinceFilterFieldSelectedFilters = null;
        androidx.lifecycle.LiveData<com.welmebex.android.models.WelvaRaStats> viewModelStats = null;
        java.lang.String viewModelFilterMarketFilterFieldSelectedValueFlag = null;
        com.welmebex.android.repositories.CachingField<com.welmebex.android.models.GlobalFilter.SectorFilter> viewModelFilterSectorFilter = null;
        com.welmebex.android.models.GlobalFilter.SectorFilter viewModelFilterSectorFilterField = null;
        com.welmebex.android.models.WelvaRaStats viewModelStatsValue = null;
        android.content.res.Resources tvTotalResultsCounterResources = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelResultRowsValue = 0;
        java.lang.String tvTotalResultsCounterAndroidStringScreenerStocksFoundAndroidxDatabindingViewDataBindingSafeUnboxViewModelResultRowsValue = null;
        java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum> viewModelFilterMarketCapFilterFieldSelectedFiltersValue = null;
        java.lang.Double viewModelStatsAverageAnnual = null;
        com.welmebex.android.models.CountryFilterEnum viewModelFilterMarketFilterFieldSelectedValueValue = null;
        java.util.List<com.welmebex.android.models.TopScoreSinceFilterGlobalEnum> viewModelFilterTopScoreSinceFilterFieldSelectedFiltersValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelResultRows = null;
        com.welmebex.android.repositories.CachingField<com.welmebex.android.models.GlobalFilter.MarketCapFilter> viewModelFilterMarketCapFilter = null;
        com.welmebex.android.models.GlobalFilter.MarketCapFilter viewModelFilterMarketCapFilterField = null;
        java.lang.Double viewModelStatsTotalReturn = null;
        androidx.lifecycle.MutableLiveData<com.welmebex.android.models.CountryFilterEnum> viewModelFilterMarketFilterFieldSelectedValue = null;
        java.lang.Double viewModelStatsAlpha = null;
        com.welmebex.android.repositories.CachingField<com.welmebex.android.models.GlobalSingleChoiceFilter.MarketFilter> viewModelFilterMarketFilter = null;
        com.welmebex.android.models.GlobalSingleChoiceFilter.MarketFilter viewModelFilterMarketFilterField = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>> viewModelFilterSectorFilterFieldSelectedFilters = null;
        // The view model is read once into a local, so the whole pass works with one instance even
        // if setViewModel runs meanwhile.
        com.welmebex.android.ui.welvara.WelvaRaViewModel viewModel = mViewModel;

        // 0xff covers all eight bits, so a pass with nothing pending reads nothing and touches no
        // view.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a stats change leaves dirtyFlags at 0x4. Then 0x4 & 0xc4 is non-zero, so
            // stats are reread, while 0x4 & 0xc8 and 0x4 & 0xf3 are both 0, so the counter and all
            // four filters are skipped.
            if ((dirtyFlags & 0xc4L) != 0) {

                        // read viewModel.stats
                        viewModelStats = null;
                    // With no view model, viewModelStats stays null and the three percentages are
                    // passed to their views as null.
                    if (viewModel != null) {
                        // read viewModel.stats
                        viewModelStats = viewModel.getStats();
                    }
                    // Passing null here drops the observer in slot 2. Passing a new LiveData moves
                    // the observer to it, so only the current stats object can set bit 2.
                    updateLiveDataRegistration(2, viewModelStats);


                    if (viewModelStats != null) {
                        // read viewModel.stats.getValue()
                        viewModelStatsValue = viewModelStats.getValue();
                    }


                    // The three Doubles stay null when the LiveData has no value yet.
                    if (viewModelStatsValue != null) {
                        // read viewModel.stats.getValue().alpha
                        viewModelStatsAlpha = viewModelStatsValue.getAlpha();
                        // read viewModel.stats.getValue().totalReturn
                        viewModelStatsTotalReturn = viewModelStatsValue.getTotalReturn();
                        // read viewModel.stats.getValue().averageAnnual
                        viewModelStatsAverageAnnual = viewModelStatsValue.getAverageAnnual();
                    }
            }
            // 0xc8 is bit 3 plus bits 6 and 7; this block rebuilds the counter text.
            if ((dirtyFlags & 0xc8L) != 0) {

                        // read viewModel.resultRows
                        viewModelResultRows = null;
                    if (viewModel != null) {
                        // read viewModel.resultRows
                        viewModelResultRows = viewModel.getResultRows();
                    }
                    // Slot 3 is observed even while its value is null, so the counter updates once
                    // resultRows is first set.
                    updateLiveDataRegistration(3, viewModelResultRows);


                    if (viewModelResultRows != null) {
                        // read viewModel.resultRows.getValue()
                        viewModelResultRowsValue = viewModelResultRows.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.resultRows.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelResultRowsValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResultRowsValue);
                    // read tvTotalResultsCounter.Resources
                    tvTotalResultsCounterResources = tvTotalResultsCounter.getResources();
                    // The quantity picks the plural form and the raw Integer fills the format
                    // argument; with 1 row the locale's form for one is chosen, with 5 rows the
                    // form for other, each showing its number.
                    tvTotalResultsCounterAndroidStringScreenerStocksFoundAndroidxDatabindingViewDataBindingSafeUnboxViewModelResultRowsValue = tvTotalResultsCounterResources.getQuantityString(R.plurals.screener_stocks_found, androidxDatabindingViewDataBindingSafeUnboxViewModelResultRowsValue, viewModelResultRowsValue);
                    // read tvTotalResultsCounter.Resources
                    tvTotalResultsCounterResources = tvTotalResultsCounter.getResources();
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.resultRows.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelResultRowsValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResultRowsValue);
                    // read tvTotalResultsCounter.Resources.getQuantityString(R.plurals.screener_stocks_found, androidx.databinding.ViewDataBinding.safeUnbox(viewModel.resultRows.getValue()), viewModel.resultRows.getValue())
                    tvTotalResultsCounterAndroidStringScreenerStocksFoundAndroidxDatabindingViewDataBindingSafeUnboxViewModelResultRowsValue = tvTotalResultsCounterResources.getQuantityString(R.plurals.screener_stocks_found, androidxDatabindingViewDataBindingSafeUnboxViewModelResultRowsValue, viewModelResultRowsValue);
            }
            // 0xf3 is 0xc1 | 0xc2 | 0xd0 | 0xe0, the union of the four filter sub-blocks, so the
            // filter holder is read only when at least one of them runs. Example: 0x20 enters here
            // but matches only the 0xe0 sub-block.
            if ((dirtyFlags & 0xf3L) != 0) {

                        // read viewModel.filter
                        com.welmebex.android.repositories.WelvaRaFiltersCache viewModelFilter = null;
                    // The filter holder is read once and shared by the four sub-blocks below; if
                    // it is null, every filter value passed to the chips is null.
                    if (viewModel != null) {
                        // read viewModel.filter
                        viewModelFilter = viewModel.getFilter();
                    }


                    // Market cap filter: bit 0 plus bits 6 and 7, observed in slot 0.
                    if ((dirtyFlags & 0xc1L) != 0) {

                                // read viewModel.filter.marketCapFilter
                                viewModelFilterMarketCapFilter = null;
                            if (viewModelFilter != null) {
                                // read viewModel.filter.marketCapFilter
                                viewModelFilterMarketCapFilter = viewModelFilter.getMarketCapFilter();
                            }


                            if (viewModelFilterMarketCapFilter != null) {
                                // read viewModel.filter.marketCapFilter.getField()
                                viewModelFilterMarketCapFilterField = viewModelFilterMarketCapFilter.getField();
                            }


                            if (viewModelFilterMarketCapFilterField != null) {
                                // read viewModel.filter.marketCapFilter.getField().selectedFilters
                                viewModelFilterMarketCapFilterFieldSelectedFilters = viewModelFilterMarketCapFilterField.getSelected();
                            }
                            // Registers whatever LiveData the chain now yields; if getField
                            // returns a different object than last time, the old observer is
                            // dropped, so only the current one can set bit 0.
                            updateLiveDataRegistration(0, viewModelFilterMarketCapFilterFieldSelectedFilters);


                            if (viewModelFilterMarketCapFilterFieldSelectedFilters != null) {
                                // read viewModel.filter.marketCapFilter.getField().selectedFilters.getValue()
                                viewModelFilterMarketCapFilterFieldSelectedFiltersValue = viewModelFilterMarketCapFilterFieldSelectedFilters.getValue();
                            }
                    }
                    // Top score since filter: bit 4 plus bits 6 and 7, observed in slot 4.
                    if ((dirtyFlags & 0xd0L) != 0) {

                                // read viewModel.filter.topScoreSinceFilter
                                viewModelFilterTopScoreSinceFilter = null;
                            if (viewModelFilter != null) {
                                // read viewModel.filter.topScoreSinceFilter
                                viewModelFilterTopScoreSinceFilter = viewModelFilter.getTopScoreSinceFilter();
                            }


                            if (viewModelFilterTopScoreSinceFilter != null) {
                                // read viewModel.filter.topScoreSinceFilter.getField()
                                viewModelFilterTopScoreSinceFilterField = viewModelFilterTopScoreSinceFilter.getField();
                            }


                            if (viewModelFilterTopScoreSinceFilterField != null) {
                                // read viewModel.filter.topScoreSinceFilter.getField().selectedFilters
                                viewModelFilterTopScoreSinceFilterFieldSelectedFilters = viewModelFilterTopScoreSinceFilterField.getSelected();
                            }
                            updateLiveDataRegistration(4, viewModelFilterTopScoreSinceFilterFieldSelectedFilters);


                            if (viewModelFilterTopScoreSinceFilterFieldSelectedFilters != null) {
                                // read viewModel.filter.topScoreSinceFilter.getField().selectedFilters.getValue()
                                viewModelFilterTopScoreSinceFilterFieldSelectedFiltersValue = viewModelFilterTopScoreSinceFilterFieldSelectedFilters.getValue();
                            }
                    }
                    // Market filter: bit 5 plus bits 6 and 7, observed in slot 5. It reads a
                    // single enum value through getLiveData instead of a selected list.
                    if ((dirtyFlags & 0xe0L) != 0) {

                                // read viewModel.filter.marketFilter
                                viewModelFilterMarketFilter = null;
                            if (viewModelFilter != null) {
                                // read viewModel.filter.marketFilter
                                viewModelFilterMarketFilter = viewModelFilter.getMarketFilter();
                            }


                            if (viewModelFilterMarketFilter != null) {
                                // read viewModel.filter.marketFilter.getField()
                                viewModelFilterMarketFilterField = viewModelFilterMarketFilter.getField();
                            }


                            if (viewModelFilterMarketFilterField != null) {
                                // read viewModel.filter.marketFilter.getField().selectedValue
                                viewModelFilterMarketFilterFieldSelectedValue = viewModelFilterMarketFilterField.getLiveData();
                            }
                            updateLiveDataRegistration(5, viewModelFilterMarketFilterFieldSelectedValue);


                            if (viewModelFilterMarketFilterFieldSelectedValue != null) {
                                // read viewModel.filter.marketFilter.getField().selectedValue.getValue()
                                viewModelFilterMarketFilterFieldSelectedValueValue = viewModelFilterMarketFilterFieldSelectedValue.getValue();
                            }


                            // The flag string is taken from the selected enum value; with no
                            // selection both the value and the flag stay null and are passed to
                            // the chip that way.
                            if (viewModelFilterMarketFilterFieldSelectedValueValue != null) {
                                // read viewModel.filter.marketFilter.getField().selectedValue.getValue().Flag
                                viewModelFilterMarketFilterFieldSelectedValueFlag = viewModelFilterMarketFilterFieldSelectedValueValue.getFlag();
                            }
                    }
                    // Sector filter: bit 1 plus bits 6 and 7, observed in slot 1.
                    if ((dirtyFlags & 0xc2L) != 0) {

                                // read viewModel.filter.sectorFilter
                                viewModelFilterSectorFilter = null;
                            if (viewModelFilter != null) {
                                // read viewModel.filter.sectorFilter
                                viewModelFilterSectorFilter = viewModelFilter.getSectorFilter();
                            }


                            if (viewModelFilterSectorFilter != null) {
                                // read viewModel.filter.sectorFilter.getField()
                                viewModelFilterSectorFilterField = viewModelFilterSectorFilter.getField();
                            }


                            if (viewModelFilterSectorFilterField != null) {
                                // read viewModel.filter.sectorFilter.getField().selectedFilters
                                viewModelFilterSectorFilterFieldSelectedFilters = viewModelFilterSectorFilterField.getSelected();
                            }
                            updateLiveDataRegistration(1, viewModelFilterSectorFilterFieldSelectedFilters);


                            if (viewModelFilterSectorFilterFieldSelectedFilters != null) {
                                // read viewModel.filter.sectorFilter.getField().selectedFilters.getValue()
                                viewModelFilterSectorFilterFieldSelectedFiltersValue = viewModelFilterSectorFilterFieldSelectedFilters.getValue();
                            }
                    }
            }
        }
        // Each apply mask equals the mask of the block that computes its values, so a view is only
        // set from locals that were just computed this pass, never from a local left at its null
        // default.
        if ((dirtyFlags & 0xe0L) != 0) {

            // The market chip gets both the enum value and its flag string.
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindSingleValue(this.filterMarket, viewModelFilterMarketFilterFieldSelectedValueValue, viewModelFilterMarketFilterFieldSelectedValueFlag);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The three list chips use the same adapter, given the current selection and null for
            // the remaining adapter arguments.
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(this.filterMarketCap, viewModelFilterMarketCapFilterFieldSelectedFiltersValue, (java.util.List) null, (java.lang.String) null, (java.lang.String) null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(this.filterScoreSince, viewModelFilterTopScoreSinceFilterFieldSelectedFiltersValue, (java.util.List) null, (java.lang.String) null, (java.lang.String) null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(this.filterSector, viewModelFilterSectorFilterFieldSelectedFiltersValue, (java.util.List) null, (java.lang.String) null, (java.lang.String) null);
        }
        // One stats change refreshes all three percentage views together, because they share bit
        // 2.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.welmebex.android.ui.myperformance.MyPerformanceBindingAdapetrsKt.percentWithColor(this.tvAlphaOverValue, viewModelStatsAlpha, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            com.welmebex.android.ui.myperformance.MyPerformanceBindingAdapetrsKt.percentWithColor(this.tvAverageAnnualizedReturnValue, viewModelStatsAverageAnnual, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            com.welmebex.android.ui.myperformance.MyPerformanceBindingAdapetrsKt.percentWithColor(this.tvTotalReturnValue, viewModelStatsTotalReturn, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The text was built in the read phase; a null result count still yields a string
            // through safeUnbox.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalResultsCounter, tvTotalResultsCounterAndroidStringScreenerStocksFoundAndroidxDatabindingViewDataBindingSafeUnboxViewModelResultRowsValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.filter.marketCapFilter.field.selectedFilters
        flag 1 (0x2L): viewModel.filter.sectorFilter.field.selectedFilters
        flag 2 (0x4L): viewModel.stats
        flag 3 (0x8L): viewModel.resultRows
        flag 4 (0x10L): viewModel.filter.topScoreSinceFilter.field.selectedFilters
        flag 5 (0x20L): viewModel.filter.marketFilter.field.selectedValue
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
