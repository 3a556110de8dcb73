/*
 * Binds the header row of a filter screen to a view model. It refreshes five filter chips and a
 * ratings column header from LiveData values held by the view model's filters. Setting the view
 * model, or a change in any of the five observed LiveData values, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits, re-reads only the affected
 * filters, re-registers their LiveData observers and pushes the values to the chips through
 * binding adapters. Each LiveData slot number must stay in step with its flag bit and its
 * onFieldChange case, because the slot number is what links a LiveData change back to its bit.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmebex.android.R;

public class WelvoRoHeaderBindingImpl extends WelvoRoHeaderBinding  {

    /**
     * No included layouts are mapped, so sIncludes stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 7 to 9 in the array
        // that mapBindings fills; slots 0 to 6 hold the root and the views with binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filtersScrollBar, 7);
        sViewsWithIds.put(R.id.companyColumn, 8);
        sViewsWithIds.put(R.id.priceColumn, 9);
    };
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WelvoRoHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot per mapped view with indexes 0 to 9;
        // mapBindings walks the inflated tree and puts each view in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WelvoRoHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local field slots, matching the registrations 0 to 4 made
        // in executeBindings and the five cases of onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[8]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[1]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[4]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[3]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[5]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Binding tags are only needed while mapBindings locates the views, so they are reset to
        // null once mapping is done.
        this.filterCountry.setTag(null);
        this.filterMarketCap.setTag(null);
        this.filterPeriod.setTag(null);
        this.filterSector.setTag(null);
        this.filterTrendingStockType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingsColumn.setTag(null);
        // setRootTag links this binding to its root view so a later lookup on the same view finds
        // it; invalidateAll then schedules the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x40 rather than OR-ing it replaces the all-ones starting value. Every mask in
        // executeBindings includes 0x40, so this one bit makes every view be re-read and re-bound.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x40 left by invalidateAll, means executeBindings has not yet
        // run for some change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model, so a caller setting variables by id
        // learns that this layout does not take that variable.
        boolean variableSet = true;
        // 42: viewModel variable id
        if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.welvoro.WelvoRoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmebex.android.ui.welvoro.WelvoRoViewModel ViewModel) {
        // Bit 0x20 is in every read mask, so a new view model makes executeBindings fetch all five
        // filters again and move each LiveData registration to the new objects; a null view model
        // leaves every read value null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the viewModel property changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n maps to bit 1
        // << n; for example, a change on slot 3, the country selection, sets 0x8 and later runs
        // only the country block.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTrendingStockTypeFilterSelectedValue((androidx.lifecycle.MutableLiveData<com.welmebex.android.models.TrendingStockTypeFilterEnum>) object, fieldId);
            case 1 :
                return onChangeViewModelPeriodFilterSelectedValue((androidx.lifecycle.MutableLiveData<com.welmebex.android.models.PeriodFilterEnum>) object, fieldId);
            case 2 :
                return onChangeViewModelMarketCapFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>>) object, fieldId);
            case 3 :
                return onChangeViewModelCountryFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.CountryFilterEnum>>) object, fieldId);
            case 4 :
                return onChangeViewModelSectorFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTrendingStockTypeFilterSelectedValue(androidx.lifecycle.MutableLiveData<com.welmebex.android.models.TrendingStockTypeFilterEnum> ViewModelTrendingStockTypeFilterSelectedValue, int fieldId) {
        // Only fieldId 0, the id a LiveData observer reports for a value change, sets the bit.
        // Returning true makes the base class request a rebind; returning false schedules nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A period change sets 0x2, which drives both the period chip and the ratings column text.
     */
    private boolean onChangeViewModelPeriodFilterSelectedValue(androidx.lifecycle.MutableLiveData<com.welmebex.android.models.PeriodFilterEnum> ViewModelPeriodFilterSelectedValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A market cap change sets 0x4 and touches only the market cap chip.
     */
    private boolean onChangeViewModelMarketCapFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>> ViewModelMarketCapFilterSelectedFilters, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A country change sets 0x8 and touches only the country chip.
     */
    private boolean onChangeViewModelCountryFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.CountryFilterEnum>> ViewModelCountryFilterSelectedFilters, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A sector change sets 0x10 and touches only the sector chip.
     */
    private boolean onChangeViewModelSectorFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>> ViewModelSectorFilterSelectedFilters, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during binding
        // sets fresh bits and triggers another pass, so a later clear cannot wipe it out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read value starts as null or 0, so a missing view model, filter or LiveData makes
        // the views bind null instead of throwing.
        com.welmebex.android.models.TrendingStockTypeFilterEnum viewModelTrendingStockTypeFilterSelectedValueGetValue = null;
        com.welmebex.android.models.GlobalSingleChoiceFilter.TrendingStockTypeFilter viewModelTrendingStockTypeFilter = null;
        java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum> viewModelMarketCapFilterSelectedFiltersGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>> viewModelMarketCapFilterSelectedFilters = null;
        java.util.List<com.welmebex.android.models.CountryFilterEnum> viewModelCountryFilterSelectedFiltersGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>> viewModelSectorFilterSelectedFilters1 = null;
        java.lang.String viewModelPeriodFilterSelectedValueGetValuePeriodGetStringResGetContextGetStringPeriodGetStringRes = null;
        com.welmebex.android.models.PeriodFilterEnum viewModelPeriodFilterSelectedValue = null;
        com.welmebex.android.ui.welvoro.WelvoRoViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.CountryFilterEnum>> viewModelCountryFilterSelectedFilters = null;
        java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum> viewModelSectorFilterSelectedFiltersGetValue = null;
        androidx.lifecycle.MutableLiveData<com.welmebex.android.models.PeriodFilterEnum> viewModelPeriodFilterSelectedValue1 = null;
        androidx.lifecycle.MutableLiveData<com.welmebex.android.models.TrendingStockTypeFilterEnum> viewModelTrendingStockTypeFilterSelectedValue1 = null;
        int viewModelPeriodFilterSelectedValueGetValuePeriodGetStringRes = 0;
        com.welmebex.android.models.GlobalFilter.CountryFilter viewModelCountryFilter = null;
        com.welmebex.android.models.GlobalFilter.MarketCapFilter viewModelMarketCapFilter = null;
        com.welmebex.android.models.GlobalFilter.SectorFilter viewModelSectorFilter = null;
        com.welmebex.android.models.GlobalSingleChoiceFilter.PeriodFilter viewModelPeriodFilter = null;
        java.lang.String ratingsColumnResourcesGetStringRatingsInPeriodColumnViewModelPeriodFilterSelectedValueGetValuePeriodGetStringResGetContextGetStringPeriodGetStringRes = null;

        // 0x7f covers all seven bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is invalidate-all (0x40), viewModel (0x20) and the trending value (0x1). The
            // same mask guards the bind step at the end, so a view only receives a value that was
            // read in this pass.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.trendingStockTypeFilter
                    viewModelTrendingStockTypeFilter = null;
                    if (viewModel != null) {
                        // read viewModel.trendingStockTypeFilter
                        viewModelTrendingStockTypeFilter = viewModel.getTrendingStockTypeFilter();
                    }
                    // read viewModel.trendingStockTypeFilter.selectedValue
                    viewModelTrendingStockTypeFilterSelectedValue1 = null;
                    if (viewModelTrendingStockTypeFilter != null) {
                        // read viewModel.trendingStockTypeFilter.selectedValue
                        viewModelTrendingStockTypeFilterSelectedValue1 = viewModelTrendingStockTypeFilter.getLiveData();
                    }

                    // Observes this LiveData in slot 0 and drops the observer on whatever LiveData
                    // held that slot before; null just removes it. This routes later trending
                    // changes to case 0 of onFieldChange.
                    updateLiveDataRegistration(0, viewModelTrendingStockTypeFilterSelectedValue1);


                    if (viewModelTrendingStockTypeFilterSelectedValue1 != null) {
                        // read viewModel.trendingStockTypeFilter.selectedValue.getValue()
                        viewModelTrendingStockTypeFilterSelectedValueGetValue = viewModelTrendingStockTypeFilterSelectedValue1.getValue();
                    }
            }
            // 0x62 is the period value (0x2) plus the view model and invalidate-all bits. This
            // block also builds the ratings column text.
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.periodFilter
                    viewModelPeriodFilter = null;
                    if (viewModel != null) {
                        // read viewModel.periodFilter
                        viewModelPeriodFilter = viewModel.getPeriodFilter();
                    }
                    // read viewModel.periodFilter.selectedValue
                    viewModelPeriodFilterSelectedValue1 = null;
                    if (viewModelPeriodFilter != null) {
                        // read viewModel.periodFilter.selectedValue
                        viewModelPeriodFilterSelectedValue1 = viewModelPeriodFilter.getLiveData();
                    }

                    updateLiveDataRegistration(1, viewModelPeriodFilterSelectedValue1);


                    if (viewModelPeriodFilterSelectedValue1 != null) {
                        // read viewModel.periodFilter.selectedValue.getValue()
                        viewModelPeriodFilterSelectedValue = viewModelPeriodFilterSelectedValue1.getValue();
                    }


                    // The text is built in two steps: the selected period's string resource is
                    // resolved to its localized name, and that name is then inserted into the
                    // ratings_in_period_column format string.
                    if (viewModelPeriodFilterSelectedValue != null) {
                        // read viewModel.periodFilter.selectedValue.getValue().stringRes
                        viewModelPeriodFilterSelectedValueGetValuePeriodGetStringRes = viewModelPeriodFilterSelectedValue.getStringRes();
                    }

                    // read getRoot().getContext().getString(viewModel.periodFilter.selectedValue.getValue().stringRes)
                    viewModelPeriodFilterSelectedValueGetValuePeriodGetStringResGetContextGetStringPeriodGetStringRes = getRoot().getContext().getString(viewModelPeriodFilterSelectedValueGetValuePeriodGetStringRes);
                    // read ratingsColumn.getResources().getString(R.string.ratings_in_period_column, period text)
                    ratingsColumnResourcesGetStringRatingsInPeriodColumnViewModelPeriodFilterSelectedValueGetValuePeriodGetStringResGetContextGetStringPeriodGetStringRes = ratingsColumn.getResources().getString(R.string.ratings_in_period_column, viewModelPeriodFilterSelectedValueGetValuePeriodGetStringResGetContextGetStringPeriodGetStringRes);
            }
            // The multi-choice filters expose their selection as a LiveData list through
            // getSelected(), while the single-choice ones above use getLiveData().
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel.countryFilter
                    viewModelCountryFilter = null;
                    if (viewModel != null) {
                        // read viewModel.countryFilter
                        viewModelCountryFilter = viewModel.getCountryFilter();
                    }
                    // read viewModel.countryFilter.selectedFilters
                    viewModelCountryFilterSelectedFilters = null;
                    if (viewModelCountryFilter != null) {
                        // read viewModel.countryFilter.selectedFilters
                        viewModelCountryFilterSelectedFilters = viewModelCountryFilter.getSelected();
                    }

                    // Slot 3 pairs with bit 0x8 here, and slot 2 with 0x4 below; the slot numbers
                    // follow the flag mapping, not the order in which the blocks run.
                    updateLiveDataRegistration(3, viewModelCountryFilterSelectedFilters);


                    if (viewModelCountryFilterSelectedFilters != null) {
                        // read viewModel.countryFilter.selectedFilters.getValue()
                        viewModelCountryFilterSelectedFiltersGetValue = viewModelCountryFilterSelectedFilters.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel.marketCapFilter
                    viewModelMarketCapFilter = null;
                    if (viewModel != null) {
                        // read viewModel.marketCapFilter
                        viewModelMarketCapFilter = viewModel.getMarketCapFilter();
                    }
                    // read viewModel.marketCapFilter.selectedFilters
                    viewModelMarketCapFilterSelectedFilters = null;
                    if (viewModelMarketCapFilter != null) {
                        // read viewModel.marketCapFilter.selectedFilters
                        viewModelMarketCapFilterSelectedFilters = viewModelMarketCapFilter.getSelected();
                    }

                    updateLiveDataRegistration(2, viewModelMarketCapFilterSelectedFilters);


                    if (viewModelMarketCapFilterSelectedFilters != null) {
                        // read viewModel.marketCapFilter.selectedFilters.getValue()
                        viewModelMarketCapFilterSelectedFiltersGetValue = viewModelMarketCapFilterSelectedFilters.getValue();
                    }
            }
            // 0x70 is the sector selection (0x10) plus the view model and invalidate-all bits.
            if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel.sectorFilter
                    viewModelSectorFilter = null;
                    if (viewModel != null) {
                        // read viewModel.sectorFilter
                        viewModelSectorFilter = viewModel.getSectorFilter();
                    }
                    // read viewModel.sectorFilter.selectedFilters
                    viewModelSectorFilterSelectedFilters1 = null;
                    if (viewModelSectorFilter != null) {
                        // read viewModel.sectorFilter.selectedFilters
                        viewModelSectorFilterSelectedFilters1 = viewModelSectorFilter.getSelected();
                    }

                    updateLiveDataRegistration(4, viewModelSectorFilterSelectedFilters1);


                    if (viewModelSectorFilterSelectedFilters1 != null) {
                        // read viewModel.sectorFilter.selectedFilters.getValue()
                        viewModelSectorFilterSelectedFiltersGetValue = viewModelSectorFilterSelectedFilters1.getValue();
                    }
            }
        }
        // Each bind step reuses the mask of the block that read its value. Changing one mask
        // without the other would push a value that was never read, which stays null.
        if ((dirtyFlags & 0x68L) != 0) {

            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredCountries(this.filterCountry, viewModelCountryFilterSelectedFiltersGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(this.filterMarketCap, viewModelMarketCapFilterSelectedFiltersGetValue, (java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>) null, (java.lang.String) null, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The period chip gets the enum value itself, while the ratings column gets the
            // formatted text built from it.
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindSingleValue(this.filterPeriod, viewModelPeriodFilterSelectedValue, (java.lang.String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingsColumn, ratingsColumnResourcesGetStringRatingsInPeriodColumnViewModelPeriodFilterSelectedValueGetValuePeriodGetStringResGetContextGetStringPeriodGetStringRes);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Sector passes its full value set and the localized "all" text, whereas market cap
            // above passes null for both.
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(this.filterSector, viewModelSectorFilterSelectedFiltersGetValue, com.welmebex.android.models.SectorFilterGlobalEnum.allValues(), filterSector.getResources().getString(R.string.all), (java.lang.String) null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The trending chip likewise receives the selected enum value directly.
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindSingleValue(this.filterTrendingStockType, viewModelTrendingStockTypeFilterSelectedValueGetValue, (java.lang.String) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.trendingStockTypeFilter.selectedValue
        flag 1 (0x2L): viewModel.periodFilter.selectedValue
        flag 2 (0x4L): viewModel.marketCapFilter.selectedFilters
        flag 3 (0x8L): viewModel.countryFilter.selectedFilters
        flag 4 (0x10L): viewModel.sectorFilter.selectedFilters
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
