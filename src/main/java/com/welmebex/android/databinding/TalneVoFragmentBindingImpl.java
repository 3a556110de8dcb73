/*
 * Keeps the top stocks screen in step with a TalneVoViewModel. The constructor maps the inflated
 * views and the included header binding. After that, setViewModel or a LiveData change sets a
 * dirty bit and asks for a rebind, and executeBindings later turns the collected bits into adapter
 * calls. The sectors list drives the loading state of the consensus chart, and the filtered stocks
 * list chooses between loading, the no results text and the list. The dirty bits are shared under
 * the instance lock by setters, field-change callbacks and executeBindings, and the header gets
 * the same view model and is rebound at the end of each pass.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the top stocks screen to a TalneVoViewModel. Dirty bits: 0x1 is the sectors LiveData,
 * 0x2 the included header, 0x4 the filtered stocks LiveData, 0x8 the viewModel variable and 0x10 a
 * full invalidation. 0x20 and 0x40 are set only on the local copy inside executeBindings, to
 * record which branch of the loading check ran.
 */
public class TalneVoFragmentBindingImpl extends TalneVoFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Binding slot 1, the app bar, holds an include whose root becomes slot 5 and is inflated
        // from top_stocks_header; the size 15 matches the slot count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"top_stocks_header"},
            new int[] {5},
            new int[] { com.welmebex.android.R.layout.top_stocks_header});
        // Views that have ids but no binding expressions, keyed by id to slots 6 to 14, so
        // mapBindings can still hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welmebex.android.R.id.collapsingToolbar, 6);
        sViewsWithIds.put(com.welmebex.android.R.id.tvConsensusDescription, 7);
        sViewsWithIds.put(com.welmebex.android.R.id.legendStrongBuy, 8);
        sViewsWithIds.put(com.welmebex.android.R.id.legendModerateBuy, 9);
        sViewsWithIds.put(com.welmebex.android.R.id.legendHold, 10);
        sViewsWithIds.put(com.welmebex.android.R.id.legendModerateSell, 11);
        sViewsWithIds.put(com.welmebex.android.R.id.legendStrongSell, 12);
        sViewsWithIds.put(com.welmebex.android.R.id.tvTalneVoDescription, 13);
        sViewsWithIds.put(com.welmebex.android.R.id.toolbarTalneVo, 14);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    private final android.widget.TextView tvNoResults;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10
     * before any binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TalneVoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 15 slots, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TalneVoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: the sectors LiveData, the header binding and
        // the filtered stocks LiveData, matching the cases of onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.welmebex.android.ui.customviews.charts.TalneVoHorizontalBarChart) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[14]
            , (com.welmebex.android.databinding.TalneVoHeaderBinding) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        // Views with binding expressions carry layout tags so mapBindings can find them; the tags
        // are cleared once the references are held.
        this.appbar.setTag(null);
        this.chartSectorConsensus.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.tvNoResults = (android.widget.TextView) bindings[4];
        this.tvNoResults.setTag(null);
        this.rvTalneVo.setTag(null);
        // Marks the header as contained in this binding, so the header's own rebind requests are
        // routed through this one.
        setContainedBinding(this.talneVoHeader);
        setRootTag(root);
        // Schedules a full first pass, so every view is bound even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        talneVoHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (talneVoHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Sets bit 0x8 and requests a rebind instead of binding at once, so several setter
            // calls before the next pass collapse into one executeBindings run.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to the header so its filter LiveData is observed with the same lifecycle
        // owner; without an owner, LiveData changes do not trigger rebinds.
        super.setLifecycleOwner(lifecycleOwner);
        this.talneVoHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index used at registration: 0 sectors, 1 header, 2 filtered stocks.
        // Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSectors((androidx.lifecycle.LiveData<java.util.List<com.welmebex.android.models.TalneVoSector>>) object, fieldId);
            case 1 :
                return onChangeTalneVoHeader((com.welmebex.android.databinding.TalneVoHeaderBinding) object, fieldId);
            case 2 :
                return onChangeViewModelFilteredStocksData((androidx.lifecycle.LiveData<java.util.List<com.welmebex.android.models.TopStock>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSectors(androidx.lifecycle.LiveData<java.util.List<com.welmebex.android.models.TalneVoSector>> ViewModelSectors, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets the bit; any other id leaves the
        // flags as they are and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeTalneVoHeader(com.welmebex.android.databinding.TalneVoHeaderBinding TalneVoHeader, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelFilteredStocksData(androidx.lifecycle.LiveData<java.util.List<com.welmebex.android.models.TopStock>> ViewModelFilteredStocksData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes that arrive while views are updated
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmebex.android.ui.talnevo.TalneVoViewModel viewModel = mViewModel;
        boolean viewModelSectorsNull = false;
        androidx.lifecycle.LiveData<java.util.List<com.welmebex.android.models.TopStock>> viewModelFilteredStocksDataLiveData = null;
        boolean stocksLoading = false;
        androidx.lifecycle.LiveData<java.util.List<com.welmebex.android.models.TalneVoSector>> viewModelSectorsLiveData = null;
        java.util.List<com.welmebex.android.models.TalneVoSector> viewModelSectorsGetValue = null;
        boolean stocksEmpty = false;
        java.util.List<com.welmebex.android.models.TopStock> viewModelFilteredStocksDataGetValue = null;
        boolean noResultsGone = false;


        // 0x1d is every bit except the header's 0x2: a change inside the header needs no value
        // read here, only the executeBindingsOn call at the end.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 covers the sectors bit, the viewModel bit and full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.sectors
                        viewModelSectorsLiveData = viewModel.getSectors();
                    }
                    // Registers the current sectors LiveData as local field 0; with no view model
                    // the null drops any earlier registration, so an old view model's data stops
                    // triggering rebinds.
                    updateLiveDataRegistration(0, viewModelSectorsLiveData);


                    // A null view model, a null LiveData or a LiveData without a value all make
                    // viewModelSectorsNull true, the state passed to the chart's isLoading
                    // adapter.
                    if (viewModelSectorsLiveData != null) {
                        // read ViewModel.sectors.getValue()
                        viewModelSectorsGetValue = viewModelSectorsLiveData.getValue();
                    }


                    // read (ViewModel.sectors.getValue()) == (null)
                    viewModelSectorsNull = (viewModelSectorsGetValue) == (null);
            }
            // 0x1c covers the filtered stocks bit, the viewModel bit and full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFilteredStocksData()
                        viewModelFilteredStocksDataLiveData = viewModel.getFilteredStocksData();
                    }
                    // Registered as local field 2, so a new stocks list reaches
                    // onChangeViewModelFilteredStocksData and sets 0x4.
                    updateLiveDataRegistration(2, viewModelFilteredStocksDataLiveData);


                    if (viewModelFilteredStocksDataLiveData != null) {
                        // read viewModel.getFilteredStocksData().getValue()
                        viewModelFilteredStocksDataGetValue = viewModelFilteredStocksDataLiveData.getValue();
                    }


                    // read (viewModel.getFilteredStocksData().getValue()) == (null)
                    stocksLoading = (viewModelFilteredStocksDataGetValue) == (null);
                    // A null list counts as loading; 0x40 or 0x20 is set only in this local copy,
                    // to record the branch for the no results expression below.
                    if(stocksLoading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }

                    // stocksEmpty stays false while loading, so a null list never hides the
                    // RecyclerView.
                    if (viewModelFilteredStocksDataGetValue != null) {
                        // read viewModel.getFilteredStocksData().getValue().isEmpty()
                        stocksEmpty = viewModelFilteredStocksDataGetValue.isEmpty();
                    }
            }
        }
        // Example: an empty list gives loading false, bit 0x20 and stocksEmpty true, so
        // noResultsGone is false; a list of two stocks gives noResultsGone true; a null list gives
        // true.
        if ((dirtyFlags & 0x1cL) != 0) {
            // the "no results" text is hidden while loading or when there are stocks to show
            noResultsGone = stocksLoading ? true : ((dirtyFlags & 0x20L) != 0 ? !stocksEmpty : false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The accent color is resolved on each pass from the chart's own context and boxed
            // into the adapter's Integer argument.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isLoading(this.chartSectorConsensus, viewModelSectorsNull, java.lang.Integer.valueOf(getColorFromResource(this.chartSectorConsensus, com.welmebex.android.R.color.colorAccent)));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // While loading, the text is hidden and the list stays visible in its loading state;
            // otherwise exactly one of the two is shown.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.tvNoResults, noResultsGone);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.rvTalneVo, stocksEmpty);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isLoading(this.rvTalneVo, stocksLoading, java.lang.Integer.valueOf(getColorFromResource(this.rvTalneVo, com.welmebex.android.R.color.colorAccent)));
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // Passes the same view model to the header, which sets its own 0x10 bit and reads
                // its filter LiveData from it.
                this.talneVoHeader.setViewModel(viewModel);
        }
        // Runs the header's pending bindings in this same pass, after setViewModel, rather than in
        // a later one.
        executeBindingsOn(talneVoHeader);
    }
}
