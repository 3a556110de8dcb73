/*
 * Shows a portfolio's dividend yield in one text view, formatted by PerformanceTextUtils. Setting
 * the dividends model or invalidating sets a dirty bit and requests a rebind. The next
 * executeBindings reads the model once and rewrites the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.welmebex.android.R;
import com.welmebex.android.models.PortfolioDividendsModel;

@SuppressWarnings("unchecked")
public final class PortfolioDividendsBindingImpl extends app.databinding.PortfolioDividendsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The two title views take slots 2 and 3 of four. Slot 0 is the root CardView and slot 1
        // is the yield text.
        sViewsWithIds.put(R.id.tvPortfolioDividendsTitle, 2);
        sViewsWithIds.put(R.id.tvDividendYieldTitle, 3);
    }

    public PortfolioDividendsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PortfolioDividendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        ((CardView) bindings[0]).setTag(null);
        this.tvDividendYield.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and 0x1 marks a new dividends model. Either one
                // triggers the same rewrite, which executeBindings tests with the mask 0x3.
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
        // Only id 22, the one setDividends notifies, is handled; any other id returns false.
        if (22 == variableId) {
            setDividends((PortfolioDividendsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDividends(PortfolioDividendsModel Dividends) {
        this.mDividends = Dividends;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change report is declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PortfolioDividendsModel dividends = mDividends;
        long dividendsFlags = dirtyFlags & 0x3L;
        // A null model or null yield passes null to setPerformanceText, which still runs. For
        // example, setDividends(null) sets 0x1, dividendsAmount stays null, and the text view is
        // updated with null. The Boolean.FALSE and null arguments are fixed for every call.
        Double dividendsAmount = dividendsFlags != 0 && dividends != null ? dividends.getYield() : null;

        if (dividendsFlags != 0) {
                com.welmebex.android.ui.myperformance.PerformanceTextUtils.setPerformanceText(this.tvDividendYield, dividendsAmount, Boolean.FALSE, null);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
