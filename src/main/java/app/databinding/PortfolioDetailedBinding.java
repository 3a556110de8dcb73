/*
 * Binds the detailed portfolio screen. A PortfolioViewModel supplies three LiveData sources that
 * decide whether the floating button, content group, empty-state text and progress bar are shown.
 * The constructor maps eight view slots and builds the column-header row by hand from its child
 * ids. Changes are tracked as bits in mDirtyFlags: 0x1 error state, 0x2 sync progress, 0x4 loading
 * message, 0x8 view model, 0x10 everything. executeBindings snapshots and clears the bits under
 * the lock, then re-reads and applies only the sources whose own bit, or the view-model or
 * full-invalidate bit, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welmebex.android.R;
import com.welmebex.android.ui.BindingAdapters;
import com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView;
import com.welmebex.android.ui.customviews.sort.SortableImageView;
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel;

public final class PortfolioDetailedBinding extends PortfolioFragmentBinding4 {
    /**
     * Maps the layout ids of untagged views to binding slots 5 to 7, so mapBindings can place them
     * by id.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.columnHeaders, 5);
        viewIndexes.put(R.id.separatorTop, 6);
        viewIndexes.put(R.id.rvDetailedStocks, 7);
    }

    public PortfolioDetailedBinding(View root, DataBindingComponent bindingComponent) {
        // Eight slots: 0 to 4 come from tagged views and 5 to 7 from viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexes));
    }

    private PortfolioDetailedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 holds the column-header row as a plain View. bindColumnHeaders turns it into its
        // own binding before the superclass stores it.
        super(bindingComponent, root, bindColumnHeaders(bindings[5]),
                (FloatingActionButton) bindings[4], (Group) bindings[2], (ProgressBar) bindings[1],
                (RecyclerView) bindings[7], (TextView) bindings[3]);
        // Clears the lookup tags now that the views are held in fields.
        this.fab.setTag(null);
        this.contentGroup.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Binds the included column headers row, failing when one of its required views is missing
    private static CoveringCellBinding bindColumnHeaders(Object bound) {
        // A null slot yields a null binding rather than an exception.
        if (bound == null) {
            return null;
        }
        View headersView = (View) bound;
        // id always holds the view about to be looked up, so when a lookup fails and control falls
        // through to the throw, the message names that view. Example: if cellsHolder and
        // editDetailedView are found but headerSymbol is not, id is R.id.headerSymbol when the
        // throw is reached.
        int id = R.id.cellsHolder;
        LinearLayout cellsHolder = (LinearLayout) ViewBindings.findChildViewById(headersView, R.id.cellsHolder);
        if (cellsHolder != null) {
            id = R.id.editDetailedView;
            ImageView editDetailedView = (ImageView) ViewBindings.findChildViewById(headersView, R.id.editDetailedView);
            if (editDetailedView != null) {
                id = R.id.headerSymbol;
                LinearLayout headerSymbol = (LinearLayout) ViewBindings.findChildViewById(headersView, R.id.headerSymbol);
                if (headerSymbol != null) {
                    id = R.id.scrollableCells;
                    CoordinatedHorizontalScrollView scrollableCells = (CoordinatedHorizontalScrollView) ViewBindings.findChildViewById(headersView,
                            R.id.scrollableCells);
                    if (scrollableCells != null) {
                        id = R.id.sortByName;
                        SortableImageView sortByName = (SortableImageView) ViewBindings.findChildViewById(headersView,
                                R.id.sortByName);
                        if (sortByName != null) {
                            // Reached only when all five lookups succeed. The row view itself is
                            // cast to LinearLayout, so a header root of another type fails here.
                            return new CoveringCellBinding((LinearLayout) headersView, cellsHolder, editDetailedView,
                                    headerSymbol, scrollableCells, sortByName, 1);
                        }
                    }
                }
            }
        }
        // getResourceName gives the id in package:type/name form for the message.
        String resourceName = headersView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x10 alone suffices because every mask tested in executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings here, so pending state is only this binding's own
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id leaves state untouched and returns false.
        if (84 == variableId) {
            setViewModel((PortfolioViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(PortfolioViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in the 0x19, 0x1a and 0x1c masks, so a new view model re-reads all three
            // sources and re-registers their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 match the updateLiveDataRegistration calls in executeBindings. Returning
        // true reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorState((MediatorLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelIsSyncInProgress((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelShouldShowLoading((LiveData) object, fieldId);
            default:
                return false;
        }
    }
    private boolean onChangeViewModelErrorState(MediatorLiveData ViewModelErrorState, int fieldId) {
        // Only fieldId 0 sets the slot's bit. The other two handlers differ only in the bit they
        // set.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSyncInProgress(MutableLiveData ViewModelIsSyncInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowLoading(LiveData ViewModelShouldShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PortfolioViewModel viewModel = mViewModel;
        boolean errorStateValue = false;
        boolean notSyncInProgress;
        Integer shouldShowLoadingValue;
        boolean hasShouldShowLoading;
        boolean noShouldShowLoading;

        // 0x1f covers every bit. With none set, the derived values stay false or null and no view
        // is touched.
        if ((dirtyFlags & 0x1fL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData viewModelErrorState;
                if (viewModel != null) {
                    viewModelErrorState = viewModel.getErrorState();
                } else {
                    viewModelErrorState = null;
                }
                // Re-points observer slot 0 at the current LiveData, or drops it when there is no
                // view model.
                updateLiveDataRegistration(0, viewModelErrorState);
                // safeUnbox turns a null Boolean into false. A missing view model or value
                // therefore passes false to setGoneIf for the button.
                errorStateValue = ViewDataBinding.safeUnbox(viewModelErrorState != null
                        ? (Boolean) viewModelErrorState.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData viewModelIsSyncInProgress;
                if (viewModel != null) {
                    viewModelIsSyncInProgress = viewModel.isSyncInProgress();
                } else {
                    viewModelIsSyncInProgress = null;
                }
                updateLiveDataRegistration(1, viewModelIsSyncInProgress);
                // The value is inverted after unboxing: null or false gives true, and only an
                // explicit true gives false. Example: while no sync value has been posted,
                // notSyncInProgress is true.
                notSyncInProgress = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(viewModelIsSyncInProgress != null
                        ? (Boolean) viewModelIsSyncInProgress.getValue() : null)));
            } else {
                notSyncInProgress = false;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData viewModelShouldShowLoading;
                if (viewModel != null) {
                    // This source is read through getLoadingMessageRes, and its value is an
                    // Integer.
                    viewModelShouldShowLoading = viewModel.getLoadingMessageRes();
                } else {
                    viewModelShouldShowLoading = null;
                }
                updateLiveDataRegistration(2, viewModelShouldShowLoading);
                if (viewModelShouldShowLoading != null) {
                    shouldShowLoadingValue = (Integer) viewModelShouldShowLoading.getValue();
                } else {
                    shouldShowLoadingValue = null;
                }
                // The two flags are always opposite here. A non-null Integer, zero included, sets
                // hasShouldShowLoading, and null sets noShouldShowLoading.
                hasShouldShowLoading = shouldShowLoadingValue != null;
                noShouldShowLoading = shouldShowLoadingValue == null;
            } else {
                hasShouldShowLoading = false;
                shouldShowLoadingValue = null;
                noShouldShowLoading = false;
            }
        } else {
            hasShouldShowLoading = false;
            noShouldShowLoading = false;
            notSyncInProgress = false;
            shouldShowLoadingValue = null;
        }
        // Each view is updated only when its own source, the view model or the full-invalidate bit
        // changed.
        if ((dirtyFlags & 0x19L) != 0L) {
            BindingAdapters.setGoneIf(this.fab, errorStateValue);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // Exactly one of contentGroup and emptyText gets true from these two calls. The same
            // Integer is then passed to setTextRes for emptyText.
            BindingAdapters.setGoneIf(this.contentGroup, hasShouldShowLoading);
            BindingAdapters.setGoneIf(this.emptyText, noShouldShowLoading);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTextRes(this.emptyText, shouldShowLoadingValue);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            BindingAdapters.setInvisibleIf(this.progressBar, notSyncInProgress);
        }
    }

}
