/*
 * Binding with no variables and no bound data, over a ShimmerFrameLayout that holds five
 * placeholder views. The constructor finds the views once through mapBindings and clears the
 * root's tag. After that the only state is a single dirty bit that invalidateAll sets and
 * executeBindings clears, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.ShimmerList;

/**
 * A simple data binder for shimmer content placeholder
 */
@SuppressWarnings("unchecked")
public final class ShimmerLayoutBinding extends EmptyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the five untagged placeholder views slots 1 to 5; slot 0 is the tagged root, which is
     * why mapBindings is asked for 6.
     */
    public static final SparseIntArray shimmerIds = new SparseIntArray();
    static {
        shimmerIds.put(R.id.shimmerIndex,  1);
        shimmerIds.put(R.id.shimmerPortfolio, 2);
        shimmerIds.put(R.id.shimmerBalance, 3);
        shimmerIds.put(R.id.shimmerPerformance, 4);
        shimmerIds.put(R.id.shimmerEvents, 5);
    }

    /**
     * Starts at -1 and is set to 0x1 by the constructor's invalidateAll; 0 means nothing is
     * pending.
     */
    public long dirtyFlags = -1;

    public ShimmerLayoutBinding(@NonNull final View value, @Nullable final DataBindingComponent bindingComponent) {
        this(bindingComponent, value, mapBindings(bindingComponent, value, 6, sIncludes, shimmerIds));
    }

    private ShimmerLayoutBinding(final DataBindingComponent bindingComponent, final View value, final Object[] bindings) {
        super(bindingComponent, value);
        final View shimmerBalance = (View) bindings[3];
        final View shimmerEvents = (View) bindings[5];
        final ShimmerList shimmerIndex = (ShimmerList) bindings[1];
        final View shimmerPerformance = (View) bindings[4];
        final View shimmerPortfolio = (View) bindings[2];
        final ShimmerFrameLayout layout = (ShimmerFrameLayout) bindings[0];
        // Removes the binding tag from the root layout; setRootTag then links the root view to
        // this binding.
        layout.setTag(null);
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
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object,  final int fieldId) {
        // No fields are observed, so there is nothing to mark dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the pending bit, which keeps hasPendingBindings false until the next
            // invalidateAll.
            dirtyFlags = 0;
        }
    }
}
