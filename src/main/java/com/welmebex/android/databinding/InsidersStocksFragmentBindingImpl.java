/*
 * Binds the insiders stocks screen's views to an InsidersStocksViewModel. The constructor picks 20
 * views out of the inflated root, hands them to the parent binding and schedules a first full
 * pass. After that, setViewModel and changes to six observed LiveData values each set one bit in
 * mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits under the object
 * lock, reads only the view-model paths whose bits are set, and registers the LiveData it found.
 * It then pushes the values into the four filter chips and into the loading state of the stock
 * list and the strategy pager.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmebex.android.R;

public class InsidersStocksFragmentBindingImpl extends InsidersStocksFragmentBinding {

    /**
     * Held as null: mapBindings receives no included-layout table for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view IDs to slots 7 to 19 of the array that mapBindings fills. Slots 0 to 6 are
        // absent here; the constructor reads them as the root MotionLayout (0), the pager (1), the
        // four filter chips (2 to 5) and the list (6). Moving a view to another slot means
        // changing both this table and the matching cast in the constructor, or that cast can
        // fail.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDescription, 7);
        sViewsWithIds.put(R.id.tvStrategiesTitle, 8);
        sViewsWithIds.put(R.id.tvStrategiesDescription, 9);
        sViewsWithIds.put(R.id.separatorVp, 10);
        sViewsWithIds.put(R.id.tlStrategies, 11);
        sViewsWithIds.put(R.id.toolbarInsiders, 12);
        sViewsWithIds.put(R.id.filtersScrollBar, 13);
        sViewsWithIds.put(R.id.separatorRvHeaderTop, 14);
        sViewsWithIds.put(R.id.tvCompanyColumn, 15);
        sViewsWithIds.put(R.id.tvPriceColumn, 16);
        sViewsWithIds.put(R.id.tvInsiderSignal, 17);
        sViewsWithIds.put(R.id.separatorRvHeaderBottom, 18);
        sViewsWithIds.put(R.id.tvEmptyList, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.motion.widget.MotionLayout mboundView0;

    /**
     * mapBindings walks root and fills an array of 20 slots, one per index 0 to 19, which the
     * private constructor then unpacks.
     */
    public InsidersStocksFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private InsidersStocksFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local LiveData fields, matching localFieldId 0 to 5 in
        // onFieldChange and the ids given to updateLiveDataRegistration. The arguments are
        // positional, so each slot is cast to the type of the parent parameter at that position.
        super(bindingComponent, root, 6
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[2]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[4]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[5]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Clears the tags of the views taken from slots 0 to 6 once they are held in fields.
        this.filterCountry.setTag(null);
        this.filterMarketCap.setTag(null);
        this.filterSector.setTag(null);
        this.filterStrategy.setTag(null);
        // Slot 0 is the root MotionLayout; it has no public field, so only this class keeps it.
        this.mboundView0 = (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvInsiderStocks.setTag(null);
        this.vpStrategies.setTag(null);
        // Tags root with this binding before the first pass is requested.
        setRootTag(root);
        // Schedules the first pass; this replaces the all-ones starting value of mDirtyFlags with
        // bit 0x80 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x80, yet every mask in executeBindings includes it (0xc1, 0xc2, 0xc4,
        // 0xc8, 0xd0, 0xe0), so all six read blocks and all six view updates run on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one left by a change that arrived after the
        // last pass took its snapshot.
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
        // Only id 42 is accepted, the same id setViewModel passes to notifyPropertyChanged. Any
        // other id returns false and changes nothing, and a value that is not an
        // InsidersStocksViewModel fails the cast.
        if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.insiderstocks.InsidersStocksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmebex.android.ui.insiderstocks.InsidersStocksViewModel ViewModel) {
        // The field is written before the bit, so the pass started below reads the new model. Bit
        // 0x40 is in every mask, so all six paths are re-read from it. A null model leaves every
        // read value null and both null checks true.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the id under which executeBindings registered that LiveData, so
        // case n sets bit 1 << n; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMarketCapFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>>) object, fieldId);
            case 1 :
                return onChangeViewModelStrategyFilterSelectedValue((androidx.lifecycle.MutableLiveData<com.welmebex.android.models.StrategyFilterEnum>) object, fieldId);
            case 2 :
                return onChangeViewModelCountryFilterSelectedValue((androidx.lifecycle.MutableLiveData<com.welmebex.android.models.CountryFilterEnum>) object, fieldId);
            case 3 :
                return onChangeViewModelFilteredData((androidx.lifecycle.MediatorLiveData<java.util.List<com.welmebex.android.models.InsidersStock>>) object, fieldId);
            case 4 :
                return onChangeViewModelStrategyData((androidx.lifecycle.LiveData<java.util.List<com.welmebex.android.models.InsidersStrategyModel>>) object, fieldId);
            case 5 :
                return onChangeViewModelSectorFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMarketCapFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>> ViewModelMarketCapFilterSelectedFilters, int fieldId) {
        // Only field id 0 sets the bit and returns true; any other id leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrategyFilterSelectedValue(androidx.lifecycle.MutableLiveData<com.welmebex.android.models.StrategyFilterEnum> ViewModelStrategyFilterSelectedValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryFilterSelectedValue(androidx.lifecycle.MutableLiveData<com.welmebex.android.models.CountryFilterEnum> ViewModelCountryFilterSelectedValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilteredData(androidx.lifecycle.MediatorLiveData<java.util.List<com.welmebex.android.models.InsidersStock>> ViewModelFilteredData, int fieldId) {
        // Bit 0x8 reruns only the filteredData block and the list's loading update, since 0xc8 is
        // the only mask besides 0xff that holds it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrategyData(androidx.lifecycle.LiveData<java.util.List<com.welmebex.android.models.InsidersStrategyModel>> ViewModelStrategyData, int fieldId) {
        // Bit 0x10 belongs only to mask 0xd0, which drives the strategy pager's loading state.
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
        // Copies and clears the bits in one locked step. A change that arrives during the pass
        // then sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum> viewModelSectorFilterSelectedFiltersGet = null;
        java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum> viewModelMarketCapFilterSelectedFiltersGet = null;
        // Reads the model once, so every block in this pass uses the same instance even if
        // setViewModel runs meanwhile.
        com.welmebex.android.ui.insiderstocks.InsidersStocksViewModel viewModel = mViewModel;
        boolean viewModelStrategyDataGetValueNull = false;
        java.util.List<com.welmebex.android.models.InsidersStrategyModel> viewModelStrategyDataGetValue = null;
        com.welmebex.android.models.CountryFilterEnum viewModelCountryFilterSelectedValueGet = null;
        androidx.lifecycle.MediatorLiveData<java.util.List<com.welmebex.android.models.InsidersStock>> viewModelFilteredData = null;
        java.util.List<com.welmebex.android.models.InsidersStock> viewModelFilteredDataGetValue = null;
        boolean viewModelFilteredDataGetValueNull = false;
        com.welmebex.android.models.StrategyFilterEnum viewModelStrategyFilterSelectedValueGet = null;
        androidx.lifecycle.MutableLiveData<com.welmebex.android.models.CountryFilterEnum> viewModelCountryFilterSelectedValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.welmebex.android.models.InsidersStrategyModel>> viewModelStrategyData = null;
        com.welmebex.android.models.GlobalFilter.SectorFilter viewModelSectorFilter = null;
        com.welmebex.android.models.GlobalSingleChoiceFilter.MarketFilter viewModelCountryFilter = null;
        com.welmebex.android.models.GlobalSingleChoiceFilter.StocksStrategyFilter viewModelStrategyFilter = null;
        com.welmebex.android.models.GlobalFilter.MarketCapFilter viewModelMarketCapFilter = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>> viewModelMarketCapFilterSelectedFilters1 = null;
        androidx.lifecycle.MutableLiveData<com.welmebex.android.models.StrategyFilterEnum> viewModelStrategyFilterSelectedValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>> viewModelSectorFilterSelectedFilters2 = null;

        // 0xff covers all eight flag bits; with none set, nothing is read and no view is touched.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is bit 0 for the selected market caps, bit 6 for a new model and bit 7 for a
            // full pass. Example: a change to filteredData alone sets 0x8, and 0x8 & 0xc1 is 0, so
            // this block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.marketCapFilter
                        viewModelMarketCapFilter = viewModel.getMarketCapFilter();
                    }


                    if (viewModelMarketCapFilter != null) {
                        // read viewModel.marketCapFilter.selectedFilters
                        viewModelMarketCapFilterSelectedFilters1 = viewModelMarketCapFilter.getSelected();
                    }
                    // Registers the current selection LiveData under local id 0, so its later
                    // changes reach onFieldChange case 0 and set bit 0x1.
                    updateLiveDataRegistration(0, viewModelMarketCapFilterSelectedFilters1);


                    if (viewModelMarketCapFilterSelectedFilters1 != null) {
                        // read viewModel.marketCapFilter.selectedFilters.getValue()
                        viewModelMarketCapFilterSelectedFiltersGet = viewModelMarketCapFilterSelectedFilters1.getValue();
                    }
            }
            // 0xc2 adds bit 1; the strategy choice is read through getLiveData and registered
            // under local id 1.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strategyFilter
                        viewModelStrategyFilter = viewModel.getStrategyFilter();
                    }


                    if (viewModelStrategyFilter != null) {
                        // read viewModel.strategyFilter.selectedValue
                        viewModelStrategyFilterSelectedValue = viewModelStrategyFilter.getLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelStrategyFilterSelectedValue);


                    if (viewModelStrategyFilterSelectedValue != null) {
                        // read viewModel.strategyFilter.selectedValue.getValue()
                        viewModelStrategyFilterSelectedValueGet = viewModelStrategyFilterSelectedValue.getValue();
                    }
            }
            // 0xc4 adds bit 2; the country choice follows the same read and register steps under
            // local id 2.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryFilter
                        viewModelCountryFilter = viewModel.getCountryFilter();
                    }


                    if (viewModelCountryFilter != null) {
                        // read viewModel.countryFilter.selectedValue
                        viewModelCountryFilterSelectedValue = viewModelCountryFilter.getLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelCountryFilterSelectedValue);


                    if (viewModelCountryFilterSelectedValue != null) {
                        // read viewModel.countryFilter.selectedValue.getValue()
                        viewModelCountryFilterSelectedValueGet = viewModelCountryFilterSelectedValue.getValue();
                    }
            }
            // 0xc8 adds bit 3; this block reads the stock list itself rather than a filter.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filteredData
                        viewModelFilteredData = viewModel.getFilteredData();
                    }
                    updateLiveDataRegistration(3, viewModelFilteredData);


                    // A null model, a null LiveData or a LiveData with no value all leave
                    // viewModelFilteredDataGetValue null, and the flag computed below then becomes
                    // true.
                    if (viewModelFilteredData != null) {
                        // read viewModel.filteredData.getValue()
                        viewModelFilteredDataGetValue = viewModelFilteredData.getValue();
                    }


                    // read (viewModel.filteredData.getValue()) == (null)
                    viewModelFilteredDataGetValueNull = (viewModelFilteredDataGetValue) == (null);
            }
            // 0xd0 adds bit 4. As with filteredData, a missing model, LiveData or value makes the
            // null flag passed to the pager true.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strategyData
                        viewModelStrategyData = viewModel.getStrategyData();
                    }
                    updateLiveDataRegistration(4, viewModelStrategyData);


                    if (viewModelStrategyData != null) {
                        // read viewModel.strategyData.getValue()
                        viewModelStrategyDataGetValue = viewModelStrategyData.getValue();
                    }


                    // read (viewModel.strategyData.getValue()) == (null)
                    viewModelStrategyDataGetValueNull = (viewModelStrategyDataGetValue) == (null);
            }
            // 0xe0 is bit 5 for the selected sectors plus the model and full-pass bits.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sectorFilter
                        viewModelSectorFilter = viewModel.getSectorFilter();
                    }


                    if (viewModelSectorFilter != null) {
                        // read viewModel.sectorFilter.selectedFilters
                        viewModelSectorFilterSelectedFilters2 = viewModelSectorFilter.getSelected();
                    }
                    updateLiveDataRegistration(5, viewModelSectorFilterSelectedFilters2);


                    if (viewModelSectorFilterSelectedFilters2 != null) {
                        // read viewModel.sectorFilter.selectedFilters.getValue()
                        viewModelSectorFilterSelectedFiltersGet = viewModelSectorFilterSelectedFilters2.getValue();
                    }
            }
        }
        // Each view update uses the same mask as the block that read its value, so a skipped block
        // never pushes its still-null local into a view.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.welmebex.android.ui.FilterBindingAdaptersKt.bindSingleCountryValue(this.filterCountry, viewModelCountryFilterSelectedValueGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The market cap chip gets only the selected list, with the other three arguments
            // null.
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(this.filterMarketCap, viewModelMarketCapFilterSelectedFiltersGet, null, null, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The sector chip also receives the full SectorFilterGlobalEnum.allValues() list and
            // the R.string.all text, read from the chip's own resources.
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(this.filterSector, viewModelSectorFilterSelectedFiltersGet, com.welmebex.android.models.SectorFilterGlobalEnum.allValues(), this.filterSector.getResources().getString(R.string.all), null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.welmebex.android.ui.FilterBindingAdaptersKt.bindSingleStrategy(this.filterStrategy, viewModelStrategyFilterSelectedValueGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Passes true whenever the filtered list is absent, with the colorAccent color
            // resolved from the list view; getColorFromResource comes from the parent binding.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isLoading(this.rvInsiderStocks, viewModelFilteredDataGetValueNull, com.welmebex.android.databinding.InsidersStocksFragmentBindingImpl.getColorFromResource(this.rvInsiderStocks, R.color.colorAccent));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The same loading update for the strategy pager, keyed on strategyData instead, so
            // each of the two views can change on its own.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isLoading(this.vpStrategies, viewModelStrategyDataGetValueNull, com.welmebex.android.databinding.InsidersStocksFragmentBindingImpl.getColorFromResource(this.vpStrategies, R.color.colorAccent));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.marketCapFilter.selectedFilters
        flag 1 (0x2L): viewModel.strategyFilter.selectedValue
        flag 2 (0x4L): viewModel.countryFilter.selectedValue
        flag 3 (0x8L): viewModel.filteredData
        flag 4 (0x10L): viewModel.strategyData
        flag 5 (0x20L): viewModel.sectorFilter.selectedFilters
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
