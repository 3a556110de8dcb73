/*
 * Binds the analyst forecasts screen to a GarmeNoViewModel and keeps five included child bindings
 * in step with it. Setting the view model, a change reported by a child binding, a change in the
 * view model's covering-analysts LiveData, or invalidateAll each set a bit in mDirtyFlags and lead
 * to a rebind. executeBindings takes a snapshot of the bits, re-registers and reads the LiveData
 * to format the no-matching-experts text, and passes the view model to every child when it changed
 * or a full rebind is pending. It then runs each child's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are forwarded to all five children as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welmebex.android.R;
import com.welmebex.android.ui.stockdetails.garmeno.GarmeNoViewModel;

/**
 * Binds the analyst forecasts layout to an GarmeNoViewModel. Slot 0 is the root
 * FrameLayout and slot 1 the ConstraintLayout that holds the five included layouts in slots 3 to
 * 7. Slot 2 is the noExpertsMatch text, and slots 8 and 9 are views looked up by id.
 */
@SuppressWarnings("unchecked")
public final class GarmeNoBinding3 extends GarmeNoBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starting at -1 sets every bit until the constructor's invalidateAll replaces them with 0x80.
     * The bit meanings are listed at the end of the class.
     */
    public long mDirtyFlags = -1L;

    static {
        // The include table covers all 10 slots, but only the layout in slot 1 has includes. The
        // three arrays must stay aligned by position, so each layout name, its target slot and its
        // layout id describe the same include.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"analyst_filter_header_item", "analyst_price_target_item", "analyst_consensus_item", "analyst_covering", "analyist_rating_header_item"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {R.layout.analyst_filter_header_item,
                R.layout.analyst_price_target_item, R.layout.analyst_consensus_item,
                R.layout.analyst_covering, R.layout.analyist_rating_header_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sticky_scroll, 8);
        sViewsWithIds.put(R.id.rvExperts, 9);
    }

    public GarmeNoBinding3(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills the 10 slots from the view tree and creates the bindings for the five
        // included layouts as it goes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private GarmeNoBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LoadChartDataContinuation) bindings[5],
                (GarmeNoBinding) bindings[3],
                (TargetPriceChartBinding) bindings[4],
                (GarmeNoBinding4) bindings[7],
                (GarmeNoBinding) bindings[6],
                (ConstraintLayout) bindings[1],
                (FrameLayout) bindings[0],
                (RecyclerView) bindings[9],
                (TextView) bindings[2]
                );
        // After setContainedBinding, a child's requestRebind is routed to this binding. The
        // children are then executed from this class's executeBindings instead of scheduling
        // passes of their own.
        setContainedBinding(this.consensusBinding);
        setContainedBinding(this.filterHeaderBinding);
        setContainedBinding(this.priceTargetBinding);
        setContainedBinding(this.ratingHeaderBinding);
        setContainedBinding(this.coveringBinding);
        // These views were located through their tags during mapBindings, so the tags are cleared
        // now that the fields hold them.
        this.root2.setTag(null);
        this.root3.setTag(null);
        this.noExpertsMatch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits. 0x80 alone falls inside both masks
                // checked in executeBindings, so the text and the children's view model are both
                // rebuilt.
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated too, because executeBindings only runs their pending work
        // and would otherwise leave their views unchanged.
        filterHeaderBinding.invalidateAll();
        priceTargetBinding.invalidateAll();
        consensusBinding.invalidateAll();
        coveringBinding.invalidateAll();
        ratingHeaderBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // The own bits are checked under the lock. The lock is released before the children are
        // asked, so their answers are not read under this object's monitor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (filterHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (priceTargetBinding.hasPendingBindings()) {
            return true;
        }
        if (consensusBinding.hasPendingBindings()) {
            return true;
        }
        if (coveringBinding.hasPendingBindings()) {
            return true;
        }
        if (ratingHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 84 is accepted. Any other id returns false, so the caller knows the
        // variable was not applied.
        if (84 == variableId) {
            setViewModel((GarmeNoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(GarmeNoViewModel ViewModel) {
        // The new model reaches the five children only in the next executeBindings, through bit
        // 0x40.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData bindings need a lifecycle owner to observe, so the same owner is handed to each
        // child along with this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.filterHeaderBinding.setLifecycleOwner(lifecycleOwner);
        this.priceTargetBinding.setLifecycleOwner(lifecycleOwner);
        this.consensusBinding.setLifecycleOwner(lifecycleOwner);
        this.coveringBinding.setLifecycleOwner(lifecycleOwner);
        this.ratingHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 4 route to the child bindings and 5 routes to the LiveData registered
        // in executeBindings. Each handler sets one bit and returns true only for field id 0. A
        // true result is what makes the framework request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePriceTargetBinding((TargetPriceChartBinding) object, fieldId);
            case 1 :
                return onChangeFilterHeaderBinding((GarmeNoBinding) object, fieldId);
            case 2 :
                return onChangeConsensusBinding((LoadChartDataContinuation) object, fieldId);
            case 3 :
                return onChangeRatingHeaderBinding((GarmeNoBinding4) object, fieldId);
            case 4 :
                return onChangeCoveringBinding((GarmeNoBinding) object, fieldId);
            case 5 :
                return onChangeViewModelSearchQuery((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceTargetBinding(TargetPriceChartBinding PriceTargetBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterHeaderBinding(GarmeNoBinding FilterHeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConsensusBinding(LoadChartDataContinuation ConsensusBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRatingHeaderBinding(GarmeNoBinding4 RatingHeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoveringBinding(GarmeNoBinding CoveringBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(LiveData ViewModelSearchQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GarmeNoViewModel viewModel = mViewModel;
        // 0xe0 combines the LiveData bit 0x20, the view model bit 0x40 and the full-rebind bit
        // 0x80. A change reported only by a child (0x1 to 0x10) sets none of them, so the text is
        // skipped.
        long searchQueryFlags = dirtyFlags & 0xe0L;
        String noMatchingExpertsText = null;

        if (searchQueryFlags != 0) {
                LiveData viewModelSearchQuery;
                if (viewModel != null) {
                    // The LiveData is fetched again on each such pass, so a newly set view model's
                    // LiveData takes the place of the old one.
                    viewModelSearchQuery = viewModel.getCoveringAnalystsPC();
                } else {
                    viewModelSearchQuery = null;
                }
                // Registering under local id 5 moves observation to the current LiveData, or drops
                // it when the view model or its LiveData is null. Later changes come back through
                // onChangeViewModelSearchQuery as bit 0x20.
                updateLiveDataRegistration(5, viewModelSearchQuery);

                if (viewModelSearchQuery != null) {
                    // The value is cast to String. With no LiveData or no value, null is what gets
                    // passed as the format argument.
                    noMatchingExpertsText = (String) viewModelSearchQuery.getValue();
                }

                noMatchingExpertsText = this.noExpertsMatch.getResources().getString(R.string.no_matching_experts, noMatchingExpertsText);
        }

        // 0xc0 passes the model down only when it changed or a full rebind is pending. A
        // LiveData-only change (0x20) leaves the children's view model alone.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.consensusBinding.setViewModel(viewModel);
            this.filterHeaderBinding.setViewModel(viewModel);
            this.priceTargetBinding.setViewModel(viewModel);
            this.ratingHeaderBinding.setViewModel(viewModel);
            this.coveringBinding.setViewModel(viewModel);
        }
        if (searchQueryFlags != 0) {
            TextViewBindingAdapter.setText(this.noExpertsMatch, noMatchingExpertsText);
        }
        // The children are executed on every pass, whatever bits were set here, so their own
        // pending changes are applied in the same pass as this binding's.
        executeBindingsOn(filterHeaderBinding);
        executeBindingsOn(priceTargetBinding);
        executeBindingsOn(consensusBinding);
        executeBindingsOn(coveringBinding);
        executeBindingsOn(ratingHeaderBinding);
    }
    /**
     * flag mapping
     *   flag 0 (0x1L): priceTarget
     *   flag 1 (0x2L): filterHeader
     *   flag 2 (0x4L): consensus
     *   flag 3 (0x8L): ratingHeader
     *   flag 4 (0x10L): covering
     *   flag 5 (0x20L): viewModel.searchQuery
     *   flag 6 (0x40L): viewModel
     *   flag 7 (0x80L): null
    flag mapping end*/
}
