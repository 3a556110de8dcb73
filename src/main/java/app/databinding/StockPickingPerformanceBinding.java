/*
 * Concrete data binding for the stock-picking performance card. It maps the layout's views and
 * records which of its two variables changed in a dirty-flag bitmask. Each setter sets its bit and
 * requests a rebind. executeBindings then snapshots and clears the bits and re-runs only the
 * binding adapters whose inputs changed, pushing the model's success rate, average return and
 * transaction counts and the isPositive flag into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.PerformanceModel;
import com.welmebex.android.ui.BindingAdapters;
import com.welmebex.android.ui.customviews.DoughnutChart;
import com.welmebex.android.ui.myperformance.MyPerformanceBindingAdapetrsKt;

public final class StockPickingPerformanceBinding extends StockPickingBinding {

    /**
     * Maps view IDs that carry no binding tag to slots 7 to 11 of the bindings array. Slots 0 to 6
     * come from the layout's binding tags.
     */
    public static final SparseIntArray sIdToIndexMap;

    public long mDirtyFlags;

    static {
        sIdToIndexMap = new SparseIntArray();
        sIdToIndexMap.put(R.id.tvStockPickingTitle, 7);

        sIdToIndexMap.put(R.id.guideline, 8);

        sIdToIndexMap.put(R.id.tvSuccessRate, 9);

        sIdToIndexMap.put(R.id.tvAverageReturn, 10);

        sIdToIndexMap.put(R.id.tvAverageReturnExplanation, 11);
    }

    public StockPickingPerformanceBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 12, null, sIdToIndexMap));
    }

    private StockPickingPerformanceBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (ImageButton) bindings[1], (DoughnutChart) bindings[3], (View) bindings[2],
                (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4]);
        // -1 marks every bit dirty until invalidateAll below replaces it with 0x4.
        this.mDirtyFlags = -1L;
        // Views that are only type-checked here
        Guideline guideline = (Guideline) bindings[8];
        TextView tvAverageReturn = (TextView) bindings[10];
        TextView tvAverageReturnExplanation = (TextView) bindings[11];
        TextView tvStockPickingTitle = (TextView) bindings[7];
        TextView successRate = (TextView) bindings[9];
        // Clearing the tags removes the markers data binding used to locate these views.
        this.actionButton.setTag(null);
        this.doughnutChart.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.divider.setTag(null);
        this.percentText.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Both masks tested in executeBindings include it, so
                // this bit alone re-runs every adapter.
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
            // 68 and 18 are the variable IDs the two setters also pass to notifyPropertyChanged.
            // Any other ID returns false, telling the caller it was not handled.
            if (68 == variableId) {
                setIsPositive((Boolean) variable);
            }
            else if (18 == variableId) {
                setStockPickingModel((PerformanceModel.StockPickingModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setStockPickingModel(PerformanceModel.StockPickingModel StockPickingModel) {
        this.mStockPickingModel = StockPickingModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public final void setIsPositive(Boolean IsPositive) {
        this.mIsPositive = IsPositive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter called during binding sets new bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isPositive = mIsPositive;
        PerformanceModel.StockPickingModel stockPickingModel = mStockPickingModel;
        Integer stockPickingModelTotalTransactions = null;
        Double stockPickingModelAverageReturn = null;
        Double stockPickingModelSuccessRate = null;
        Integer stockPickingModelProfitableTransactions = null;
        boolean isPositiveBoolean = false;

        // 0x5 is the isPositive bit plus the full-refresh bit. safeUnbox turns a null Boolean into
        // false.
        if ((dirtyFlags & 0x5L) != 0) {
                isPositiveBoolean = ViewDataBinding.safeUnbox(isPositive);
        }
        // 0x6 is the model bit plus full refresh. With a null model the four values stay null and
        // are still passed to the adapters below.
        if ((dirtyFlags & 0x6L) != 0 && stockPickingModel != null) {
                stockPickingModelTotalTransactions = stockPickingModel.getTotalTransactions();
                stockPickingModelAverageReturn = stockPickingModel.getAverageReturn();
                stockPickingModelSuccessRate = stockPickingModel.getSuccessRate();
                stockPickingModelProfitableTransactions = stockPickingModel.getProfitableTransactions();
        }
        // Example: after only setStockPickingModel the flags are 0x2. Since 0x2 & 0x5 is 0, the
        // button is skipped; since 0x2 & 0x6 is 2, the model views are rebound.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setEnabledIfTrue(this.actionButton, isPositiveBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            MyPerformanceBindingAdapetrsKt.setPerformanceSuccessRate(this.doughnutChart, stockPickingModelSuccessRate);
            // The typed nulls fill the adapters' optional parameters.
            MyPerformanceBindingAdapetrsKt.successBackgroundTint((android.widget.ImageView) this.divider, stockPickingModelSuccessRate, (Double) null);
            MyPerformanceBindingAdapetrsKt.percentWithColor(this.percentText, stockPickingModelAverageReturn, (Boolean) null, (Integer) null, (Boolean) null);
            MyPerformanceBindingAdapetrsKt.portionOfSuccessfulTransactions(this.subtitleText, stockPickingModelProfitableTransactions, stockPickingModelTotalTransactions);
            MyPerformanceBindingAdapetrsKt.setSuccessRate(this.labelText, stockPickingModelSuccessRate);
        }
    }
}
