/*
 * Binds a locked-feature layout that has no variables. The constructor maps the views with ids
 * into a six-slot array and hands the button and root to the base class. The rebind pass only
 * clears the dirty flag, so no view is ever written from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.welmebex.android.R;

public final class LockedFeatureBinding extends AbstractLockedFeatureBinding {
    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is the root and
     * these five ids take slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(R.id.tvLockTitle, 1);
        sViewsWithIds.put(R.id.ivLock, 2);
        sViewsWithIds.put(R.id.btnLearnMore, 3);
        sViewsWithIds.put(R.id.tvSubtitle, 4);
        sViewsWithIds.put(R.id.guidelineImageEnd, 5);
    }

    /**
     * @param root             The root view of the layout
     * @param bindingComponent The bindings to apply
     */
    public LockedFeatureBinding(View root, DataBindingComponent bindingComponent) {
        // 6 is the slot count: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LockedFeatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is btnLearnMore and slot 0 is the root ConstraintLayout. The third argument is
        // passed as null.
        super(bindingComponent, root
                , (MaterialButton) bindings[3]
                , (ConstraintLayout) bindings[0]
                , null
        );
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x1 is the single full-rebind bit; with no variables there are no other bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Every id is reported as handled, and nothing is stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flags, so hasPendingBindings turns false after the first pass.
            mDirtyFlags = 0;
        }
    }
}
