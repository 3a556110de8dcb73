/*
 * Binds an EtfHoldingChartModel to a layout with a LinearLayout root. The model's chart data and
 * center text go to a DoughnutChart, and its name goes to a TextView; a RecyclerView is only
 * located by id. setChartModel and invalidateAll set bits in a lock-guarded dirty mask and request
 * a rebind. executeBindings later takes and clears that mask and pushes values to the views when
 * bit 0x1 (model set) or 0x2 (full invalidation) is present. No observable fields are tracked, so
 * changes inside a model that is already set reach the views only when the model is set again or
 * everything is invalidated.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.PieSection
import com.welmebex.android.R
import com.welmebex.android.models.EtfHoldingChartModel
import com.welmebex.android.ui.customviews.DoughnutChart

class EtfHoldingChartBinding private constructor(bindingComponent: DataBindingComponent?, root: View,
                          bindings: Array<Any?>) : EtfHoldingChartBindingBase(bindingComponent,
        root,
        bindings[2] as DoughnutChart,
        bindings[3] as RecyclerView,
        bindings[1] as TextView) {
    /**
     * The bit is set before the rebind is requested, so the pass it schedules sees the change; 41
     * is the same id that setVariable accepts.
     */
    override fun setChartModel(chartModel: EtfHoldingChartModel?) {
        this.mChartModel = chartModel
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(41)
        super.requestRebind()
    }

    /**
     * Holds 0x1 for a new model and 0x2 for full invalidation; the -1 lasts only until init calls
     * invalidateAll, which replaces it with 0x2.
     */
    private var mDirtyFlags: Long = -1
    public constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent,
           root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds)
    )

    init {
       // The tags of views held as fields are cleared, the root then gets the binding's tag, and a
       // first full pass is scheduled.
       this.doughnutChart.setTag(null)
       (bindings[0] as LinearLayout).setTag(null)
       this.totalText.setTag(null)

       setRootTag(root)
       invalidateAll()
    }


    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 left by the constructor before the
            // first pass.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true;
        // 41 is the id of the chartModel variable
        if (41 == variableId) {
            setChartModel(variable as EtfHoldingChartModel? )
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var chartModelGetChartData: List<PieSection>? = null
        var chartModelGetName: String? = null
        var chartModelGetCenterText: CharSequence? = null
        var dirtyFlags = 0L
        synchronized(this) {
            // The mask is copied and zeroed inside the lock, so a setter called while the views
            // are updating sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0x0L
        }
        val chartModel = mChartModel

        // The 0x3 mask covers both a new model and full invalidation; with a null model all three
        // values stay null.
        val dirtyFlagsLong3L = dirtyFlags and 0x3L
        if (dirtyFlagsLong3L != 0L) {
            if (chartModel != null) {
                // read chartModel.name
                chartModelGetName = chartModel.name
                // read chartModel.chartData
                chartModelGetChartData = chartModel.chartData
                // read chartModel.centerText
                chartModelGetCenterText = chartModel.centerText
            }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            // Null chart data becomes an empty list, so the chart always receives a non-null data
            // set, even before any model is set.
            this.doughnutChart.dataSet = if (chartModelGetChartData == null) emptyList() else chartModelGetChartData
            this.doughnutChart.centerText = chartModelGetCenterText
            TextViewBindingAdapter.setText(this.totalText, chartModelGetName)
        }
    }

    companion object {
        
        private var sViewsWithIds: SparseIntArray? = null
        init{
             sViewsWithIds = SparseIntArray()
             // rvLegend has no binding expression and is located by id into slot 3 of the 4-entry
             // bindings array.
             sViewsWithIds!!.put(R.id.rvLegend, 3)
        }
    }
}
