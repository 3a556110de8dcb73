/*
 * Fills an analyst-consensus card from a view model: a doughnut chart of buy, hold and sell
 * counts, three legend texts, a bold total sentence, a colored rating label and a description
 * worded by the analyst group filter. setViewModel and two LiveData observers, one for the group
 * filter and one for the consensus data from buildPriceLiveData, each OR a bit into mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the lock and re-registers
 * both LiveData on each data pass. It then redraws the chart, totals, rating and legends under the
 * 0xe mask, and the description when any bit is set.
 */
package app.databinding

import garmeno.AnalystViewModelBase
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.callbacks.PieSection
import com.welmebex.android.R
import com.welmebex.android.models.AnalystConsensusEntity
import com.welmebex.android.models.AnalystGroupFilterEnum
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.ui.setGoneIf
import com.welmebex.android.ui.setInvisibleIf
import com.welmebex.android.ui.customviews.DoughnutChart
import com.welmebex.android.ui.getColorFromView
import com.welmebex.android.ui.setTextColorRes

class AnalystConsensusBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : LoadChartDataContinuation(
    component,
    view,
    bindings[1] as DoughnutChart,
    bindings[6] as TextView,
    bindings[7] as TextView,
    bindings[5] as TextView,
    bindings[2] as TextView,
    bindings[3] as TextView,
    bindings[4] as TextView,
    bindings[9] as TextView
) {
    // bit 0: group filter, bit 1: consensus data, bit 2: view model, bit 3: full rebind
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * The Group from binding slot 8. It is passed to setInvisibleIf with noAnalysts.
     */
    @JvmField
    val group: Group

    /**
     * Maps 13 views from the layout. sViewsWithIds places three id-only views at slots 10 to 12,
     * and this class never reads those slots.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 13, null, sViewsWithIds)
    )

    /**
     * The field initializer sets every dirty bit, and invalidateAll here replaces them with 0x8.
     * Bit 0x8 passes both the 0xe and 0xf masks, so the first pass draws everything.
     */
    init {
        chart.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        group = bindings[8] as Group
        group.setTag(null)
        totalText.setTag(null)
        descriptionText.setTag(null)
        ratingText.setTag(null)
        buyText.setTag(null)
        holdText.setTag(null)
        sellText.setTag(null)
        legendView.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Stores the view model under bit 0x4 and notifies property id 84. Because 0x4 is inside the
     * 0xe mask, a new view model redraws every view.
     */
    override fun setViewModel(viewModel: AnalystViewModelBase?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(84)
        super.requestRebind()
    }

    public override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = mViewModel
        val dataFlags = dirtyFlags and 0xfL
        var entity: AnalystConsensusEntity? = null
        var groupFilterValue: AnalystGroupFilterEnum? = null
        var buyLegend: String? = null
        var holdLegend: String? = null
        var sellLegend: String? = null
        var hasAnalysts = false
        var noAnalysts = false
        if (dataFlags != 0L) {
            val groupFilter = viewModel?.analystGroupFilter
            // buildPriceLiveData is called on every pass that has any dirty bit. Its result is
            // registered as local field 1, and the group filter as local field 0, so a change in
            // either routes back through onFieldChange.
            val consensusData = viewModel?.buildPriceLiveData()
            updateLiveDataRegistration(0, groupFilter)
            updateLiveDataRegistration(1, consensusData)
            groupFilterValue = groupFilter?.value
            entity = consensusData?.value as AnalystConsensusEntity?
            if ((dirtyFlags and 0xeL) != 0L) {
                // This block runs only on the 0xe mask. For a null entity every count falls back
                // to 0, so the legends read zero, hasAnalysts is false and noAnalysts is true.
                val sell = entity?.sell ?: 0
                val hold = entity?.hold ?: 0
                val buy = entity?.buy ?: 0
                val total = entity?.total ?: 0
                sellLegend = sellText.resources.getString(R.string.consensus_sell_legend, sell)
                holdLegend = holdText.resources.getString(R.string.consensus_hold_legend, hold)
                buyLegend = buyText.resources.getString(R.string.consensus_buy_legend, buy)
                hasAnalysts = total != 0
                noAnalysts = total == 0
            }
        }
        // A change of the group filter alone sets only bit 0x1, so this block is skipped and only
        // the description below is rebuilt.
        if ((dirtyFlags and 0xeL) != 0L) {
            if (entity != null) {
                // The chart is set only for a non-null entity, so a missing entity leaves the
                // previous chart in place. Slices go buy, hold, sell in green, grey and red.
                chart.dataSet = (
                    listOf(
                        PieSection(entity.buy.toDouble(), getColorFromView(R.color.success_green, chart)),
                        PieSection(entity.hold.toDouble(), getColorFromView(R.color.text_grey, chart)),
                        PieSection(entity.sell.toDouble(), getColorFromView(R.color.warning_red, chart))
                    )
                )
            }
            // The group turns invisible when noAnalysts, which is true for a null entity or a
            // total of 0.
            group.setInvisibleIf(noAnalysts)
            if (entity != null) {
                // This count is the sum of buy, hold and sell, while hasAnalysts and noAnalysts
                // above come from entity.total.
                val total = entity.buy + entity.hold + entity.sell
                val resources = totalText.context.resources
                val quantityString = resources.getQuantityString(R.plurals.totalAnalystsRecomendationsPlural, total, total)
                val spannable = SpannableString(quantityString)
                // bold the analyst count inside the sentence
                val start = if (quantityString.indexOf(total.toString()) != -1) {
                    quantityString.indexOf(total.toString())
                } else {
                    0
                }
                // Example: if the sentence for a total of 12 holds "12" at index 5, the bold span
                // covers 5 to 7. If the digits are absent, start falls back to 0 and the first two
                // characters are bolded.
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD), start, total.toString().length + start,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                totalText.text = spannable
            }
            if (entity != null) {
                // Each rating maps to a label and a color. Strong sell and strong buy use the 40
                // shades, the other sell and buy ratings use plain red and green, and none, n/a,
                // neutral and hold are grey.
                val (ratingLabel, ratingColor) = when (entity.rating) {
                    ConsensusRating.NONE, ConsensusRating.NA -> Pair(ratingText.context.getString(R.string.benchmark_none), R.color.text_grey)
                    ConsensusRating.STRONG_SELL -> Pair(ratingText.context.getString(R.string.strongSell), R.color.warning_red40)
                    ConsensusRating.SELL, ConsensusRating.MODERATE_SELL -> Pair(ratingText.context.getString(R.string.moderate_sell), R.color.warning_red)
                    ConsensusRating.NEUTRAL, ConsensusRating.HOLD -> Pair(ratingText.context.getString(R.string.hold), R.color.text_grey)
                    ConsensusRating.BUY, ConsensusRating.MODERATE_BUY -> Pair(ratingText.context.getString(R.string.moderate_buy), R.color.success_green)
                    ConsensusRating.STRONG_BUY -> Pair(ratingText.context.getString(R.string.strongBuy), R.color.success_green40)
                }
                ratingText.text = ratingLabel
                ratingText.setTextColorRes(ratingColor)
            }
            // With a null entity these are the zero-count legend strings built above, not empty
            // text.
            TextViewBindingAdapter.setText(buyText, buyLegend)
            TextViewBindingAdapter.setText(holdText, holdLegend)
            TextViewBindingAdapter.setText(sellText, sellLegend)
            // hasAnalysts is false for a null entity or a total of 0, so the legend view is then
            // set gone.
            legendView.setGoneIf(!hasAnalysts)
        }
        if (dataFlags != 0L) {
            // With a null entity the description text and visibility are left as they were; a
            // stock entity shows it and a non-stock entity hides it.
            if (entity != null && entity.isStock) {
                // Only ALL picks the all-analysts wording. Any other filter value, including null,
                // picks the best-analysts wording.
                val pluralRes = if (groupFilterValue == AnalystGroupFilterEnum.ALL) {
                    R.plurals.analystConsensusDescriptionAll
                } else {
                    R.plurals.analystConsensusDescriptionBest
                }
                val totalString = entity.total.toString()
                val resources = descriptionText.resources
                val total = entity.total
                val label = entity.companyName
                var description: CharSequence = resources.getQuantityString(pluralRes, total, total, label)
                // Both positions are the first match in the formatted text. If either one is
                // missing, no spans are added and the plain string is shown.
                val totalStart = description.indexOf(totalString)
                val labelStart = description.indexOf(entity.companyName)
                if (totalStart >= 0 && labelStart >= 0) {
                    val spannable = SpannableString(description)
                    // The count and the company name each get the text color and bold, while the
                    // rest of the sentence keeps the view's own style.
                    spannable.setSpan(
                        ForegroundColorSpan(getColorFromView(R.color.text, descriptionText)), totalStart,
                        totalString.length + totalStart, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD), totalStart, totalString.length + totalStart,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    spannable.setSpan(
                        ForegroundColorSpan(getColorFromView(R.color.text, descriptionText)), labelStart,
                        label.length + labelStart, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD), labelStart, label.length + labelStart,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    description = spannable
                }
                descriptionText.text = description
                descriptionText.setVisibility(View.VISIBLE)
            } else if (entity != null && !entity.isStock) {
                descriptionText.setVisibility(View.GONE)
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Replaces all pending bits with 0x8, which passes both masks, so the next pass redraws
     * everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Local field 0 is the group filter and field 1 is the consensus data, matching the order in
     * which executeBindings registers them.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelGroupFilter(`object` as MutableLiveData<*>?, fieldId)
            1 -> return onChangeViewModelData(`object` as LiveData<*>?, fieldId)
        }
        return false
    }

    /**
     * Bit 0x1 is outside the 0xe mask, so a filter change reaches only the description block.
     */
    private fun onChangeViewModelGroupFilter(analystGroupFilter: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x2 is inside both masks, so new consensus data redraws the chart, totals, rating,
     * legends and description.
     */
    private fun onChangeViewModelData(consensusEntity: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Only id 84, the view model, is accepted. Any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (84 == variableId) {
            setViewModel(variable as AnalystViewModelBase?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        /**
         * Three layout ids mapped to slots 10 to 12 for mapBindings. executeBindings never sets
         * these views.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tvConsensusTitle, 10)
            sViewsWithIds.put(R.id.tvConsensusSubtitle, 11)
            sViewsWithIds.put(R.id.barrierLegend, 12)
        }
    }
}
