/*
 * Binds a DorneRo view model's positions and ticker name to a title text view, and exposes
 * rvDorneRo without binding it. Setting the view model or invalidating sets dirty bits and
 * requests a rebind. executeBindings then reads those bits, subscribes to the positions LiveData
 * as local field 0, and updates only the parts whose inputs changed. When that LiveData emits,
 * onFieldChange sets a bit, so the next pass refreshes visibility without rebuilding the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welmebex.android.R;
import com.welmebex.android.ui.stockdetails.dornero.DorneRoViewModel;

import java.util.List;

@SuppressWarnings("unchecked")
public final class DorneRoBindingImpl extends app.databinding.DorneRoBinding  {

    /**
     * Maps rvDorneRo to slot 2 of the three-slot bindings array. Slot 0 is the root and slot 1 is
     * the title, and mapBindings finds both without an id entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvDorneRo, 2);
    }

    public DorneRoBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DorneRoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh. The field starts as all ones once super
                // returns, and this constructor's call to invalidateAll then replaces that with
                // 0x4.
                mDirtyFlags = 0x4L;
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
        // Only id 84 is accepted, the same id setViewModel notifies. Any other id returns false,
        // so the caller knows the variable was not applied.
        if (84 == variableId) {
            setViewModel((DorneRoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(DorneRoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMvvmPositions((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMvvmPositions(LiveData MvvmPositions, int fieldId) {
        // Only fieldId 0 from the positions LiveData sets bit 0x1. Any other id leaves the flags
        // alone and returns false, so ViewDataBinding schedules no rebind for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets a fresh set of bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DorneRoViewModel viewModel = mViewModel;
        long positionsFlags = dirtyFlags & 0x7L;
        List positions;
        boolean positionsNotNull;
        String notInPortfolioText;

        if (positionsFlags != 0) {
            LiveData mvvmPositions = null;
            if (viewModel != null) {
                // read vm.positions
                mvvmPositions = viewModel.getPositions();
            }
            // Registering on every pass moves the observer to whatever LiveData the current view
            // model returns, or drops the observer when the view model is null.
            updateLiveDataRegistration(0, mvvmPositions);

            positions = null;
            if (mvvmPositions != null) {
                positions = (List) mvvmPositions.getValue();
            }
            positionsNotNull = positions != null;

            // 0x10: positions are known, 0x8: positions are missing
            if (positionsNotNull) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }

            // The text depends only on the view model (bits 0x2 or 0x4). A change to positions
            // alone (0x1) skips formatting and leaves the shown text as it was. A null view model
            // passes null as the ticker name to the format string.
            if ((dirtyFlags & 0x6L) != 0) {
                String viewModelTickerName = viewModel != null ? viewModel.getTickerName() : null;
                notInPortfolioText = this.titleText.getResources().getString(R.string.stock_not_in_portfolio_holding, viewModelTickerName, this.titleText.getResources().getString(R.string.any_portfolio));
            }
            else {
                notInPortfolioText = null;
            }
        }
        else {
            notInPortfolioText = null;
            positions = null;
            positionsNotNull = false;
        }

        // Example: setting a view model whose list is empty gives dirty bits 0x2 and 0x10,
        // positionsNotEmpty false and showPortfolioText true, so the title stays shown. A list of
        // two items makes positionsNotEmpty true and hides the title, and a null list also hides
        // it.
        boolean positionsNotEmpty = (dirtyFlags & 0x10L) != 0 ? !(positions != null ? positions.isEmpty() : false) : false;
        long visibilityFlags = dirtyFlags & 0x7L;
        // The view is visible only for a non-null, empty positions list.
        boolean showPortfolioText = visibilityFlags != 0 && positionsNotNull ? !positionsNotEmpty : false;
        if (visibilityFlags != 0) {
            com.welmebex.android.ui.BindingAdapters.setGoneIf(this.titleText, !showPortfolioText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, notInPortfolioText);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
