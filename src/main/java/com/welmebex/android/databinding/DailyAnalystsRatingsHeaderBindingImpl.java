/*
 * Connects the header's tab strip and five filter chips to a DailyAnalystsRatingsViewModel in both
 * directions. Replacing the view model, a change in one of six observed LiveData objects, or
 * invalidateAll each sets bits in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the lock, reads only the view-model chains whose bits are set,
 * re-registers those LiveData objects in their slots, and pushes the values into the chips and the
 * tab layout. In the other direction, a tab listener installed on full invalidation writes the
 * user's selected tab back into selectedTabIndex.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.ui.BindingAdaptersUtilsKt;

public class DailyAnalystsRatingsHeaderBindingImpl extends DailyAnalystsRatingsHeaderBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 13 of the array that mapBindings fills; slots 0 to 6 are not
        // in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_buy, 7);
        sViewsWithIds.put(R.id.tab_hold, 8);
        sViewsWithIds.put(R.id.tab_sell, 9);
        sViewsWithIds.put(R.id.filtersScrollBar, 10);
        sViewsWithIds.put(R.id.analystColumn, 11);
        sViewsWithIds.put(R.id.companyColumn, 12);
        sViewsWithIds.put(R.id.columnPrice, 13);
    }
    /**
     * Root LinearLayout from slot 0, kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tabsAnalystRatingsselectedTabAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedTabIndex.intValue()
            //         is viewModel.selectedTabIndex.setValue((Integer) callbackArg_0)
            int callbackArg_0 = BindingAdaptersUtilsKt.getSelectedTab(tabsAnalystRatings);
            // viewModel
            com.welmebex.android.ui.dailyanalystsratings.DailyAnalystsRatingsViewModel viewModel = mViewModel;
            // viewModel.selectedTabIndex
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedTabIndex = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedTabIndex != null
            boolean viewModelSelectedTabIndexJavaLangObjectNull = false;



            // If there is no view model, or it has no selectedTabIndex, the user's selection is
            // dropped and nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelSelectedTabIndex = viewModel.getSelectedTabIndex();

                viewModelSelectedTabIndexJavaLangObjectNull = (viewModelSelectedTabIndex) != (null);
                if (viewModelSelectedTabIndexJavaLangObjectNull) {




                    // setValue has to run on the main thread. It notifies the observer registered
                    // in slot 0, which sets dirty bit 0x1, so the next rebind passes the same
                    // index back to setSelectedTab.
                    viewModelSelectedTabIndex.setValue(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 selectedTabIndex, 0x2 expert action filter, 0x4 market cap filter, 0x8
     * analyst ranking filter, 0x10 region market filter, 0x20 sector filter, 0x40 view model
     * replaced, 0x80 full invalidation. The constructor's invalidateAll replaces the initial -1
     * with 0x80.
     */
    private long mDirtyFlags = -1L;


    public DailyAnalystsRatingsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an array of 14 views: the root, the tab layout and the five chips in slots 0 to 6,
        // and the id-mapped views in slots 7 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DailyAnalystsRatingsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 6 gives six observation slots, 0 to 5, used by updateLiveDataRegistration
        // and matched by the cases in onFieldChange. Slot 1 is the tab layout, 2 the market chip,
        // 3 ranking, 4 action, 5 market cap and 6 sector.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[4]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[3]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[2]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[5]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (com.google.android.material.tabs.TabItem) bindings[7]
            , (com.google.android.material.tabs.TabItem) bindings[8]
            , (com.google.android.material.tabs.TabItem) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        // Once the views are mapped, their tags are reset to null.
        this.filterAction.setTag(null);
        this.filterAnalystRanking.setTag(null);
        this.filterMarket.setTag(null);
        this.filterMarketCap.setTag(null);
        this.filterSector.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabsAnalystRatings.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // The first pass must run with the full-invalidation bit set, so that the tab listener
        // gets installed and every chain is read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask in executeBindings includes 0x80;
                // for example, 0x80 & 0xc4 is non-zero, so the market cap chain is read too.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings; it does not bind immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a single LiveData bit such as 0x4, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is accepted. Any other id returns false and stores nothing, which
        // tells the caller the variable does not belong to this layout.
        if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.dailyanalystsratings.DailyAnalystsRatingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmebex.android.ui.dailyanalystsratings.DailyAnalystsRatingsViewModel ViewModel) {
        // The field is written before the dirty bit, so the rebind this call triggers reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every group mask from 0xc1 to 0xe0 contains 0x40, so a new view model re-reads and
            // re-registers all six chains. Because 0x40 is not 0x80, the tab listener is not
            // reinstalled.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners on this binding that property 42 changed, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and slot n sets dirty bit
        // 1 << n; for example, slot 3 (analyst ranking) sets 0x8. An unknown slot returns false,
        // so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedTabIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelExpertActionFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.ExpertActionFilterEnum>>) object, fieldId);
            case 2 :
                return onChangeViewModelMarketCapFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>>) object, fieldId);
            case 3 :
                return onChangeViewModelAnalystRankingFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.RankFilterEnum>>) object, fieldId);
            case 4 :
                return onChangeViewModelRegionMarketFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.CountryFilterEnum>>) object, fieldId);
            case 5 :
                return onChangeViewModelSectorFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTabIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedTabIndex, int fieldId) {
        // Field id 0 means the LiveData value as a whole changed. Other ids return false, leaving
        // the flags untouched and requesting no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpertActionFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.ExpertActionFilterEnum>> ViewModelExpertActionFilterSelectedFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarketCapFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>> ViewModelMarketCapFilterSelectedFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnalystRankingFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.RankFilterEnum>> ViewModelAnalystRankingFilterSelectedFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegionMarketFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.CountryFilterEnum>> ViewModelRegionMarketFilterSelectedFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSectorFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>> ViewModelSectorFilterSelectedFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing it in one locked step means that a change arriving during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.sectorFilter.selectedFilters.getValue()
        java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum> viewModelSectorFilterSelectedFiltersValue = null;
        // viewModel.selectedTabIndex.getValue()
        java.lang.Integer viewModelSelectedTabIndexValue = null;
        // viewModel.marketCapFilter
        com.welmebex.android.models.GlobalFilter.MarketCapFilter viewModelMarketCapFilter = null;
        // viewModel.selectedTabIndex.intValue()
        int viewModelSelectedTabIndexIntValue = 0;
        // viewModel.analystRankingFilter
        com.welmebex.android.models.GlobalFilter.RankFilter viewModelAnalystRankingFilter = null;
        // viewModel.expertActionFilter
        com.welmebex.android.models.GlobalFilter.ExpertActionFilter viewModelExpertActionFilter = null;
        // viewModel.expertActionFilter.selectedFilters
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.ExpertActionFilterEnum>> viewModelExpertActionFilterSelectedFilters = null;
        // viewModel.marketCapFilter.selectedFilters
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>> viewModelMarketCapFilterSelectedFilters = null;
        // viewModel.analystRankingFilter.selectedFilters.getValue()
        java.util.List<com.welmebex.android.models.RankFilterEnum> viewModelAnalystRankingFilterSelectedFiltersValue = null;
        // viewModel.sectorFilter.selectedFilters
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>> viewModelSectorFilterSelectedFilters = null;
        // viewModel.regionMarketFilter
        com.welmebex.android.models.GlobalFilter.CountryFilter viewModelRegionMarketFilter = null;
        // viewModel.marketCapFilter.selectedFilters.getValue()
        java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum> viewModelMarketCapFilterSelectedFiltersValue = null;
        // viewModel
        com.welmebex.android.ui.dailyanalystsratings.DailyAnalystsRatingsViewModel viewModel = mViewModel;
        // viewModel.regionMarketFilter.selectedFilters.getValue()
        java.util.List<com.welmebex.android.models.CountryFilterEnum> viewModelRegionMarketFilterSelectedFiltersValue = null;
        // viewModel.analystRankingFilter.selectedFilters
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.RankFilterEnum>> viewModelAnalystRankingFilterSelectedFilters = null;
        // viewModel.expertActionFilter.selectedFilters.getValue()
        java.util.List<com.welmebex.android.models.ExpertActionFilterEnum> viewModelExpertActionFilterSelectedFiltersValue = null;
        // viewModel.selectedTabIndex
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedTabIndex = null;
        // viewModel.regionMarketFilter.selectedFilters
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.CountryFilterEnum>> viewModelRegionMarketFilterSelectedFilters = null;
        // viewModel.sectorFilter
        com.welmebex.android.models.GlobalFilter.SectorFilter viewModelSectorFilter = null;

        // 0xff covers all eight bits, so the read phase is skipped when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1: full invalidation, a new view model, or a change to
            // selectedTabIndex.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedTabIndex
                        viewModelSelectedTabIndex = viewModel.getSelectedTabIndex();
                    }
                    // Runs even when the LiveData is null, so slot 0 stops observing the previous
                    // view model's LiveData instead of keeping it.
                    updateLiveDataRegistration(0, viewModelSelectedTabIndex);


                    if (viewModelSelectedTabIndex != null) {
                        // read viewModel.selectedTabIndex.getValue()
                        viewModelSelectedTabIndexValue = viewModelSelectedTabIndex.getValue();
                    }


                    // read viewModel.selectedTabIndex.intValue()
                    viewModelSelectedTabIndexIntValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedTabIndexValue);
            }
            // Same read-and-register pattern for the expert action filter, driven by bit 0x2 and
            // slot 1. A null link anywhere in the chain leaves the list value null.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expertActionFilter
                        viewModelExpertActionFilter = viewModel.getExpertActionFilter();
                    }


                    if (viewModelExpertActionFilter != null) {
                        // read viewModel.expertActionFilter.selectedFilters
                        viewModelExpertActionFilterSelectedFilters = viewModelExpertActionFilter.getSelected();
                    }
                    // Slot 1 here matches case 1 in onFieldChange and bit 0x2.
                    updateLiveDataRegistration(1, viewModelExpertActionFilterSelectedFilters);


                    if (viewModelExpertActionFilterSelectedFilters != null) {
                        // read viewModel.expertActionFilter.selectedFilters.getValue()
                        viewModelExpertActionFilterSelectedFiltersValue = viewModelExpertActionFilterSelectedFilters.getValue();
                    }
            }
            // Market cap chain: bit 0x4 and slot 2.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.marketCapFilter
                        viewModelMarketCapFilter = viewModel.getMarketCapFilter();
                    }


                    if (viewModelMarketCapFilter != null) {
                        // read viewModel.marketCapFilter.selectedFilters
                        viewModelMarketCapFilterSelectedFilters = viewModelMarketCapFilter.getSelected();
                    }
                    updateLiveDataRegistration(2, viewModelMarketCapFilterSelectedFilters);


                    if (viewModelMarketCapFilterSelectedFilters != null) {
                        // read viewModel.marketCapFilter.selectedFilters.getValue()
                        viewModelMarketCapFilterSelectedFiltersValue = viewModelMarketCapFilterSelectedFilters.getValue();
                    }
            }
            // Analyst ranking chain: bit 0x8 and slot 3.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.analystRankingFilter
                        viewModelAnalystRankingFilter = viewModel.getAnalystRankingFilter();
                    }


                    if (viewModelAnalystRankingFilter != null) {
                        // read viewModel.analystRankingFilter.selectedFilters
                        viewModelAnalystRankingFilterSelectedFilters = viewModelAnalystRankingFilter.getSelected();
                    }
                    updateLiveDataRegistration(3, viewModelAnalystRankingFilterSelectedFilters);


                    if (viewModelAnalystRankingFilterSelectedFilters != null) {
                        // read viewModel.analystRankingFilter.selectedFilters.getValue()
                        viewModelAnalystRankingFilterSelectedFiltersValue = viewModelAnalystRankingFilterSelectedFilters.getValue();
                    }
            }
            // Region market chain: bit 0x10 and slot 4.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.regionMarketFilter
                        viewModelRegionMarketFilter = viewModel.getRegionMarketFilter();
                    }


                    if (viewModelRegionMarketFilter != null) {
                        // read viewModel.regionMarketFilter.selectedFilters
                        viewModelRegionMarketFilterSelectedFilters = viewModelRegionMarketFilter.getSelected();
                    }
                    updateLiveDataRegistration(4, viewModelRegionMarketFilterSelectedFilters);


                    if (viewModelRegionMarketFilterSelectedFilters != null) {
                        // read viewModel.regionMarketFilter.selectedFilters.getValue()
                        viewModelRegionMarketFilterSelectedFiltersValue = viewModelRegionMarketFilterSelectedFilters.getValue();
                    }
            }
            // Sector chain: bit 0x20 and slot 5.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sectorFilter
                        viewModelSectorFilter = viewModel.getSectorFilter();
                    }


                    if (viewModelSectorFilter != null) {
                        // read viewModel.sectorFilter.selectedFilters
                        viewModelSectorFilterSelectedFilters = viewModelSectorFilter.getSelected();
                    }
                    updateLiveDataRegistration(5, viewModelSectorFilterSelectedFilters);


                    if (viewModelSectorFilterSelectedFilters != null) {
                        // read viewModel.sectorFilter.selectedFilters.getValue()
                        viewModelSectorFilterSelectedFiltersValue = viewModelSectorFilterSelectedFilters.getValue();
                    }
            }
        }
        // The apply phase reuses the read-phase masks, so a chip is updated only when its value
        // was just re-read. A value left null is still passed to the adapter.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(this.filterAction, viewModelExpertActionFilterSelectedFiltersValue, (java.util.List<com.welmebex.android.models.ExpertActionFilterEnum>)null, (java.lang.String)null, (java.lang.String)null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(this.filterAnalystRanking, viewModelAnalystRankingFilterSelectedFiltersValue, (java.util.List<com.welmebex.android.models.RankFilterEnum>)null, (java.lang.String)null, (java.lang.String)null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The market chip goes through bindFilteredCountries, which takes only the selected
            // list.
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredCountries(this.filterMarket, viewModelRegionMarketFilterSelectedFiltersValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(this.filterMarketCap, viewModelMarketCapFilterSelectedFiltersValue, (java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>)null, (java.lang.String)null, (java.lang.String)null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Unlike the other chips, the sector chip also receives
            // SectorFilterGlobalEnum.allValues() and the R.string.all text, read from the chip's
            // own resources.
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(this.filterSector, viewModelSectorFilterSelectedFiltersValue, com.welmebex.android.models.SectorFilterGlobalEnum.allValues(), this.filterSector.getResources().getString(R.string.all), (java.lang.String)null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Pushes the unboxed index, which is 0 when no value is present.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedTab(this.tabsAnalystRatings, viewModelSelectedTabIndexIntValue);
        }
        // Only invalidateAll sets 0x80, so the listener and the R.array.tabColorsArray typed array
        // are applied at construction and on full invalidation, never on a plain view model
        // change.
        if ((dirtyFlags & 0x80L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTabChangeListener(this.tabsAnalystRatings, (androidx.databinding.InverseBindingListener) tabsAnalystRatingsselectedTabAttrChanged, this.tabsAnalystRatings.getResources().obtainTypedArray(R.array.tabColorsArray));
        }
    }
}
