/*
 * A data binding for a layout whose only view is its root text. Construction maps that view, tags
 * the root and schedules one binding pass, and the pass only resets the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of market_status_toast, whose root is the toast's text view. The layout binds no
 * variables, so a pass only clears the pending flag.
 */
public final class MarketStatusToastBinding extends ViewDataBinding {
    public final TextView statusText;

    public long mDirtyFlags = -1L;

    public MarketStatusToastBinding(View root, DataBindingComponent bindingComponent) {
        // One slot is mapped, and with no include or id table its only entry is the root, which is
        // why index 0 becomes statusText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private MarketStatusToastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.statusText = (TextView) bindings[0];
        // After mapping, the view's layout tag is cleared. setRootTag then stores this binding on
        // the root so it can be found again from the view.
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. Any nonzero value keeps hasPendingBindings true until
            // executeBindings sets it back to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here, so every call reports false.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
