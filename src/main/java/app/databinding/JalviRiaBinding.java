/*
 * Binds a transactions screen's toolbar, apply button and filter group to a view model's position
 * and transaction-list StateFlows. Bits in mDirtyFlags record what changed: setVariable, the
 * StateFlow callbacks routed through onFieldChange, and invalidateAll each set a bit and request a
 * rebind. executeBindings later takes and clears those bits, derives branch bits for the ticker
 * and for list emptiness, and updates only the views whose inputs changed. The toolbar shows a
 * title built from the asset's ticker, with the portfolio name as subtitle; the visibility of the
 * button and the group depends on list emptiness and the asset's editability.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.welmebex.android.R;
import com.welmebex.android.models.AssetItem;
import com.welmebex.android.ui.BindingAdapters;
import com.welmebex.android.ui.jalviria.list.JalviRiaViewModel;

import java.util.List;

public final class JalviRiaBinding extends JalviRiaBindingBase {

    /**
     * Maps view ids to their slots in the 16-entry bindings array. Slots 4 to 15 are views found
     * by id alone; slots 0 to 3 are the views that carry binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.separatorTop, 4);
        sViewsWithIds.put(R.id.separatorBottom, 5);
        sViewsWithIds.put(R.id.tvAction, 6);
        sViewsWithIds.put(R.id.tvNumberOfShares, 7);
        sViewsWithIds.put(R.id.tvPrice, 8);
        sViewsWithIds.put(R.id.tvDate, 9);
        sViewsWithIds.put(R.id.tvEdit, 10);
        sViewsWithIds.put(R.id.swipeToRefresh, 11);
        sViewsWithIds.put(R.id.rvTransactions, 12);
        sViewsWithIds.put(R.id.tvTransactionsEmpty, 13);
        sViewsWithIds.put(R.id.btnAddTransactionEmpty, 14);
        sViewsWithIds.put(R.id.flowHeader, 15);
    }
    /**
     * Bit 0x1 is the position flow, 0x2 the transactions flow, 0x4 the view model and 0x8 a full
     * refresh; higher bits are branch flags set only inside executeBindings. Every bit starts set
     * until the constructor's invalidateAll replaces the value.
     */
    public long mDirtyFlags = -1L;

    public JalviRiaBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private JalviRiaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[2]
            , (Group) bindings[3]
            , (MaterialToolbar) bindings[1]
            );
        MaterialButton btnAddTransactionEmpty = (MaterialButton) bindings[14];
        Flow flowHeader = (Flow) bindings[15];
        RecyclerView rvTransactions = (RecyclerView) bindings[12];
        View separatorBottom = (View) bindings[5];
        View separatorTop = (View) bindings[4];
        SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) bindings[11];
        TextView tvAction = (TextView) bindings[6];
        TextView tvDate = (TextView) bindings[9];
        TextView tvEdit = (TextView) bindings[10];
        TextView tvNumberOfShares = (TextView) bindings[7];
        TextView tvPrice = (TextView) bindings[8];
        TextView tvTransactionsEmpty = (TextView) bindings[13];
        // The binding tags are cleared once mapping is done; setRootTag then links the root view
        // to this binding.
        this.applyButton.setTag(null);
        this.filterGroup.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled with defaults even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not OR-ed: 0x8 alone is enough because it falls inside
                // both the 0xf and 0xd masks that gate all recomputation.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 84 is accepted; it stores the view model, marks 0x4 and asks for a rebind. Any
        // other id returns false, so the caller knows the value was not applied here.
        if (84 == variableId) {
            this.mViewModel = (JalviRiaViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(84);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the position StateFlow and 1 is the transactions StateFlow, as
                // registered in executeBindings. Each handler marks its bit and returns true, so a
                // rebind follows.
                return onChangeViewModelEditModeUIState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelTransactionsUIState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditModeUIState(kotlinx.coroutines.flow.StateFlow ViewModelEditModeUIState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransactionsUIState(kotlinx.coroutines.flow.StateFlow ViewModelTransactionsUIState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JalviRiaViewModel viewModel = mViewModel;
        boolean filterGroupVisible = true;
        kotlinx.coroutines.flow.StateFlow viewModelEditModeUIState;
        AssetItem viewModelEditModeUIStateGetValue;
        String portfolioName;
        String ticker;
        boolean hasTicker;
        boolean transactionsEmpty;
        boolean hasTransactions;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers the position flow, the view model and a full refresh, but not a change
            // that only touches transactions. The ticker and portfolio name are therefore
            // recomputed only when the asset could differ.
            long editModeFlags = dirtyFlags & 0xdL;
            if (editModeFlags != 0) {
                if (viewModel != null) {
                    viewModelEditModeUIState = viewModel.getPosition();
                }
                else {
                    viewModelEditModeUIState = null;
                }
                // Registration is renewed on each pass, so observation follows the current view
                // model's flow; passing null stops observing slot 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEditModeUIState);
                if (viewModelEditModeUIState != null) {
                    viewModelEditModeUIStateGetValue = (AssetItem) viewModelEditModeUIState.getValue();
                }
                else {
                    viewModelEditModeUIStateGetValue = null;
                }
                if (viewModelEditModeUIStateGetValue != null) {
                    portfolioName = viewModelEditModeUIStateGetValue.getPortfolioName();
                    ticker = viewModelEditModeUIStateGetValue.getTicker();
                }
                else {
                    portfolioName = null;
                    ticker = null;
                }
                hasTicker = ticker != null;
                // Branch bits for later steps: 0x80 means a ticker exists and the formatted title
                // is needed, and 0x40 means the title falls back.
                if (editModeFlags != 0) {
                    if (hasTicker) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            else {
                viewModelEditModeUIStateGetValue = null;
                portfolioName = null;
                ticker = null;
                viewModelEditModeUIState = null;
                hasTicker = false;
            }
            kotlinx.coroutines.flow.MutableStateFlow viewModelTransactionsUIState;
            if (viewModel != null) {
                viewModelTransactionsUIState = viewModel.getTransactionsState();
            }
            else {
                viewModelTransactionsUIState = null;
            }
            // This runs on every dirty pass, since the 0xf mask includes the transactions bit 0x2.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelTransactionsUIState);
            List viewModelTransactionsUIStateGetValue;
            if (viewModelTransactionsUIState != null) {
                viewModelTransactionsUIStateGetValue = (List) viewModelTransactionsUIState.getValue();
            }
            else {
                viewModelTransactionsUIStateGetValue = null;
            }
            if (viewModelTransactionsUIStateGetValue != null) {
                transactionsEmpty = viewModelTransactionsUIStateGetValue.isEmpty();
            }
            else {
                // A null list counts as not empty, so until the first list arrives the screen acts
                // as if transactions exist.
                transactionsEmpty = false;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                // Exactly one of 0x10 and 0x100 ends up set, because hasTransactions is the
                // negation of transactionsEmpty. Either one opens the 0x110 block below, so
                // notFolio is computed on every pass that has a dirty input.
                dirtyFlags |= transactionsEmpty ? 0x20L : 0x10L;
            }
            hasTransactions = !transactionsEmpty;
            if ((dirtyFlags & 0xfL) != 0) {
                dirtyFlags |= hasTransactions ? 0x200L : 0x100L;
            }
        }
        else {
            transactionsEmpty = false;
            viewModelEditModeUIStateGetValue = null;
            portfolioName = null;
            ticker = null;
            viewModelEditModeUIState = null;
            hasTicker = false;
            hasTransactions = false;
        }
        // Formatted only under 0x80, that is, when ticker is non-null. For example, ticker "ABC"
        // gives the asset_transactions_title string with "ABC" filled in.
        String jalviRiaTitle = (dirtyFlags & 0x80L) != 0 ? this.toolbar.getResources().getString(R.string.asset_transactions_title, ticker) : null;
        boolean btnDoneVisible;
        boolean notFolio;
        if ((dirtyFlags & 0x110L) != 0) {
            // The flow is fetched again because the first block skips it when only the
            // transactions flow changed.
            if (viewModel != null) {
                viewModelEditModeUIState = viewModel.getPosition();
            }
            btnDoneVisible = false;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEditModeUIState);
            if (viewModelEditModeUIState != null) {
                viewModelEditModeUIStateGetValue = (AssetItem) viewModelEditModeUIState.getValue();
            }
            // A null state counts as not folio; a folio asset is one whose holdings a linked account keeps (not editable).
            notFolio = viewModelEditModeUIStateGetValue != null ? viewModelEditModeUIStateGetValue.isEditable() : true;
        }
        else {
            btnDoneVisible = false;
            notFolio = false;
        }
        long visibilityFlags = dirtyFlags & 0xfL;
        if (visibilityFlags != 0) {
            // Worked cases: with an empty list the button is shown, and the filter group is shown
            // only when the asset is editable. With a non-empty or null list the button follows
            // editability and the group keeps its initial true.
            btnDoneVisible = transactionsEmpty ? true : notFolio;
            if (!hasTransactions) {
                filterGroupVisible = notFolio;
            }
        }
        else {
            // With nothing dirty these defaults are never applied, because the view updates below
            // are gated by the same mask.
            filterGroupVisible = false;
        }
        long toolbarFlags = dirtyFlags & 0xdL;
        // The title falls back to an empty string while the asset has no ticker
        String toolbarTitle = toolbarFlags != 0 ? hasTicker ? jalviRiaTitle : "" : null;
        if (visibilityFlags != 0) {
            // setGoneIf receives the negation, so a true visibility flag keeps the view shown.
            BindingAdapters.setGoneIf(this.applyButton, !btnDoneVisible);
            BindingAdapters.setGoneIf(this.filterGroup, !filterGroupVisible);
        }
        // Title and subtitle are set only under 0xd; a null portfolioName, as when no asset is
        // loaded, leaves the subtitle empty.
        if (toolbarFlags != 0) {
            this.toolbar.setTitle(toolbarTitle);
            this.toolbar.setSubtitle(portfolioName);
        }
    }
}
