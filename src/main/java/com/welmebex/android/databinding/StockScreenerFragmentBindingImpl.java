/*
 * Keeps the stock screener screen's widgets in step with a StockScreenerViewModel: eleven filter
 * chips, a results-count text, the results list and an included header row. Each observed LiveData
 * has a numbered slot whose number matches a bit in mDirtyFlags. A change reported through
 * onFieldChange sets that bit, and executeBindings later reads only the view model paths whose
 * masks meet the set bits and pushes those values into binding adapters. Setting a new view model
 * sets bit 13 and invalidateAll sets bit 14; every block mask includes both bits, so either one
 * forces a full pass. The included header row binding receives the same view model, lifecycle
 * owner, invalidation and execution calls, so it runs in the parent's cycle, and all flag reads
 * and writes happen inside synchronized(this).
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmebex.android.R;
import com.welmebex.android.models.SectorFilterGlobalEnum;

/**
 * Slot layout used throughout: 0 is the root ConstraintLayout, 1 is the description text, 2 to 12
 * are the filter chips, 13 is the results RecyclerView, 14 is the included header row, and 15 to
 * 20 are views known only by resource id.
 */
public class StockScreenerFragmentBindingImpl extends StockScreenerFragmentBinding  {
            
    
    /**
     * Describes layouts included inside another slot. Here the root (slot 0) includes the header
     * row layout into slot 14, and the table is sized 21 to match the slot count that mapBindings
     * is given.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views found by resource id, rather than by binding tag, to slots 15 to 20. None of
     * these views is written by executeBindings; they are only handed to the superclass as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The three arrays are parallel and hold one entry each: the included layout's name, its
        // target slot and its layout resource.
        sIncludes.setIncludes(0, new String[] {"stock_screener_header_row"},
            new int[] {14}, new int[] {com.welmebex.android.R.layout.stock_screener_header_row});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welmebex.android.R.id.toolbarScreener, 15);
        sViewsWithIds.put(com.welmebex.android.R.id.filtersScrollBar, 16);
        sViewsWithIds.put(com.welmebex.android.R.id.filterExpand, 17);
        sViewsWithIds.put(com.welmebex.android.R.id.headerRowSeparatorTop, 18);
        sViewsWithIds.put(com.welmebex.android.R.id.headerRowSeparatorBottom, 19);
        sViewsWithIds.put(com.welmebex.android.R.id.tvEmptyList, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps the root's view tree into slots and then delegates to the private constructor with the
     * resulting array.
     */
    public StockScreenerFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns a 21-entry array indexed by slot
        // number. The casts in the private constructor rely on that exact indexing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array and hands typed views to the superclass. It then finishes the setup
     * that needs this class's own fields.
     */
    private StockScreenerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable local fields, matching cases 0 to 12 in onFieldChange.
        // The arguments follow the superclass constructor's parameter order rather than slot
        // order, so reordering a cast here would bind a field to the wrong view.
        super(bindingComponent, root, 13
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[7]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[8]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[9]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[2]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[11]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[10]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[4]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[12]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[5]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[16]
            , (com.welmebex.android.databinding.StockScreenerHeaderRowBinding) bindings[14]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            );
        // Views that were located through a binding tag have that tag cleared once they are
        // mapped. The id-only views in slots 15 to 20 are not touched here.
        this.filterAnalystConsensus.setTag(null);
        this.filterBestAnalystConsensus.setTag(null);
        this.filterBloggerConsensus.setTag(null);
        this.filterCountry.setTag(null);
        this.filterDividendYield.setTag(null);
        this.filterCyraToSignalConsensus.setTag(null);
        this.filterInsiderSignalConsensus.setTag(null);
        this.filterMarketCap.setTag(null);
        this.filterNewsSentiment.setTag(null);
        this.filterSector.setTag(null);
        this.filterSmartScore.setTag(null);
        // Links the included header row as a child of this binding. Its rebind requests then go
        // through this binding's cycle instead of being scheduled separately.
        setContainedBinding(this.headerRow);
        // Slot 0 is kept only as this class's own field and is not passed to the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvScreener.setTag(null);
        this.tvDescription.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Starts the first full pass. The flags become 0x4000 and a rebind is requested, so every
        // block in executeBindings runs once even before any view model is set, binding nulls and
        // the constant loading state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4000 on its own is enough because every mask
                // tested in executeBindings contains that bit, so any finer bits still pending are
                // covered by the full pass.
                mDirtyFlags = 0x4000L;
        }
        // The child row keeps its own separate flags, so it is invalidated too; otherwise it would
        // keep showing stale values.
        headerRow.invalidateAll();
        // Schedules executeBindings rather than running it immediately, so several invalidations
        // before the pass lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true when any own bit is set, including the header row bit 0x800, which
            // executeBindings never turns into a value read. Otherwise the answer comes from the
            // header row.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the variable id this binding uses for its view model, the same id that
        // setViewModel reports through notifyPropertyChanged. Any other id leaves the state
        // unchanged and returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.stockscreener.StockScreenerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 13 (0x2000). A null view model is accepted: every read in
     * executeBindings then leaves its local null, the chips receive null selections, the count
     * text uses quantity 0, and each LiveData slot is re-registered with null, which drops its
     * earlier observer.
     */
    public void setViewModel(@Nullable com.welmebex.android.ui.stockscreener.StockScreenerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies listeners about variable 42 before asking for a rebind.
        notifyPropertyChanged(42);
        // The rebind runs later, so the new view model's values are not on screen until
        // executeBindings has run.
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that LiveData observed by the included row follows the same
        // lifecycle as this binding's own observers.
        headerRow.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from observable slot localFieldId to its handler. Slot numbers equal bit
     * positions: slot n sets bit 1<<n, so slot 8 (the total count) sets 0x100. Returning true asks
     * the base class to schedule executeBindings; an unknown slot returns false and nothing is
     * rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMarketCapFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>>) object, fieldId);
            case 1 :
                return onChangeViewModelNewsSentimentFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.NewsSentimentFilterEnum>>) object, fieldId);
            case 2 :
                return onChangeViewModelBestAnalystsStockRatingFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.StockRatingFilterEnum>>) object, fieldId);
            case 3 :
                return onChangeViewModelCountryFilterSelectedValue((androidx.lifecycle.MutableLiveData<com.welmebex.android.models.CountryFilterEnum>) object, fieldId);
            case 4 :
                return onChangeViewModelCyraToSignalFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.HedgeAndInsiderSignalFilterEnum>>) object, fieldId);
            case 5 :
                return onChangeViewModelBloggerConsensusFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.BloggerSentimentFilterEnum>>) object, fieldId);
            case 6 :
                return onChangeViewModelAllAnalystsStockRatingFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.StockRatingFilterEnum>>) object, fieldId);
            case 7 :
                return onChangeViewModelDividendYieldFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.DividendYieldFilterEnum>>) object, fieldId);
            case 8 :
                return onChangeViewModelTotalCountData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelSmartScoreFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SmartScoreFilterEnum>>) object, fieldId);
            case 10 :
                return onChangeViewModelInsiderSignalFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.HedgeAndInsiderSignalFilterEnum>>) object, fieldId);
            case 11 :
                // Slot 11 carries the header row binding itself rather than a LiveData. Its bit
                // 0x800 lies outside 0x77ff, so a change there re-reads no view model value.
                return onChangeHeaderRow((com.welmebex.android.databinding.StockScreenerHeaderRowBinding) object, fieldId);
            case 12 :
                return onChangeViewModelSectorFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that a LiveData slot reports, marks the slot dirty;
     * any other field id is ignored and returns false. The handlers below follow the same pattern,
     * each with its own bit.
     */
    private boolean onChangeViewModelMarketCapFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>> ViewModelMarketCapFilterSelectedFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsSentimentFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.NewsSentimentFilterEnum>> ViewModelNewsSentimentFilterSelectedFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBestAnalystsStockRatingFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.StockRatingFilterEnum>> ViewModelBestAnalystsStockRatingFilterSelectedFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryFilterSelectedValue(androidx.lifecycle.MutableLiveData<com.welmebex.android.models.CountryFilterEnum> ViewModelCountryFilterSelectedValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCyraToSignalFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.HedgeAndInsiderSignalFilterEnum>> ViewModelCyraToSignalFilterSelectedFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBloggerConsensusFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.BloggerSentimentFilterEnum>> ViewModelBloggerConsensusFilterSelectedFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllAnalystsStockRatingFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.StockRatingFilterEnum>> ViewModelAllAnalystsStockRatingFilterSelectedFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividendYieldFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.DividendYieldFilterEnum>> ViewModelDividendYieldFilterSelectedFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Unlike the filter slots, the total count is a read-only LiveData, but it is handled the same
     * way. Its bit 0x100 drives the results-count text.
     */
    private boolean onChangeViewModelTotalCountData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalCountData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmartScoreFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SmartScoreFilterEnum>> ViewModelSmartScoreFilterSelectedFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInsiderSignalFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.HedgeAndInsiderSignalFilterEnum>> ViewModelInsiderSignalFilterSelectedFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderRow(com.welmebex.android.databinding.StockScreenerHeaderRowBinding HeaderRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sector uses bit 0x1000, the only filter bit above the header row bit. That is why its masks
     * are 0x7000 rather than 0x6xxx like the other filters.
     */
    private boolean onChangeViewModelSectorFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>> ViewModelSectorFilterSelectedFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. For example, a new smart score selection sets 0x200:
     * 0x200 & 0x77ff is nonzero, but only the 0x6200 block re-reads the smart score filter and
     * re-registers slot 9, and only filterSmartScore is rebound. The header row still gets
     * executeBindingsOn at the end.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A flag that an observer sets after this
        // point survives for the next pass instead of being wiped when this pass ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalCountData = null;
        int viewModelTotalCountDataGetValueIntPrimitive = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.NewsSentimentFilterEnum>> viewModelNewsSentimentFilterSelectedFilters1 = null;
        // The view model is read once into a local, so the whole pass uses one instance. A later
        // setViewModel sets bit 13 again and causes another pass.
        com.welmebex.android.ui.stockscreener.StockScreenerViewModel viewModel = mViewModel;
        com.welmebex.android.models.GlobalSingleChoiceFilter.MarketFilter viewModelCountryFilter = null;
        androidx.lifecycle.MutableLiveData<com.welmebex.android.models.CountryFilterEnum> viewModelCountryFilterSelectedValue1 = null;
        com.welmebex.android.models.GlobalFilter.StockRatingFilter viewModelAllAnalystsStockRatingFilter = null;
        com.welmebex.android.models.GlobalFilter.StockRatingFilter viewModelBestAnalystsStockRatingFilter = null;
        com.welmebex.android.models.GlobalFilter.NewsSentimentFilter viewModelNewsSentimentFilter = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>> viewModelMarketCapFilterSelectedFilters1 = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.HedgeAndInsiderSignalFilterEnum>> viewModelCyraToSignalFilterSelectedFilters1 = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SmartScoreFilterEnum>> viewModelSmartScoreFilterSelectedFilters1 = null;
        com.welmebex.android.models.GlobalFilter.BloggerSentimentFilter viewModelBloggerConsensusFilter = null;
        com.welmebex.android.models.CountryFilterEnum viewModelCountryFilterSelectedValueGetValue = null;
        com.welmebex.android.models.GlobalFilter.DividendYieldFilter viewModelDividendYieldFilter = null;
        java.lang.String viewModelCountryFilterSelectedValueGetValueFlag = null;
        java.lang.String viewModelTotalCountDataGetValueIntJavaLangObjectNull1Viewcom_welmebex_androidUiStockscreenerStockScreenerFragmentTvDescriptionAndroidStringDisplayingResultsViewModelTotalCountDataGetValueInt1 = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.BloggerSentimentFilterEnum>> viewModelBloggerConsensusFilterSelectedFilters1 = null;
        java.lang.Integer viewModelTotalCountDataGetValue = null;
        java.lang.String viewModelTotalCountDataGetValueIntJavaLangObjectNullViewcom_welmebex_androidUiStockscreenerStockScreenerFragmentTvDescriptionAndroidStringDisplayingResultsViewModelTotalCountDataGetValueInt = null;
        java.util.List<com.welmebex.android.models.HedgeAndInsiderSignalFilterEnum> viewModelInsiderSignalFilterSelectedFiltersGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>> viewModelSectorFilterSelectedFilters1 = null;
        java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum> viewModelSectorFilterSelectedFiltersGetValue = null;
        java.util.List<com.welmebex.android.models.HedgeAndInsiderSignalFilterEnum> viewModelCyraToSignalFilterSelectedFiltersGetValue = null;
        java.util.List<com.welmebex.android.models.StockRatingFilterEnum> viewModelAllAnalystsStockRatingFilterSelectedFiltersGetValue = null;
        com.welmebex.android.models.GlobalFilter.HedgeAndInsidersSignalFilter viewModelInsiderSignalFilter = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.HedgeAndInsiderSignalFilterEnum>> viewModelInsiderSignalFilterSelectedFilters1 = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.StockRatingFilterEnum>> viewModelBestAnalystsStockRatingFilterSelectedFilters1 = null;
        java.util.List<com.welmebex.android.models.NewsSentimentFilterEnum> viewModelNewsSentimentFilterSelectedFiltersGetValue = null;
        java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum> viewModelMarketCapFilterSelectedFiltersGetValue = null;
        java.util.List<com.welmebex.android.models.DividendYieldFilterEnum> viewModelDividendYieldFilterSelectedFiltersGetValue = null;
        com.welmebex.android.models.GlobalFilter.HedgeAndInsidersSignalFilter viewModelCyraToSignalFilter = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.StockRatingFilterEnum>> viewModelAllAnalystsStockRatingFilterSelectedFilters1 = null;
        com.welmebex.android.models.GlobalFilter.MarketCapFilter viewModelMarketCapFilter = null;
        com.welmebex.android.models.GlobalFilter.SmartScoreFilter viewModelSmartScoreFilter = null;
        java.util.List<com.welmebex.android.models.BloggerSentimentFilterEnum> viewModelBloggerConsensusFilterSelectedFiltersGetValue = null;
        java.util.List<com.welmebex.android.models.StockRatingFilterEnum> viewModelBestAnalystsStockRatingFilterSelectedFiltersGetValue = null;
        java.util.List<com.welmebex.android.models.SmartScoreFilterEnum> viewModelSmartScoreFilterSelectedFiltersGetValue = null;
        com.welmebex.android.models.GlobalFilter.SectorFilter viewModelSectorFilter = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.DividendYieldFilterEnum>> viewModelDividendYieldFilterSelectedFilters2 = null;

        // 0x77ff covers bits 0 to 10 and 12 to 14, which is every bit except the header row bit
        // 0x800. A pass caused only by the header row therefore skips all reads below.
        if ((dirtyFlags & 0x77ffL) != 0) {



                // Each block below is gated by its own bit plus 0x6000 (view model replaced or
                // full invalidation). It walks from the view model to the filter, to the selected
                // LiveData, to the current value, and stops with null at the first null step.
                if ((dirtyFlags & 0x6400L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.insiderSignalFilter
                            viewModelInsiderSignalFilter = viewModel.getInsiderSignalFilter();
                        }


                        if (viewModelInsiderSignalFilter != null) {
                            // read viewModel.insiderSignalFilter.selectedFilters
                            viewModelInsiderSignalFilterSelectedFilters1 = viewModelInsiderSignalFilter.getSelected();
                        }
                        // Runs on every pass through this block, so slot 10 always observes the
                        // LiveData the current filter holds. A replaced or null LiveData drops the
                        // earlier observer.
                        updateLiveDataRegistration(10, viewModelInsiderSignalFilterSelectedFilters1);


                        // getValue can itself return null when the LiveData holds no value yet;
                        // the chip then receives a null selection.
                        if (viewModelInsiderSignalFilterSelectedFilters1 != null) {
                            // read viewModel.insiderSignalFilter.selectedFilters.getValue()
                            viewModelInsiderSignalFilterSelectedFiltersGetValue = viewModelInsiderSignalFilterSelectedFilters1.getValue();
                        }
                }
                if ((dirtyFlags & 0x6010L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.cyraToSignalFilter
                            viewModelCyraToSignalFilter = viewModel.getCyraToSignalFilter();
                        }


                        if (viewModelCyraToSignalFilter != null) {
                            // read viewModel.cyraToSignalFilter.selectedFilters
                            viewModelCyraToSignalFilterSelectedFilters1 = viewModelCyraToSignalFilter.getSelected();
                        }
                        updateLiveDataRegistration(4, viewModelCyraToSignalFilterSelectedFilters1);


                        if (viewModelCyraToSignalFilterSelectedFilters1 != null) {
                            // read viewModel.cyraToSignalFilter.selectedFilters.getValue()
                            viewModelCyraToSignalFilterSelectedFiltersGetValue = viewModelCyraToSignalFilterSelectedFilters1.getValue();
                        }
                }
                if ((dirtyFlags & 0x6001L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.marketCapFilter
                            viewModelMarketCapFilter = viewModel.getMarketCapFilter();
                        }


                        if (viewModelMarketCapFilter != null) {
                            // read viewModel.marketCapFilter.selectedFilters
                            viewModelMarketCapFilterSelectedFilters1 = viewModelMarketCapFilter.getSelected();
                        }
                        updateLiveDataRegistration(0, viewModelMarketCapFilterSelectedFilters1);


                        if (viewModelMarketCapFilterSelectedFilters1 != null) {
                            // read viewModel.marketCapFilter.selectedFilters.getValue()
                            viewModelMarketCapFilterSelectedFiltersGetValue = viewModelMarketCapFilterSelectedFilters1.getValue();
                        }
                }
                if ((dirtyFlags & 0x6020L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.bloggerConsensusFilter
                            viewModelBloggerConsensusFilter = viewModel.getBloggerConsensusFilter();
                        }


                        if (viewModelBloggerConsensusFilter != null) {
                            // read viewModel.bloggerConsensusFilter.selectedFilters
                            viewModelBloggerConsensusFilterSelectedFilters1 = viewModelBloggerConsensusFilter.getSelected();
                        }
                        updateLiveDataRegistration(5, viewModelBloggerConsensusFilterSelectedFilters1);


                        if (viewModelBloggerConsensusFilterSelectedFilters1 != null) {
                            // read viewModel.bloggerConsensusFilter.selectedFilters.getValue()
                            viewModelBloggerConsensusFilterSelectedFiltersGetValue = viewModelBloggerConsensusFilterSelectedFilters1.getValue();
                        }
                }
                if ((dirtyFlags & 0x6040L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.allAnalystsStockRatingFilter
                            viewModelAllAnalystsStockRatingFilter = viewModel.getAllAnalystsStockRatingFilter();
                        }


                        if (viewModelAllAnalystsStockRatingFilter != null) {
                            // read viewModel.allAnalystsStockRatingFilter.selectedFilters
                            viewModelAllAnalystsStockRatingFilterSelectedFilters1 = viewModelAllAnalystsStockRatingFilter.getSelected();
                        }
                        updateLiveDataRegistration(6, viewModelAllAnalystsStockRatingFilterSelectedFilters1);


                        if (viewModelAllAnalystsStockRatingFilterSelectedFilters1 != null) {
                            // read viewModel.allAnalystsStockRatingFilter.selectedFilters.getValue()
                            viewModelAllAnalystsStockRatingFilterSelectedFiltersGetValue = viewModelAllAnalystsStockRatingFilterSelectedFilters1.getValue();
                        }
                }
                // Sector's mask is 0x7000 because its own bit is 0x1000, so the mask covers bits
                // 12, 13 and 14.
                if ((dirtyFlags & 0x7000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.sectorFilter
                            viewModelSectorFilter = viewModel.getSectorFilter();
                        }


                        if (viewModelSectorFilter != null) {
                            // read viewModel.sectorFilter.selectedFilters
                            viewModelSectorFilterSelectedFilters1 = viewModelSectorFilter.getSelected();
                        }
                        updateLiveDataRegistration(12, viewModelSectorFilterSelectedFilters1);


                        if (viewModelSectorFilterSelectedFilters1 != null) {
                            // read viewModel.sectorFilter.selectedFilters.getValue()
                            viewModelSectorFilterSelectedFiltersGetValue = viewModelSectorFilterSelectedFilters1.getValue();
                        }
                }
                if ((dirtyFlags & 0x6004L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.bestAnalystsStockRatingFilter
                            viewModelBestAnalystsStockRatingFilter = viewModel.getBestAnalystsStockRatingFilter();
                        }


                        if (viewModelBestAnalystsStockRatingFilter != null) {
                            // read viewModel.bestAnalystsStockRatingFilter.selectedFilters
                            viewModelBestAnalystsStockRatingFilterSelectedFilters1 = viewModelBestAnalystsStockRatingFilter.getSelected();
                        }
                        updateLiveDataRegistration(2, viewModelBestAnalystsStockRatingFilterSelectedFilters1);


                        if (viewModelBestAnalystsStockRatingFilterSelectedFilters1 != null) {
                            // read viewModel.bestAnalystsStockRatingFilter.selectedFilters.getValue()
                            viewModelBestAnalystsStockRatingFilterSelectedFiltersGetValue = viewModelBestAnalystsStockRatingFilterSelectedFilters1.getValue();
                        }
                }
                if ((dirtyFlags & 0x6200L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.smartScoreFilter
                            viewModelSmartScoreFilter = viewModel.getSmartScoreFilter();
                        }


                        if (viewModelSmartScoreFilter != null) {
                            // read viewModel.smartScoreFilter.selectedFilters
                            viewModelSmartScoreFilterSelectedFilters1 = viewModelSmartScoreFilter.getSelected();
                        }
                        updateLiveDataRegistration(9, viewModelSmartScoreFilterSelectedFilters1);


                        if (viewModelSmartScoreFilterSelectedFilters1 != null) {
                            // read viewModel.smartScoreFilter.selectedFilters.getValue()
                            viewModelSmartScoreFilterSelectedFiltersGetValue = viewModelSmartScoreFilterSelectedFilters1.getValue();
                        }
                }
                // The country filter is single-choice. Its LiveData holds one CountryFilterEnum
                // and is read through getLiveData rather than getSelected.
                if ((dirtyFlags & 0x6008L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.countryFilter
                            viewModelCountryFilter = viewModel.getCountryFilter();
                        }


                        if (viewModelCountryFilter != null) {
                            // read viewModel.countryFilter.selectedValue
                            viewModelCountryFilterSelectedValue1 = viewModelCountryFilter.getLiveData();
                        }
                        updateLiveDataRegistration(3, viewModelCountryFilterSelectedValue1);


                        if (viewModelCountryFilterSelectedValue1 != null) {
                            // read viewModel.countryFilter.selectedValue.getValue()
                            viewModelCountryFilterSelectedValueGetValue = viewModelCountryFilterSelectedValue1.getValue();
                        }

                        // The flag string comes from the selected value's network enum. A null
                        // country leaves both the value and the flag null for bindSingleValue.
                        if (viewModelCountryFilterSelectedValueGetValue != null) {
                            // read viewModel.countryFilter.selectedValue.getValue().getFlag()
                            viewModelCountryFilterSelectedValueGetValueFlag = viewModelCountryFilterSelectedValueGetValue.getNetworkEnum().getFlag();
                        }
                }
                // Turns the count LiveData into the description text. A present value n gives
                // getQuantityString(displaying_results, n, n); for example, 5 selects the plural
                // form for 5 and formats 5 into it. A missing value uses quantity 0 with a null
                // format argument, and both arms of the conditional make that same call.
                if ((dirtyFlags & 0x6100L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.totalCountData
                            viewModelTotalCountData = viewModel.getTotalCountData();
                        }
                        // Slot 8 observes the read-only count LiveData, so each new count sets
                        // 0x100 through onFieldChange.
                        updateLiveDataRegistration(8, viewModelTotalCountData);


                        if (viewModelTotalCountData != null) {
                            // read viewModel.totalCountData.getValue()
                            viewModelTotalCountDataGetValue = viewModelTotalCountData.getValue();
                        }


                        // read viewModel.totalCountData.getValue().intValue(), 0 while there is no count yet
                        viewModelTotalCountDataGetValueIntPrimitive = viewModelTotalCountDataGetValue != null ? viewModelTotalCountDataGetValue.intValue() : 0;


                        // read viewModel.totalCountData.getValue()
                        viewModelTotalCountDataGetValueIntJavaLangObjectNull1Viewcom_welmebex_androidUiStockscreenerStockScreenerFragmentTvDescriptionAndroidStringDisplayingResultsViewModelTotalCountDataGetValueInt1 = (tvDescription.getResources().getQuantityString(R.plurals.displaying_results, viewModelTotalCountDataGetValueIntPrimitive, viewModelTotalCountDataGetValue));
                    // read viewModel.totalCountData.getValue() != null ? quantity string : quantity string
                    viewModelTotalCountDataGetValueIntJavaLangObjectNullViewcom_welmebex_androidUiStockscreenerStockScreenerFragmentTvDescriptionAndroidStringDisplayingResultsViewModelTotalCountDataGetValueInt = (viewModelTotalCountDataGetValue != null ? viewModelTotalCountDataGetValueIntJavaLangObjectNull1Viewcom_welmebex_androidUiStockscreenerStockScreenerFragmentTvDescriptionAndroidStringDisplayingResultsViewModelTotalCountDataGetValueInt1 : (tvDescription.getResources().getQuantityString(R.plurals.displaying_results, viewModelTotalCountDataGetValueIntPrimitive, viewModelTotalCountDataGetValue)));
                }
                // News sentiment follows the same walk under mask 0x6002 and feeds slot 1.
                if ((dirtyFlags & 0x6002L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.newsSentimentFilter
                            viewModelNewsSentimentFilter = viewModel.getNewsSentimentFilter();
                        }


                        if (viewModelNewsSentimentFilter != null) {
                            // read viewModel.newsSentimentFilter.selectedFilters
                            viewModelNewsSentimentFilterSelectedFilters1 = viewModelNewsSentimentFilter.getSelected();
                        }
                        updateLiveDataRegistration(1, viewModelNewsSentimentFilterSelectedFilters1);


                        if (viewModelNewsSentimentFilterSelectedFilters1 != null) {
                            // read viewModel.newsSentimentFilter.selectedFilters.getValue()
                            viewModelNewsSentimentFilterSelectedFiltersGetValue = viewModelNewsSentimentFilterSelectedFilters1.getValue();
                        }
                }
                // Dividend yield follows the same walk under mask 0x6080 and feeds slot 7.
                if ((dirtyFlags & 0x6080L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.dividendYieldFilter
                            viewModelDividendYieldFilter = viewModel.getDividendYieldFilter();
                        }


                        if (viewModelDividendYieldFilter != null) {
                            // read viewModel.dividendYieldFilter.selectedFilters
                            viewModelDividendYieldFilterSelectedFilters2 = viewModelDividendYieldFilter.getSelected();
                        }
                        updateLiveDataRegistration(7, viewModelDividendYieldFilterSelectedFilters2);


                        if (viewModelDividendYieldFilterSelectedFilters2 != null) {
                            // read viewModel.dividendYieldFilter.selectedFilters.getValue()
                            viewModelDividendYieldFilterSelectedFiltersGetValue = viewModelDividendYieldFilterSelectedFilters2.getValue();
                        }
                }
        }

        // Views are written only under the same masks that gated the reads, so every local passed
        // below was filled in this pass. When a bit is not set, that view is left exactly as it
        // was.
        if ((dirtyFlags & 0x6008L) != 0) {

            com.welmebex.android.ui.FilterBindingAdaptersKt.bindSingleValue(this.filterCountry, viewModelCountryFilterSelectedValueGetValue, viewModelCountryFilterSelectedValueGetValueFlag);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // bindFilteredValues receives the chip, the current selection, a value list, an "all"
            // label and an "any" label. For this chip the list and the "all" label are passed as
            // null, and only the "any" string is supplied.
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(this.filterAnalystConsensus, viewModelAllAnalystsStockRatingFilterSelectedFiltersGetValue, (java.util.List) null, (java.lang.String) null, (java.lang.String)(this.filterAnalystConsensus.getResources().getString(R.string.any)));
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(this.filterBestAnalystConsensus, viewModelBestAnalystsStockRatingFilterSelectedFiltersGetValue, (java.util.List) null, (java.lang.String) null, (java.lang.String)(this.filterBestAnalystConsensus.getResources().getString(R.string.any)));
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(this.filterBloggerConsensus, viewModelBloggerConsensusFilterSelectedFiltersGetValue, (java.util.List) null, (java.lang.String) null, (java.lang.String)(this.filterBloggerConsensus.getResources().getString(R.string.any)));
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(this.filterDividendYield, viewModelDividendYieldFilterSelectedFiltersGetValue, (java.util.List) null, (java.lang.String) null, (java.lang.String)(this.filterDividendYield.getResources().getString(R.string.any)));
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(this.filterCyraToSignalConsensus, viewModelCyraToSignalFilterSelectedFiltersGetValue, (java.util.List) null, (java.lang.String) null, (java.lang.String)(this.filterCyraToSignalConsensus.getResources().getString(R.string.any)));
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(this.filterInsiderSignalConsensus, viewModelInsiderSignalFilterSelectedFiltersGetValue, (java.util.List) null, (java.lang.String) null, (java.lang.String)(this.filterInsiderSignalConsensus.getResources().getString(R.string.any)));
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(this.filterMarketCap, viewModelMarketCapFilterSelectedFiltersGetValue, (java.util.List) null, (java.lang.String) null, (java.lang.String)(this.filterMarketCap.getResources().getString(R.string.any)));
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // News sentiment and sector are the only chips that pass a complete value list and the
            // "all" string. Here the list is built from every NewsSentimentFilterEnum constant.
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(this.filterNewsSentiment, viewModelNewsSentimentFilterSelectedFiltersGetValue, java.util.Arrays.asList(com.welmebex.android.models.NewsSentimentFilterEnum.values()), (java.lang.String)(this.filterNewsSentiment.getResources().getString(R.string.all)), (java.lang.String)(this.filterNewsSentiment.getResources().getString(R.string.any)));
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // Sector's full list comes from SectorFilterGlobalEnum.allValues() rather than
            // values(), and this write runs under 0x7000 to match its read block.
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(this.filterSector, viewModelSectorFilterSelectedFiltersGetValue, SectorFilterGlobalEnum.allValues(), (java.lang.String)(this.filterSector.getResources().getString(R.string.all)), (java.lang.String)(this.filterSector.getResources().getString(R.string.any)));
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            com.welmebex.android.ui.FilterBindingAdaptersKt.bindFilteredValues(this.filterSmartScore, viewModelSmartScoreFilterSelectedFiltersGetValue, (java.util.List) null, (java.lang.String) null, (java.lang.String)(this.filterSmartScore.getResources().getString(R.string.any)));
        }
        // The header row receives the same view model whenever it is replaced or on full
        // invalidation. Its own views update when executeBindingsOn runs it below.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.headerRow.setViewModel(viewModel);
        }
        // Runs only on invalidateAll (bit 14). The arguments are constants, false and the accent
        // color, so later passes have nothing to refresh.
        if ((dirtyFlags & 0x4000L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.isLoading(this.rvScreener, false, getColorFromResource(rvScreener, R.color.colorAccent));
        }
        // The text is written only when the count or the view model changed.
        // TextViewBindingAdapter.setText also skips the write when the new text equals the current
        // text.
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelTotalCountDataGetValueIntJavaLangObjectNullViewcom_welmebex_androidUiStockscreenerStockScreenerFragmentTvDescriptionAndroidStringDisplayingResultsViewModelTotalCountDataGetValueInt);
        }
        // Runs the header row's pending bindings on every pass, after the view model was handed
        // over above, so the child shows the new model within this same pass.
        executeBindingsOn(headerRow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.marketCapFilter.selectedFilters
        flag 1 (0x2L): viewModel.newsSentimentFilter.selectedFilters
        flag 2 (0x4L): viewModel.bestAnalystsStockRatingFilter.selectedFilters
        flag 3 (0x8L): viewModel.countryFilter.selectedValue
        flag 4 (0x10L): viewModel.cyraToSignalFilter.selectedFilters
        flag 5 (0x20L): viewModel.bloggerConsensusFilter.selectedFilters
        flag 6 (0x40L): viewModel.allAnalystsStockRatingFilter.selectedFilters
        flag 7 (0x80L): viewModel.dividendYieldFilter.selectedFilters
        flag 8 (0x100L): viewModel.totalCountData
        flag 9 (0x200L): viewModel.smartScoreFilter.selectedFilters
        flag 10 (0x400L): viewModel.insiderSignalFilter.selectedFilters
        flag 11 (0x800L): headerRow
        flag 12 (0x1000L): viewModel.sectorFilter.selectedFilters
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): invalidate all
    flag mapping end*/
}
