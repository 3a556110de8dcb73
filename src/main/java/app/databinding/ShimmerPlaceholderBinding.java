/*
 * Binding with no variables over a single LinearLayout, which LinearContainerBinding exposes as
 * container. mapBindings is asked for one slot with no id map, so only the tagged root is found.
 * invalidateAll then sets the only dirty bit, and executeBindings just clears it without touching
 * any view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for a shimmer placeholder layout that is shown in the background
 * before the list items finish loading.
 */
@SuppressWarnings("unchecked")
public final class ShimmerPlaceholderBinding extends LinearContainerBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Starts at -1 and becomes 0x1 in the constructor; 0 means no pass is pending.
     */
    public long dirtyFlags = -1;

    public ShimmerPlaceholderBinding(@NonNull final View value, @Nullable final DataBindingComponent bindingComponent) {
        this(bindingComponent, value, mapBindings(bindingComponent, value, 1, sIncludes, null));
    }

    private ShimmerPlaceholderBinding(final DataBindingComponent bindingComponent, final View value, final Object[] bindings) {
        super(bindingComponent, value, (LinearLayout) bindings[0]);
        // Clears the binding tag on the container before this binding is stored on the root view.
        this.container.setTag(null);
        this.setRootTag(value);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object obj) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object,  final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass; hasPendingBindings reports false afterwards.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
