/*
 * Binds a shimmer placeholder layout that has no variables. The constructor maps fourteen slots,
 * clears the root ShimmerFrameLayout's tag and passes only the component and root to the base
 * class. Each rebind pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welmebex.android.R;

public final class WelvoRoShimmerBinding extends AbstractWelvoRoShimmerBinding {
    /**
     * Thirteen ids take slots 1 to 13; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(R.id.itemLayout, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.tvTicker, 3);
        sViewsWithIds.put(R.id.tvCompanyName, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
        sViewsWithIds.put(R.id.tvTargetPrice, 7);
        sViewsWithIds.put(R.id.tvTargetPriceChange, 8);
        sViewsWithIds.put(R.id.chartWelvoRo, 9);
        sViewsWithIds.put(R.id.totalStocks, 10);
        sViewsWithIds.put(R.id.tvBuy, 11);
        sViewsWithIds.put(R.id.tvHold, 12);
        sViewsWithIds.put(R.id.tvSell, 13);
    }

    /**
     * @param root             The root view of the layout
     * @param bindingComponent The bindings to apply
     */
    public WelvoRoShimmerBinding(View root, DataBindingComponent bindingComponent) {
        // 14 is the root plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private WelvoRoShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // None of the mapped views is passed to the base class; only the component and root are.
        super(bindingComponent, root);
        ((ShimmerFrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x1 is the single full-rebind bit, since there are no variables.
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
            // Accepts any id without storing anything.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to write, so a pass only clears the flag and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
