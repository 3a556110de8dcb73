/*
 * Binds one crypto correlation row: setItem stores the item, sets a dirty bit and requests a
 * rebind, and executeBindings later copies the item's ticker, company and formatted value into
 * three text views. A new item and a full invalidate use separate bits, and either one triggers
 * the same text update.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welmebex.android.models.CryptoCorrelationItem;

public final class CryptoCorrelationItemBinding2 extends CryptoCorrelationItemBinding  {

    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidate; the constructor's invalidateAll replaces
     * the initial -1.
     */
    public long mDirtyFlags = -1L;

    public CryptoCorrelationItemBinding2(View root, DataBindingComponent bindingComponent) {
        // Four tagged views, with no includes and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private CryptoCorrelationItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.valueView.setTag(null);
        this.labelView.setTag(null);
        this.correlationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending item bit is dropped, but 0x2 still lies in
                // the 0x3 mask, so the text update runs anyway.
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
        // Only id 37 is accepted; any other id returns false without touching the item.
        if (37 == variableId) {
            setItem((CryptoCorrelationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(CryptoCorrelationItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change arrives through setItem.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so an item set during this pass leaves its bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CryptoCorrelationItem item = mItem;
        String itemTicker = null;
        String itemCompany = null;
        String itemFormattedValue = null;

        // Example: setItem(null) sets 0x1, which hits 0x3, so all three views receive null text
        // and are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemTicker = item.getTicker();
                    itemCompany = item.getCompany();
                    itemFormattedValue = item.getFormattedValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, itemCompany);
            TextViewBindingAdapter.setText(this.labelView, itemFormattedValue);
            TextViewBindingAdapter.setText(this.correlationView, itemTicker);
        }
    }
}
