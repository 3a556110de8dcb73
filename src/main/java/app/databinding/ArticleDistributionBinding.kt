/*
 * Binds a list of ArticleDistribution entries to a doughnut chart, a legend of text rows and a
 * footer. The chart and footer views come from the superclass, and the legend comes from a mapped
 * view array. Setting the list through setChartData, or through setVariable with id 20, marks bit
 * 0x1 and requests a rebind; invalidateAll marks 0x2. executeBindings takes and clears those bits
 * under the object lock and redraws chart, legend and footer when either bit is set.
 */
package app.databinding

import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.welmebex.android.R
import com.welmebex.android.models.ArticleDistribution
import com.welmebex.android.ui.customviews.DoughnutChart
import com.welmebex.android.ui.setGoneIf
import app.bloggers.SentimentTextBinder
import app.ui.callbacks.PieSection

/**
 * Slots 0 to 2 of the mapped view array go to the superclass, and slot 3 is kept as the legend
 * container.
 */
class ArticleDistributionBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : DoughnutChartBinding(
    component, view, bindings[2] as DoughnutChart, bindings[0] as ConstraintLayout, bindings[1] as TextView
) {

    // Bit 0x1: chartData, 0x2: invalidate all
    private var mDirtyFlags: Long = -1L

    private val legendContainer: LinearLayout = bindings[3] as LinearLayout

    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds)
    )

    init {
        doughnutChart.setTag(null)
        barrier.setTag(null)
        legendContainer.setTag(null)
        tvFooter.setTag(null)
        setRootTag(view)
        // Called last, so every view above is set up before the first pass is requested.
        invalidateAll()
    }

    override fun setChartData(chartData: List<ArticleDistribution>?) {
        this.chartData = chartData
        synchronized(this) {
            // The mask is changed under the lock because executeBindings reads and clears it under
            // the same lock.
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Copying and zeroing the mask in one locked step means a setter that runs while views are
        // being updated leaves its bit for the next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val chartData = this.chartData

        var isEmpty = false
        var notEmpty = false

        // Tracing the three cases: a null list leaves isEmpty false and sets 0x10 and 0x8; an
        // empty list sets 0x20 and 0x4; a non-empty list sets 0x10 and 0x8.
        if (dirtyFlags and 0x3L != 0L) {
            if (chartData != null) {
                isEmpty = chartData.isEmpty()
            }
            if (dirtyFlags and 0x3L != 0L) {
                dirtyFlags = if (isEmpty) dirtyFlags or 0x20L else dirtyFlags or 0x10L
            }
            notEmpty = !isEmpty
            if (dirtyFlags and 0x3L != 0L) {
                dirtyFlags = if (notEmpty) dirtyFlags or 0x8L else dirtyFlags or 0x4L
            }
        }

        var hideFooter = dirtyFlags and 0x8L != 0L && chartData != null
        var hideChart = dirtyFlags and 0x10L != 0L && chartData == null

        // The net result is that the chart is gone when the list is null or empty, and the footer
        // is gone only for a non-null, non-empty list. Example: a null list hides the chart (0x10
        // with a null list) but shows the footer (0x8 with a null list leaves hideFooter false).
        if (dirtyFlags and 0x3L != 0L) {
            if (!notEmpty) {
                hideFooter = false
            }
            if (isEmpty) {
                hideChart = true
            }
        } else {
            hideChart = false
            hideFooter = false
        }

        if (dirtyFlags and 0x3L != 0L) {
            val chart = doughnutChart
            // With a null or empty list the chart keeps its previous data set and is only hidden
            // below.
            if (chartData != null && !chartData.isEmpty()) {
                // Up to four non-zero slices; "Others" is always grey
                val pieSections = chartData.filter { it.percent != 0 }.take(4).mapIndexed { index, distribution ->
                    val colorRes = if (distribution.name == "Others") R.color.text_grey
                    else SentimentTextBinder.smartScoreColors[index]
                    // Example: percents 40, 0, 30, 20, 5, 5 give slices 0.4, 0.3, 0.2 and 0.05.
                    // The zero entry is dropped, and the sixth entry appears only in the legend.
                    PieSection(distribution.percent.toDouble() / 100, chart.context.getColor(colorRes))
                }
                chart.dataSet = pieSections
            }
            doughnutChart.setGoneIf(hideChart)

            val legend = legendContainer
            // The legend lists every non-zero entry, while the chart takes only the first four.
            // Colors follow each entry's position among the non-zero entries. A null or empty list
            // leaves it empty.
            legend.removeAllViews()
            if (chartData != null && !chartData.isEmpty()) {
                val wrapped = ContextThemeWrapper(legend.context, R.style.LegendItem)
                chartData.filter { it.percent != 0 }.forEachIndexed { index, distribution ->
                    val colorRes = if (distribution.name == "Others") R.color.text_grey
                    else SentimentTextBinder.smartScoreColors[index]
                    val percent = distribution.percent
                    // This repeats the filter's check, so every row added here has a non-zero
                    // percent.
                    if (percent != 0) {
                        val legendItem = TextView(wrapped)
                        legendItem.ellipsize = TextUtils.TruncateAt.END
                        legendItem.maxLines = 1
                        legendItem.textSize = 12.0f
                        legendItem.text = legendItem.context.getString(
                            R.string.allocations_legend,
                            "$percent%",
                            distribution.name
                        )
                        // The entry's color reaches the row only through the tint of its compound
                        // drawables.
                        legendItem.setCompoundDrawableTintList(
                            ColorStateList.valueOf(legendItem.context.getColor(colorRes))
                        )
                        legend.addView(legendItem)
                    }
                }
                legend.requestLayout()
            }
            tvFooter.setGoneIf(hideFooter)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        super.requestRebind()
    }

    /**
     * No observable fields are registered, so field changes never cause a rebind.
     */
    override fun onFieldChange(localFieldId: Int, data: Any?, id: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = false
        // Only id 20 is accepted, the same id that setChartData notifies; any other id returns
        // false.
        if (20 == variableId) {
            setChartData(value as List<ArticleDistribution>?)
            variableSet = true
        }
        return variableSet
    }

    companion object {
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tvHeader, 4)
        }
    }
}
