/*
 * Binds an analyst price-target card to an AnalystViewModelBase through four LiveData sources:
 * combinedPrice, priceQuotes, analystGroupFilter and priceLiveData. Registration slots 0–3 follow
 * that order and set dirty bits 0x1, 0x2, 0x4 and 0x8, with 0x10 for a new view model and 0x20 for
 * a full invalidation. executeBindings copies and clears the bits, reads the price sources under
 * 0x39 and the quote and filter sources under 0x36. It then updates the price group, chart,
 * description, price text and change text, each under its own mask. The chart and the description
 * both choose their target from the same quote pair based on the filter.
 */
package app.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.button.MaterialButton
import com.welmebex.android.R
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.AnalystGroupFilterEnum
import com.welmebex.android.models.SimplePrice
import com.welmebex.android.ui.setInvisibleIf
import com.welmebex.android.ui.setTextColorRes
import com.welmebex.android.ui.customviews.charts.TargetPriceLineChart
import com.welmebex.android.ui.formatAmount
import app.chart.PriceTargetDataType
import garmeno.AnalystConsensusSwitchMap
import garmeno.AnalystViewModelBase
import app.compose.reflection.ConsensusTextBinder

class PriceTargetBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : TargetPriceChartBinding(
    bindingComponent,
    root,
    bindings[8] as MaterialButton,
    bindings[3] as TargetPriceLineChart,
    bindings[4] as TextView,
    bindings[1] as TextView,
    bindings[2] as TextView
) {

    /**
     * Read from slot 5 in init; it is passed to setInvisibleIf with true when the current price is
     * missing or zero.
     */
    @JvmField
    val group: Group

    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * 0x10 lies in every input mask, so a new view model re-registers all four sources and
     * refreshes every view.
     */
    override fun setViewModel(viewModel: AnalystViewModelBase?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(84)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.viewModel

        var price = 0.0
        var priceMissing = false
        var analystGroupFilter: AnalystGroupFilterEnum? = null
        var secondTarget: PriceTargetDataType? = null
        var firstTarget: PriceTargetDataType? = null
        var priceChange: Double? = null
        var currency: CurrencyType? = null
        if (dirtyFlags and 0x3fL != 0L) {
            if (dirtyFlags and 0x39L != 0L) {
                var viewModelCombinedPrice: LiveData<*>? = null
                var viewModelPriceLiveData: LiveData<*>? = null
                if (viewModel != null) {
                    viewModelCombinedPrice = viewModel.combinedPrice
                    viewModelPriceLiveData = viewModel.priceLiveData
                }
                // Both price sources are re-registered whenever any bit of 0x39 is set, so slots 0
                // and 3 always follow the current view model.
                updateLiveDataRegistration(0, viewModelCombinedPrice)
                updateLiveDataRegistration(3, viewModelPriceLiveData)
                val viewModelCombinedPriceValue =
                    if (viewModelCombinedPrice != null) viewModelCombinedPrice.value as SimplePrice? else null
                // The view model's priceLiveData is the plan-gated target (SimplePrice), no upside:
                // the change stays empty.
                priceChange = viewModelPriceLiveData?.value as? Double
                // With no combined price, price stays 0.0 and currency stays null, and these are
                // the values priceText is formatted from below.
                if (viewModelCombinedPriceValue != null) {
                    price = viewModelCombinedPriceValue.price
                    currency = viewModelCombinedPriceValue.currencyType
                }
                // Presence is checked only under 0x31 (combinedPrice, view model or invalidation).
                // A priceLiveData change alone (0x8) leaves priceMissing false and sets no
                // presence bit, so the group is left as it was.
                if (dirtyFlags and 0x31L != 0L) {
                    priceMissing = viewModelCombinedPriceValue == null
                    // 0x40 means a price is present and still has to be checked for zero
                    dirtyFlags = if (priceMissing) {
                        dirtyFlags or 0x80L
                    } else {
                        dirtyFlags or 0x40L
                    }
                }
            }
            if (dirtyFlags and 0x36L != 0L) {
                var viewModelPriceQuotes: LiveData<*>? = null
                var viewModelAnalystGroupFilter: LiveData<*>? = null
                if (viewModel != null) {
                    viewModelPriceQuotes = viewModel.priceQuotes
                    viewModelAnalystGroupFilter = viewModel.analystGroupFilter
                }
                // Slots 1 and 2 are re-registered together under 0x36, so a filter change also
                // re-reads the quote pair.
                updateLiveDataRegistration(1, viewModelPriceQuotes)
                updateLiveDataRegistration(2, viewModelAnalystGroupFilter)
                val viewModelPriceQuotesValue =
                    if (viewModelPriceQuotes != null) viewModelPriceQuotes.value as Pair<*, *>? else null
                analystGroupFilter =
                    if (viewModelAnalystGroupFilter != null) {
                        viewModelAnalystGroupFilter.value as AnalystGroupFilterEnum?
                    } else {
                        null
                    }
                // A null pair leaves both targets null, so the chart receives null and the
                // description text is emptied.
                if (viewModelPriceQuotesValue != null) {
                    secondTarget = viewModelPriceQuotesValue.second as PriceTargetDataType?
                    firstTarget = viewModelPriceQuotesValue.first as PriceTargetDataType?
                }
            }
        }

        // Example: a present price of 0.0 sets 0x40 and gives true, which hides the group; 12.5
        // gives false; a missing price turns it true through priceMissing. With no bit of 0x31
        // pending, the group is not touched.
        var hidePriceGroup = dirtyFlags and 0x40L != 0L && price == 0.0
        val priceFlags = dirtyFlags and 0x31L
        if (priceFlags != 0L) {
            if (priceMissing) {
                hidePriceGroup = true
            }
        } else {
            hidePriceGroup = false
        }
        if (priceFlags != 0L) {
            group.setInvisibleIf(hidePriceGroup)
        }
        // The color starts as warning_red, so a non-null change of zero or below keeps red; a null
        // change turns grey and a positive one green.
        var priceColor = R.color.warning_red
        if (dirtyFlags and 0x36L != 0L) {
            // A null filter maps to -1. Switch-map entry 1 sends firstTarget to the chart, entry 2
            // sends secondTarget, and any other value, including -1, clears the chart with null.
            val filterIndex = if (analystGroupFilter == null) {
                -1
            } else {
                AnalystConsensusSwitchMap.`$SwitchMap$com$welmebex$android$models$AnalystGroupFilterEnum`[analystGroupFilter.ordinal]
            }
            if (filterIndex != 1) {
                if (filterIndex != 2) {
                    chart.applyData(null)
                } else {
                    chart.applyData(secondTarget)
                }
            } else {
                chart.applyData(firstTarget)
            }
            // The description uses firstTarget only for ALL and secondTarget for every other
            // filter, including null, whatever switch-map value the chart used.
            var shownTarget = firstTarget
            if (analystGroupFilter != AnalystGroupFilterEnum.ALL) {
                shownTarget = secondTarget
            }
            if (shownTarget == null) {
                targetDescriptionText.text = ""
            } else {
                val targetCurrency = shownTarget.currencyType
                // Target, high and low become spans colored text, success_green and warning_red,
                // and expandTemplate puts them into the ^1, ^2 and ^3 placeholders of
                // target_price_description.
                val priceTargetSpan = ConsensusTextBinder.coloredPriceSpan(
                    targetDescriptionText, shownTarget.target, targetCurrency, R.color.text
                )
                val highSpan = ConsensusTextBinder.coloredPriceSpan(
                    targetDescriptionText, shownTarget.highTarget, targetCurrency, R.color.success_green
                )
                val lowSpan = ConsensusTextBinder.coloredPriceSpan(
                    targetDescriptionText, shownTarget.lowTarget, targetCurrency, R.color.warning_red
                )
                targetDescriptionText.text = TextUtils.expandTemplate(
                    targetDescriptionText.context.getString(R.string.target_price_description),
                    priceTargetSpan,
                    highSpan,
                    lowSpan
                )
            }
        }
        if (dirtyFlags and 0x39L != 0L) {
            // This also runs when the price is missing, in which case 0.0 and a null currency are
            // passed to formatAmount.
            priceText.text = price.formatAmount(currency, true, showZeroInUnknown = false)
            if (priceChange == null) {
                priceColor = R.color.text_grey
            } else if (priceChange > 0.0) {
                priceColor = R.color.success_green
            }
            priceText.setTextColorRes(priceColor)
        }
        if (dirtyFlags and 0x38L != 0L) {
            // This runs only under 0x38, so a combinedPrice change alone does not redraw the
            // change text.
            ConsensusTextBinder.setPriceChangeText(priceChangeText, priceChange, null, null, null, null)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * 0x20 lies in every input mask, so one pass rebinds the whole card; init replaces the initial
     * -1 with this value.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, localFieldObserver: Any?, fieldId: Int): Boolean {
        // localFieldId matches the slot given to updateLiveDataRegistration, and each handler sets
        // that slot's bit when fieldId is 0.
        when (localFieldId) {
            0 -> return onChangeViewModelCombinedPrice(localFieldObserver as LiveData<*>?, fieldId)
            1 -> return onChangeViewModelPriceQuotes(localFieldObserver as LiveData<*>?, fieldId)
            2 -> return onChangeViewModelAnalystGroupFilter(localFieldObserver as MutableLiveData<*>?, fieldId)
            3 -> return onChangeViewModelPriceLiveData(localFieldObserver as LiveData<*>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelCombinedPrice(
        viewModelCombinedPrice: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPriceQuotes(
        viewModelPriceQuotes: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelAnalystGroupFilter(
        viewModelAnalystGroupFilter: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPriceLiveData(
        viewModelPriceLiveData: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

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
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.tvAnalystPriceTargetTitle, 6)
            put(R.id.tvAnalystPriceTargetSubtitle, 7)
            put(R.id.btnOpenTalneVo, 8)
        }
    }

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 9,
            null, sViewsWithIds
        )
    )

    /**
     * group must be assigned before invalidateAll, because the first pass reads it under 0x31.
     */
    init {
        (bindings[0] as ConstraintLayout).tag = null
        group = bindings[5] as Group
        group.tag = null
        chart.tag = null
        targetDescriptionText.tag = null
        priceText.tag = null
        priceChangeText.tag = null
        setRootTag(root)
        invalidateAll()
    }
}
