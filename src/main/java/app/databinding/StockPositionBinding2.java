/*
 * Concrete binding for a stock position row that shows two texts taken from a StockPositionModel.
 * setPosition, which setVariable also routes to, stores the model and marks bit 0x1, and
 * invalidateAll marks 0x2. executeBindings clears the flags and, when either bit is set, writes
 * the model's company name and ticker into the two text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welmebex.android.R;

public final class StockPositionBinding2 extends app.databinding.StockPositionBinding {

    /**
     * itemHandle carries no binding expression, so it is found by id and placed in slot 3 of the
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemHandle, 3);
    }

    public StockPositionBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots are built: 0 holds the root ConstraintLayout, 1 and 2 the tagged text views,
        // and 3 the handle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private StockPositionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The tags mapBindings used to locate these views are cleared once the array exists, and
        // setRootTag links the root view back to this binding.
        this.tickerText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // The first pass is forced through bit 0x2 so both texts are written even before any
        // position is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the id that setPosition reports to notifyPropertyChanged is accepted; any other id
        // changes nothing and returns false.
        if (71 == variableId) {
            setPosition((com.welmebex.android.models.StockPositionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPosition(com.welmebex.android.models.StockPositionModel StockPosition) {
        this.mPosition = StockPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered here, so field changes never cause a rebind; a
        // new row value must come through setPosition.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmebex.android.models.StockPositionModel stockPosition = this.mPosition;
        java.lang.String stockPositionTicker = null;
        java.lang.String stockPositionCompanyName = null;

        // Mask 0x3 covers both bits, so a new position and a full rebind take the same path; a
        // null position leaves both strings null, and null is what the text views receive.
        if ((dirtyFlags & 0x3L) != 0) {



                if (stockPosition != null) {
                    // read stockPosition.ticker
                    stockPositionTicker = stockPosition.getTicker();
                    // read stockPosition.companyName
                    stockPositionCompanyName = stockPosition.getCompanyName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tickerText, stockPositionCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, stockPositionTicker);
        }
    }
    // dirty flags: 0x1 stockPosition, 0x2 rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
