/*
 * Implements the header binding by keeping each filter chip in step with the selected values of
 * one filter in the view model. Bits 0x1, 0x2, 0x4 and 0x8 mark changes to the market cap, stock
 * rating, country and sector selections, 0x10 marks a new view model and 0x20 a full invalidation.
 * The LiveData callbacks and setViewModel set these bits under the instance lock. executeBindings
 * then reads only the filters whose bits are set, re-registers their LiveData and passes the
 * current selection to the filter adapters.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public class TalneVoHeaderBindingImpl extends TalneVoHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layout is included into the header, so mapBindings gets no include table.
        sIncludes = null;
        // Views with ids but no expressions go to slots 5 to 10; slots 1 to 4 are the tagged
        // filter chips and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filtersScrollBar, 5);
        sViewsWithIds.put(R.id.separatorRvHeaderTop, 6);
        sViewsWithIds.put(R.id.tvCompanyColumn, 7);
        sViewsWithIds.put(R.id.tvConsensusColumn, 8);
        sViewsWithIds.put(R.id.tvColumnPrice, 9);
        sViewsWithIds.put(R.id.separatorRvHeaderBottom, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * All ones until invalidateAll in the constructor sets it to 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TalneVoHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, four chips and six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TalneVoHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields, one selected-filters LiveData per chip, matching onFieldChange.
        // The chip slots differ from declaration order: country is slot 1, stock rating 2, market
        // cap 3 and sector 4.
        super(bindingComponent, root, 4
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[1]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[3]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[4]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.filterCountry.setTag(null);
        this.filterMarketCap.setTag(null);
        this.filterSector.setTag(null);
        this.filterStockRating.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // Schedules a full first pass so each chip is bound, with null selections if no view model
        // is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is part of every mask in executeBindings, so it rebinds all four
                // chips.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No contained binding exists here, so only this binding's own bits count as pending.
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
        // Accepts only variable id 42, the same id the fragment binding uses for its view model;
        // other ids return false.
        if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.talnevo.TalneVoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welmebex.android.ui.talnevo.TalneVoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four chip masks, so a new view model re-reads and re-registers every
            // filter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration indices in executeBindings: 0 market cap, 1
        // stock rating, 2 country, 3 sector.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMarketCapFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>>) object, fieldId);
            case 1 :
                return onChangeViewModelStockRatingFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.StockRatingFilterEnum>>) object, fieldId);
            case 2 :
                return onChangeViewModelCountryFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.CountryFilterEnum>>) object, fieldId);
            case 3 :
                return onChangeViewModelSectorFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMarketCapFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>> ViewModelMarketCapFilterSelectedFilters, int fieldId) {
        // As in the other three callbacks, only fieldId 0 counts as a change of the LiveData's
        // value.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelStockRatingFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.StockRatingFilterEnum>> ViewModelStockRatingFilterSelectedFilters, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelCountryFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.CountryFilterEnum>> ViewModelCountryFilterSelectedFilters, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelSectorFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>> ViewModelSectorFilterSelectedFilters, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits set during the pass schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>> viewModelSectorFilterSelectedFilters = null;
        java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum> viewModelMarketCapFilterSelectedFiltersGetValue = null;
        java.util.List<com.welmebex.android.models.StockRatingFilterEnum> viewModelStockRatingFilterSelectedFiltersGetValue = null;
        com.welmebex.android.ui.talnevo.TalneVoViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>> viewModelMarketCapFilterSelectedFilters = null;
        java.util.List<com.welmebex.android.models.CountryFilterEnum> viewModelCountryFilterSelectedFiltersGetValue = null;
        com.welmebex.android.models.GlobalFilter.CountryFilter viewModelCountryFilter = null;
        com.welmebex.android.models.GlobalFilter.SectorFilter viewModelSectorFilter = null;
        java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum> sectorFilterAllValues = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.CountryFilterEnum>> viewModelCountryFilterSelectedFilters = null;
        com.welmebex.android.models.GlobalFilter.MarketCapFilter viewModelMarketCapFilter = null;
        com.welmebex.android.models.GlobalFilter.StockRatingFilter viewModelStockRatingFilter = null;
        android.content.res.Resources filterSectorResources = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.StockRatingFilterEnum>> viewModelStockRatingFilterSelectedFilters = null;
        java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum> viewModelSectorFilterSelectedFiltersGetValue = null;

        // 0x3f is every bit this binding uses, so with no bits set nothing is read or bound.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x34 is the country bit plus 0x10 and 0x20. Each branch follows this pattern with
            // its own bit, so a new country selection sets only 0x4 and only this branch and the
            // country chip's adapter run.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryFilter
                        viewModelCountryFilter = viewModel.getCountryFilter();
                    }


                    // A null view model or null filter leaves the LiveData null, and the
                    // registration call then drops any earlier observation at index 2.
                    if (viewModelCountryFilter != null) {
                        // read viewModel.countryFilter.selectedFilters
                        viewModelCountryFilterSelectedFilters = viewModelCountryFilter.getSelected();
                    }
                    updateLiveDataRegistration(2, viewModelCountryFilterSelectedFilters);


                    if (viewModelCountryFilterSelectedFilters != null) {
                        // read viewModel.countryFilter.selectedFilters.getValue()
                        viewModelCountryFilterSelectedFiltersGetValue = viewModelCountryFilterSelectedFilters.getValue();
                    }
            }
            // 0x31 is the market cap bit plus the view model bit and full invalidation.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.marketCapFilter
                        viewModelMarketCapFilter = viewModel.getMarketCapFilter();
                    }


                    if (viewModelMarketCapFilter != null) {
                        // read viewModel.marketCapFilter.selectedFilters
                        viewModelMarketCapFilterSelectedFilters = viewModelMarketCapFilter.getSelected();
                    }
                    updateLiveDataRegistration(0, viewModelMarketCapFilterSelectedFilters);


                    if (viewModelMarketCapFilterSelectedFilters != null) {
                        // read viewModel.marketCapFilter.selectedFilters.getValue()
                        viewModelMarketCapFilterSelectedFiltersGetValue = viewModelMarketCapFilterSelectedFilters.getValue();
                    }
            }
            // 0x38 is the sector bit plus the view model bit and full invalidation. This branch
            // also loads every sector value and the chip's Resources, which are used only under
            // the same mask.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sectorFilter
                        viewModelSectorFilter = viewModel.getSectorFilter();
                    }


                    if (viewModelSectorFilter != null) {
                        // read viewModel.sectorFilter.selectedFilters
                        viewModelSectorFilterSelectedFilters = viewModelSectorFilter.getSelected();
                    }
                    updateLiveDataRegistration(3, viewModelSectorFilterSelectedFilters);


                    if (viewModelSectorFilterSelectedFilters != null) {
                        // read viewModel.sectorFilter.selectedFilters.getValue()
                        viewModelSectorFilterSelectedFiltersGetValue = viewModelSectorFilterSelectedFilters.getValue();
                    }

                    // read SectorFilterGlobalEnum.allValues()
                    sectorFilterAllValues = com.welmebex.android.models.SectorFilterGlobalEnum.allValues();
                    // read filterSector.getResources()
                    filterSectorResources = filterSector.getResources();
            }
            // 0x32 is the stock rating bit plus the view model bit and full invalidation.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stockRatingFilter
                        viewModelStockRatingFilter = viewModel.getStockRatingFilter();
                    }


                    if (viewModelStockRatingFilter != null) {
                        // read viewModel.stockRatingFilter.selectedFilters
                        viewModelStockRatingFilterSelectedFilters = viewModelStockRatingFilter.getSelected();
                    }
                    updateLiveDataRegistration(1, viewModelStockRatingFilterSelectedFilters);


                    if (viewModelStockRatingFilterSelectedFilters != null) {
                        // read viewModel.stockRatingFilter.selectedFilters.getValue()
                        viewModelStockRatingFilterSelectedFiltersGetValue = viewModelStockRatingFilterSelectedFilters.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Countries use their own adapter, which takes only the selected list; that list is
            // null when the filter or its value is missing.
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredCountries(this.filterCountry, viewModelCountryFilterSelectedFiltersGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Market cap passes null for the full value list and for both strings; only the sector
            // chip gets non-null extras.
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(this.filterMarketCap, viewModelMarketCapFilterSelectedFiltersGetValue, (java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>) null, (java.lang.String) null, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // filterSectorResources is set only in the 0x38 branch above, so the two masks must
            // stay equal or this getString would run on null. The sector chip also receives every
            // sector value and the string resource all.
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(this.filterSector, viewModelSectorFilterSelectedFiltersGetValue, sectorFilterAllValues, filterSectorResources.getString(R.string.all), (java.lang.String) null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Stock rating, like market cap, gets only its selected list and nulls for the rest.
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(this.filterStockRating, viewModelStockRatingFilterSelectedFiltersGetValue, (java.util.List<com.welmebex.android.models.StockRatingFilterEnum>) null, (java.lang.String) null, (java.lang.String) null);
        }
    }
}
