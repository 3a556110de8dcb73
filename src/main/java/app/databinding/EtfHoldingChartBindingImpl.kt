/*
 * Binds an ETF holdings chart model to a doughnut chart, a title and up to ten legend rows, each
 * of which is an included layout binding. One dirty-flag word records what changed: setChartModel
 * and invalidateAll set the model bits, and change events from the ten legend bindings each set
 * one low bit. executeBindings takes and clears that word under the lock and re-reads the model's
 * name and chart data only when a model bit is set. It then hands list entries 0–9 to the legend
 * rows and passes an empty-list flag to setGoneIf for the row container, and every legend binding
 * then runs its own pending bindings.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.welmebex.android.R
import com.welmebex.android.models.EtfHoldingChartModel
import com.welmebex.android.ui.setGoneIf
import com.welmebex.android.ui.customviews.DoughnutChart
import app.ui.callbacks.PieSection

/**
 * The bindings array comes from mapBindings with 17 slots: slot 2 is the chart, slots 1 and 16 are
 * text views, slots 6–15 are the ten included legend bindings, and slots 0, 3, 4 and 5 are
 * LinearLayouts.
 */
class EtfHoldingChartBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : EtfHoldingChartBinding2(
    bindingComponent, root,
    bindings[2] as DoughnutChart,
    bindings[6] as ItemBinding,
    bindings[15] as ItemBinding,
    bindings[7] as ItemBinding,
    bindings[8] as ItemBinding,
    bindings[9] as ItemBinding,
    bindings[10] as ItemBinding,
    bindings[11] as ItemBinding,
    bindings[12] as ItemBinding,
    bindings[13] as ItemBinding,
    bindings[14] as ItemBinding,
    bindings[1] as TextView,
    bindings[16] as TextView
) {
    /**
     * Bits 0x1–0x200 stand for one legend child each (localFieldId 0–9), 0x400 marks a new chart
     * model and 0x800 a full invalidation. The field starts at -1 (all bits set) until
     * invalidateAll in init replaces it with 0x800.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * executeBindings passes this container to setGoneIf together with the empty-list flag.
     */
    @JvmField
    val container: LinearLayout

    /**
     * mapBindings walks root, using sIncludes to place the two include groups into slots 6–15 and
     * sViewsWithIds to put the view with that id into slot 16.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds)
    )

    /**
     * Registers each legend as a contained binding of this one, clears the tags that mapBindings
     * used to find the views, and ends by scheduling the first full bind.
     */
    init {
        chart.setTag(null)
        setContainedBinding(item1)
        setContainedBinding(item2)
        setContainedBinding(item3)
        setContainedBinding(item4)
        setContainedBinding(item5)
        setContainedBinding(item6)
        setContainedBinding(item7)
        setContainedBinding(item8)
        setContainedBinding(item9)
        setContainedBinding(item10)
        (bindings[0] as LinearLayout).setTag(null)
        container = bindings[3] as LinearLayout
        container.setTag(null)
        (bindings[4] as LinearLayout).setTag(null)
        (bindings[5] as LinearLayout).setTag(null)
        title.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Stores the model before taking the lock, then sets 0x400 so the next executeBindings
     * re-reads name and chartData. A null model still triggers a rebind: the chart gets an empty
     * list, the legends and title get null, and the container flag stays false.
     */
    override fun setChartModel(model: EtfHoldingChartModel?) {
        this.chartModel = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400
        }
        notifyPropertyChanged(41)
        super.requestRebind()
    }

    /**
     * Returns true when this binding's own flags are non-zero or any of the ten legend bindings
     * still has work; the children are checked only after the lock is released.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (item1.hasPendingBindings()) {
            return true
        }
        if (item3.hasPendingBindings()) {
            return true
        }
        if (item4.hasPendingBindings()) {
            return true
        }
        if (item5.hasPendingBindings()) {
            return true
        }
        if (item6.hasPendingBindings()) {
            return true
        }
        if (item7.hasPendingBindings()) {
            return true
        }
        if (item8.hasPendingBindings()) {
            return true
        }
        if (item9.hasPendingBindings()) {
            return true
        }
        if (item10.hasPendingBindings()) {
            return true
        }
        if (item2.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Assigns rather than ORs 0x800, which lies inside the 0xc00 mask that executeBindings tests,
     * so the model is fully re-read; each legend is invalidated as well before one rebind is
     * requested.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800.toLong()
        }
        item1.invalidateAll()
        item3.invalidateAll()
        item4.invalidateAll()
        item5.invalidateAll()
        item6.invalidateAll()
        item7.invalidateAll()
        item8.invalidateAll()
        item9.invalidateAll()
        item10.invalidateAll()
        item2.invalidateAll()
        requestRebind()
    }

    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        item1.setLifecycleOwner(owner)
        item3.setLifecycleOwner(owner)
        item4.setLifecycleOwner(owner)
        item5.setLifecycleOwner(owner)
        item6.setLifecycleOwner(owner)
        item7.setLifecycleOwner(owner)
        item8.setLifecycleOwner(owner)
        item9.setLifecycleOwner(owner)
        item10.setLifecycleOwner(owner)
        item2.setLifecycleOwner(owner)
    }

    /**
     * Only variable id 41 is accepted, and its value must be an EtfHoldingChartModel or null or
     * the cast throws; every other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            41 -> {
                setChartModel(variable as EtfHoldingChartModel?)
                true
            }
            else -> false
        }
    }

    /**
     * localFieldId 0–9 maps to one legend binding each; the handler marks its bit and returns true
     * only when fieldId is 0, and any other localFieldId returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeModelLegend0(`object` as ItemBinding?, fieldId)
            1 -> return onChangeModelLegend1(`object` as ItemBinding?, fieldId)
            2 -> return onChangeModelLegend2(`object` as ItemBinding?, fieldId)
            3 -> return onChangeModelLegend3(`object` as ItemBinding?, fieldId)
            4 -> return onChangeModelLegend4(`object` as ItemBinding?, fieldId)
            5 -> return onChangeModelLegend5(`object` as ItemBinding?, fieldId)
            6 -> return onChangeModelLegend6(`object` as ItemBinding?, fieldId)
            7 -> return onChangeModelLegend7(`object` as ItemBinding?, fieldId)
            8 -> return onChangeModelLegend8(`object` as ItemBinding?, fieldId)
            9 -> return onChangeModelLegend9(`object` as ItemBinding?, fieldId)
        }
        return false
    }

    /**
     * Sets bit 0x1 only for fieldId 0; the nine sibling handlers below do the same with 0x2 up to
     * 0x200, and any other fieldId is ignored.
     */
    private fun onChangeModelLegend0(ModelLegend0: ItemBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    private fun onChangeModelLegend1(ModelLegend1: ItemBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    private fun onChangeModelLegend2(ModelLegend2: ItemBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4
            }
            return true
        }
        return false
    }

    private fun onChangeModelLegend3(ModelLegend3: ItemBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8
            }
            return true
        }
        return false
    }

    private fun onChangeModelLegend4(ModelLegend4: ItemBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10
            }
            return true
        }
        return false
    }

    private fun onChangeModelLegend5(ModelLegend5: ItemBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20
            }
            return true
        }
        return false
    }

    private fun onChangeModelLegend6(ModelLegend6: ItemBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40
            }
            return true
        }
        return false
    }

    private fun onChangeModelLegend7(ModelLegend7: ItemBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80
            }
            return true
        }
        return false
    }

    private fun onChangeModelLegend8(ModelLegend8: ItemBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100
            }
            return true
        }
        return false
    }

    /**
     * 0x200 is the highest child bit, directly below the 0x400 model bit, so the child bits never
     * overlap the 0xc00 mask.
     */
    private fun onChangeModelLegend9(ModelLegend9: ItemBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200
            }
            return true
        }
        return false
    }

    /**
     * Snapshots and clears the flags under the lock, so a change that arrives during binding sets
     * fresh bits for the next pass.
     */
    public override fun executeBindings() {
        var flags: Long = 0
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0
        }
        var modelLegend8: PieSection? = null
        var modelLegend6: PieSection? = null
        var modelLegend7: PieSection? = null
        var modelLegend0: PieSection? = null
        var modelLegend1: PieSection? = null
        var modelLegend2: PieSection? = null
        var modelLegendIsEmpty = false
        var etfHoldingChartGetChartData: List<PieSection>? = null
        var modelLegend4: PieSection? = null
        var modelLegend3: PieSection? = null
        var modelName: String? = null
        var modelLegend5: PieSection? = null
        var modelLegend9: PieSection? = null
        val model: EtfHoldingChartModel? = chartModel
        // 0xc00 covers both the new-model bit 0x400 and the invalidate bit 0x800. A child-only
        // change such as 0x4 skips the model read and goes straight to the executeBindingsOn calls
        // at the end.
        if (flags and 0xc00.toLong() != 0L) {
            if (model != null) {
                // read model.chartData
                etfHoldingChartGetChartData = model.chartData
                // read model.name
                modelName = model.name
            }
            // getFromList yields null for an index past the list's end, so a list of three
            // sections fills entries 0–2 and leaves 3–9 null. isEmpty is evaluated only here, so a
            // null list leaves modelLegendIsEmpty false.
            if (etfHoldingChartGetChartData != null) {
                // read model.chartData[8]
                modelLegend8 = ViewDataBinding.getFromList(etfHoldingChartGetChartData, 8) as PieSection?
                // read model.chartData.isEmpty()
                modelLegendIsEmpty = etfHoldingChartGetChartData.isEmpty()
                // read model.chartData[3]
                modelLegend3 = ViewDataBinding.getFromList(etfHoldingChartGetChartData, 3) as PieSection?
                // read model.chartData[1]
                modelLegend1 = ViewDataBinding.getFromList(etfHoldingChartGetChartData, 1) as PieSection?
                // read model.chartData[5]
                modelLegend5 = ViewDataBinding.getFromList(etfHoldingChartGetChartData, 5) as PieSection?
                // read model.chartData[7]
                modelLegend7 = ViewDataBinding.getFromList(etfHoldingChartGetChartData, 7) as PieSection?
                // read model.chartData[9]
                modelLegend9 = ViewDataBinding.getFromList(etfHoldingChartGetChartData, 9) as PieSection?
                // read model.chartData[0]
                modelLegend0 = ViewDataBinding.getFromList(etfHoldingChartGetChartData, 0) as PieSection?
                // read model.chartData[2]
                modelLegend2 = ViewDataBinding.getFromList(etfHoldingChartGetChartData, 2) as PieSection?
                // read model.chartData[4]
                modelLegend4 = ViewDataBinding.getFromList(etfHoldingChartGetChartData, 4) as PieSection?
                // read model.chartData[6]
                modelLegend6 = ViewDataBinding.getFromList(etfHoldingChartGetChartData, 6) as PieSection?
            }
        }
        if (flags and 0xc00.toLong() != 0L) {
            if (etfHoldingChartGetChartData == null) {
                // A null chartData becomes an empty list before it reaches the chart, so this path
                // never assigns null to dataSet.
                etfHoldingChartGetChartData = emptyList()
            }
            chart.dataSet = etfHoldingChartGetChartData
            // List index 0 goes to item1, indices 1–8 go to item3 through item10, and index 9 goes
            // to item2.
            item1.setItem(modelLegend0)
            item2.setItem(modelLegend9)
            item3.setItem(modelLegend1)
            item4.setItem(modelLegend2)
            item5.setItem(modelLegend3)
            item6.setItem(modelLegend4)
            item7.setItem(modelLegend5)
            item8.setItem(modelLegend6)
            item9.setItem(modelLegend7)
            item10.setItem(modelLegend8)
            // The flag is true only for an empty non-null list; with data or with a null list it
            // is false.
            container.setGoneIf(modelLegendIsEmpty)
            TextViewBindingAdapter.setText(title, modelName)
        }
        // These calls run on every pass, even when no model bit was set, so a child-only dirty bit
        // still refreshes that legend.
        ViewDataBinding.executeBindingsOn(item1)
        ViewDataBinding.executeBindingsOn(item3)
        ViewDataBinding.executeBindingsOn(item4)
        ViewDataBinding.executeBindingsOn(item5)
        ViewDataBinding.executeBindingsOn(item6)
        ViewDataBinding.executeBindingsOn(item7)
        ViewDataBinding.executeBindingsOn(item8)
        ViewDataBinding.executeBindingsOn(item9)
        ViewDataBinding.executeBindingsOn(item10)
        ViewDataBinding.executeBindingsOn(item2)
    }

    companion object {
        /**
         * 17 matches the slot count that the secondary constructor passes to mapBindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(17)

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // Slot 4 includes five legend layouts into slots 6–10, and slot 5 includes five more
            // into 11–15; the name, slot and layout arrays must stay the same length and in
            // matching order.
            sIncludes.setIncludes(
                4,
                arrayOf(
                    "etf_holdings_legend", "etf_holdings_legend",
                    "etf_holdings_legend", "etf_holdings_legend", "etf_holdings_legend"
                ),
                intArrayOf(
                    6, 7, 8, 9,
                    10
                ),
                intArrayOf(
                    R.layout.etf_holdings_legend, R.layout.etf_holdings_legend, R.layout.etf_holdings_legend,
                    R.layout.etf_holdings_legend, R.layout.etf_holdings_legend
                )
            )
            sIncludes.setIncludes(
                5,
                arrayOf(
                    "etf_holdings_legend", "etf_holdings_legend",
                    "etf_holdings_legend", "etf_holdings_legend", "etf_holdings_legend"
                ),
                intArrayOf(
                    11, 12, 13, 14,
                    15
                ),
                intArrayOf(
                    R.layout.etf_holdings_legend, R.layout.etf_holdings_legend, R.layout.etf_holdings_legend,
                    R.layout.etf_holdings_legend, R.layout.etf_holdings_legend
                )
            )
            // Only this one id is mapped directly, into slot 16, the last of the 17 slots.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.tvSmartScoreVerdict, 16)
        }
    }
}
