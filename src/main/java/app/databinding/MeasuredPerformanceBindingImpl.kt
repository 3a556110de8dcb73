/*
 * Binds a MyPerformanceViewModel to a card that holds a tab layout, two text views and a
 * two-series bar chart. Setting the view model, or a change in either observed LiveData, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then swaps the flags for zero under
 * the lock and updates only the views whose bits are set. The tab position drives the selected tab
 * and the caption text. The pair of group data sets drives the chart's bars, tooltip and axis, and
 * decides whether the chart or the secondary text is hidden. Bits: 0x1 tab position, 0x2 group
 * pair, 0x4 view model, 0x8 full invalidation.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.chart.FinancialsGraphDataType
import app.chart.GraphColumn
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import app.chart3.ChartTooltip
import app.chart3.PercentValueFormatter
import app.chart3.SeriesPairAtIndex
import com.google.android.material.tabs.TabLayout
import com.welmebex.android.R
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.MeasuredPerformanceModel.MeasuredPerformanceTypes
import com.welmebex.android.models.MeasuredPerformanceModel
import com.welmebex.android.ui.bindTabSelected
import com.welmebex.android.ui.setGoneIf
import com.welmebex.android.ui.setSelectedTab
import com.welmebex.android.ui.customviews.charts.MeasuredPerformanceColumnChart
import com.welmebex.android.ui.myperformance.MyPerformanceViewModel

/**
 * Passes slots 1–4 of the mapped view array to the superclass as primary text, tab layout, chart
 * and secondary text; slot 0 is the root card.
 */
class MeasuredPerformanceBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : MyPerformanceBinding(
    bindingComponent, root,
    bindings[3] as MeasuredPerformanceColumnChart,
    bindings[2] as TabLayout,
    bindings[1] as TextView,
    bindings[4] as TextView
) {

    /**
     * Maps the root's views into a nine-slot array; views listed in sViewsWithIds land at slots
     * 5–8, which this class does not read.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds)
    )

    /**
     * Attached to the tab layout in executeBindings only when bit 0x8 is set.
     */
    @JvmField
    val callback2 = TwoWayBindingListener(this, 6)

    /**
     * Starts with every bit set; invalidateAll in the init block replaces it with 0x8 before any
     * binding runs.
     */
    @JvmField
    var mDirtyFlags = -1L

    /**
     * Clears the tags used to map the views, then forces the first full bind.
     */
    init {
        this.chart.setTag(null)
        (bindings[0] as CardView).setTag(null)
        this.tabLayout.setTag(null)
        this.primaryText.setTag(null)
        this.secondaryText.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * True from a change until the next executeBindings clears the flags.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Only variable id 84, the view model, is accepted; any other id returns false so the caller
     * knows it was not set here.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var handled = true
        if (84 == variableId) {
            setViewModel(variable as MyPerformanceViewModel?)
        } else {
            handled = false
        }
        return handled
    }

    /**
     * Bit 0x4 falls in both the 0xd and 0xe masks, so the next bind re-reads tab position and
     * group pair from the new model and moves both LiveData observers to it.
     */
    public override fun setViewModel(viewModel: MyPerformanceViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(84)
        super.requestRebind()
    }

    /**
     * Resets the flags to 0x8 alone; that bit matches every mask in executeBindings, so all views
     * rebind and the tab listener is attached again.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Local field 0 is the tab-position LiveData and 1 the group-pair LiveData, as registered in
     * executeBindings; other ids are ignored.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelUseDefault(`object` as MutableLiveData<*>?, fieldId)
            1 -> return onChangeViewModelSelectedGroups(`object` as LiveData<*>?, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0 marks bit 0x1 and reports the change as handled.
     */
    private fun onChangeViewModelUseDefault(viewModelUseDefault: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Only fieldId 0 marks bit 0x2, which schedules a redraw of the chart and its visibility.
     */
    private fun onChangeViewModelSelectedGroups(viewModelSelectedGroups: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Flags are taken and cleared under the lock, so a change arriving mid-bind sets fresh bits
     * and schedules another pass.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        var selectedGroups: Pair<*, *>? = null
        var isEmpty = false
        var hasValues = false
        var selectedTab = 0
        var comparedToText: String? = null

        if ((dirtyFlags and 0xfL) != 0L) {
            // 0xd covers the tab-position LiveData, a new view model and full invalidation.
            val useDefaultDirty = dirtyFlags and 0xdL
            if (useDefaultDirty != 0L) {
                val viewModelUseDefault = viewModel?.performanceReturnTabPosition
                // Re-points observer slot 0 at the current model's LiveData, or drops it when the
                // model is null; later value changes arrive through onFieldChange.
                updateLiveDataRegistration(0, viewModelUseDefault)
                // A null model or unset value unboxes to 0, which selects the markets caption.
                selectedTab = ViewDataBinding.safeUnbox(viewModelUseDefault?.value)
                // Tab 0 means comparison with markets; any other position uses the investors
                // caption.
                val comparedToMarkets = selectedTab == 0
                if (useDefaultDirty != 0L) {
                    dirtyFlags = dirtyFlags or if (comparedToMarkets) 0x20L else 0x10L
                }
                comparedToText = primaryText.resources.getString(
                    if (comparedToMarkets) R.string.compared_to_markets else R.string.compared_to_investors
                )
            }
            // 0xe covers the group-pair LiveData, a new view model and full invalidation.
            if ((dirtyFlags and 0xeL) != 0L) {
                val viewModelSelectedGroups = viewModel?.performanceReturnSectionOverlay
                updateLiveDataRegistration(1, viewModelSelectedGroups)
                selectedGroups = viewModelSelectedGroups?.value
                val firstGroup = selectedGroups?.first as MeasuredPerformanceModel.GroupDataSet?
                val firstValues = firstGroup?.gains
                // With no pair or no first group, isEmpty stays false, so the chart stays visible
                // with its no-data text and the secondary text is hidden.
                isEmpty = firstValues?.isEmpty() ?: false
                hasValues = !isEmpty
            }
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            val chart = this.chart
            val groups = selectedGroups
            // Drawing needs both groups; otherwise the chart is cleared and shows the placeholder
            // text.
            if (groups != null && groups.first != null && groups.second != null) {
                // The first group always becomes the left (top) series with the pale colours.
                val set = groups.first!! as MeasuredPerformanceModel.GroupDataSet
                val column1 = GraphColumn(set.label, R.color.basic_pale_light, R.color.basic_pale_dark, set.gains.map { it.toFloat() })
                val set1 = groups.second!! as MeasuredPerformanceModel.GroupDataSet
                // The second group's type picks its label and colours; any type outside these
                // three throws IllegalStateException during binding.
                val column2 = when (set1.type) {
                    MeasuredPerformanceTypes.S_N_P -> GraphColumn(
                        chart.context.getString(R.string.snp500),
                        R.color.link_blue, R.color.basic_pale_light, set1.gains.map { it.toFloat() }
                    )
                    MeasuredPerformanceTypes.AVERAGE_PORTFOLIO -> GraphColumn(
                        chart.context.getString(R.string.averageWelmebexPortfolio),
                        R.color.primary_variant, R.color.primary, set1.gains.map { it.toFloat() }
                    )
                    MeasuredPerformanceTypes.BEST_PORTFOLIO -> GraphColumn(
                        chart.context.getString(R.string.bestPerformingPortfolio),
                        R.color.primary_variant, R.color.primary, set1.gains.map { it.toFloat() }
                    )
                    else -> throw IllegalStateException("selected comparison type " + set1.type + " not supported")
                }
                val dataSet = FinancialsGraphDataType(CurrencyType.OTHER, listOf(column1, column2), set1.groupCategoryName)
                chart.axisRight.valueFormatter = PercentValueFormatter(5)
                val columns = dataSet.columns
                val topColumn = columns[0]
                val bottomColumn = columns[1]
                // Each entry keeps its index as data for the tooltip lookup. The two 0.22-wide bars
                // of a category sit side by side around the middle of its slot, under the centred
                // axis label.
                val topEntries = topColumn.data.mapIndexed { index, value ->
                    BarEntry(index + 0.39f, value.toFloat(), index)
                }
                val bottomEntries = bottomColumn.data.mapIndexed { index, value ->
                    BarEntry(index + 0.61f, value.toFloat(), index)
                }
                // The chart's marker must be a ChartTooltip or this cast throws; it receives each
                // series' label, resolved colour and both columns.
                val tooltip = chart.getMarker() as ChartTooltip
                val topLabel = topColumn.name
                tooltip.topRowLabel = topLabel
                val topColor = topColumn.color
                tooltip.topRowColor = ContextCompat.getColor(tooltip.context, topColor)
                val bottomLabel = bottomColumn.name
                tooltip.bottomRowLabel = bottomLabel
                val bottomColor = bottomColumn.color
                tooltip.bottomRowColor = ContextCompat.getColor(tooltip.context, bottomColor)
                tooltip.valuesForIndex = SeriesPairAtIndex(topColumn, bottomColumn)
                val topSet = BarDataSet(topEntries, topLabel)
                topSet.setColors(*intArrayOf(ContextCompat.getColor(chart.context, topColor)))
                topSet.setDrawValues(false)
                val bottomSet = BarDataSet(bottomEntries, bottomLabel)
                bottomSet.setColors(ContextCompat.getColor(chart.context, bottomColor))
                bottomSet.setDrawValues(false)
                val xAxis = chart.xAxis
                // axisMaxLabels follows the first series' length, while labelCount below uses the
                // longer of the two.
                xAxis.axisMaxLabels = topColumn.data.size
                xAxis.valueFormatter = IndexAxisValueFormatter(dataSet.categories)
                val barData = BarData(topSet, bottomSet)
                // At width 0.22, category 0 draws bars over 0.28–0.50 and 0.50–0.72, meeting at
                // 0.5, the centre of slot 0–1.
                barData.barWidth = 0.22f
                chart.setData(barData)
                val max = Math.max(topEntries.size, bottomEntries.size)
                val xAxis1 = chart.xAxis
                xAxis1.labelCount = max
                xAxis1.setCenterAxisLabels(true)
                // An axis from 0 to the entry count gives each category a one-unit slot; three
                // categories span 0–3.
                xAxis1.axisMinimum = 0f
                xAxis1.axisMaximum = max.toFloat()
                // Recomputes the chart's bounds from the new data and axis, then redraws.
                chart.notifyDataSetChanged()
                chart.invalidate()
            } else {
                // The cleared chart shows this text until both groups are present.
                chart.setNoDataText(chart.context.getString(R.string.performance_chart_no_data_placeholder))
                chart.clear()
                chart.notifyDataSetChanged()
            }
            // The chart hides only when the first group's gains list is empty, and the secondary
            // text shows in exactly that case.
            this.chart.setGoneIf(isEmpty)
            this.secondaryText.setGoneIf(hasValues)
        }
        // Tab selection and caption rebind together under the same 0xd mask as their inputs.
        if ((dirtyFlags and 0xdL) != 0L) {
            this.tabLayout.setSelectedTab(selectedTab)
            TextViewBindingAdapter.setText(this.primaryText, comparedToText)
        }
        // Bit 0x8 is set only by invalidateAll, so the tab listener is attached at construction
        // and on later full invalidations, not on each model change.
        if ((dirtyFlags and 0x8L) != 0L) {
            this.tabLayout.bindTabSelected(null, this.callback2)
        }
    }

    /**
     * Views found by id rather than by binding tag, mapped to slots 5–8 of the nine-slot array.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tvMeasuredPerformanceTitle, 5)
            sViewsWithIds.put(R.id.tabSnp500, 6)
            sViewsWithIds.put(R.id.tabAveragePortfolio, 7)
            sViewsWithIds.put(R.id.taBestPerformingPorts, 8)
        }
    }
}
