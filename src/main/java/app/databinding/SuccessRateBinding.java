/*
 * Concrete binding for the success-rate screen: the constructor maps its views into an 11-slot
 * array and passes them to the base binding, and executeBindings fills tvNoData with the
 * success_transaction_ratio string formatted with two fixed integers. It has no variables or
 * observed fields, so only invalidateAll schedules work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.DoughnutChart;

public final class SuccessRateBinding extends SuccessRateBindingBase {

    /**
     * Id-only views get slots 2 to 10; slot 0 is the root and slot 1 the only tagged child, the
     * text view whose content is bound.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.outline, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.tvSuccessRate, 5);
        sViewsWithIds.put(R.id.doughnutSuccessRate, 6);
        sViewsWithIds.put(R.id.tvSuccessRatePercent, 7);
        sViewsWithIds.put(R.id.tvAverageReturn, 8);
        sViewsWithIds.put(R.id.tvAverageReturnPercent, 9);
        sViewsWithIds.put(R.id.tvAverageReturnExplanation, 10);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public SuccessRateBinding(View root, DataBindingComponent bindingComponent) {
        // 11 slots cover indexes 0 through 10.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private SuccessRateBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (DoughnutChart) bindings[6]
            , (Guideline) bindings[4]
            , (ImageView) bindings[3]
            , (MaterialToolbar) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvNoData.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so the first executeBindings writes the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // Reports every variable id as set and stores nothing; no expression in this layout
            // reads a variable.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock before binding.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when bit 0x1 is set, which only invalidateAll does; the string resource
            // receives 216 and 326 as its two format arguments.
            TextViewBindingAdapter.setText(this.tvNoData,
                    this.tvNoData.getResources()
                    .getString(R.string.success_transaction_ratio, Integer.valueOf(216), Integer.valueOf(326)));
        }
    }
}
