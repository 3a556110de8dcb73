/*
 * Binds a TopStock and a last-updated time onto a card made of one seekbar and seven text views,
 * as a data binding implementation. The public constructor finds the views in the layout by slot
 * index and clears their tags. It then marks everything dirty. setVariable stores a value, sets a
 * dirty bit and asks for a rebind. executeBindings later reads and clears the bits under the lock
 * and writes the views tied to those bits. The dirtyFlags field is shared by the setters and the
 * binding pass and is guarded by synchronizing on this.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.welmebex.android.R
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.RatingType
import com.welmebex.android.models.TopStock
import com.welmebex.android.ui.setChangeColor
import com.welmebex.android.ui.setCountryColor
import com.welmebex.android.ui.setGoneIf
import com.welmebex.android.ui.setPriceText
import com.welmebex.android.ui.setTextColorRes
import com.welmebex.android.ui.toDollarString
import com.welmebex.android.ui.portfolio.setTimeAgoText
import com.welmebex.android.ui.stockdetails.analystactivity.bindPriceChange
import com.welmebex.android.ui.customviews.StatsSeekbar
import java.time.LocalDateTime

class TopStockBinding2 : TopStockBinding {

    companion object {
        @JvmField
        val viewIdMap: SparseIntArray = SparseIntArray().apply {
            // The two separators go to slots 9 and 10 of the 11-slot bindings array, and those
            // slots are never passed to the superclass.
            put(R.id.separator1, 9)
            put(R.id.separator2, 10)
        }
    }

    /**
     * mapBindings fills an array of 11 slots with the views under the root, using viewIdMap for
     * the separators, and the private constructor then reads the array by index.
     */
    constructor(view: View, component: DataBindingComponent) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 11, null, viewIdMap)
    )

    /**
     * Slot order must match the superclass parameters: slot 4 must hold the StatsSeekbar and slots
     * 1 to 3 and 5 to 8 the text views, or the casts fail.
     */
    private constructor(
        component: DataBindingComponent,
        view: View,
        bindings: Array<Any?>
    ) : super(
        component,
        view,
        bindings[4] as StatsSeekbar,
        bindings[1] as TextView,
        bindings[7] as TextView,
        bindings[3] as TextView,
        bindings[8] as TextView,
        bindings[5] as TextView,
        bindings[6] as TextView,
        bindings[2] as TextView
    ) {
        (bindings[0] as ConstraintLayout).tag = null
        // Each tag is set to null once the views are mapped.
        seekbar.tag = null
        label1.tag = null
        label2.tag = null
        label3.tag = null
        label4.tag = null
        label5.tag = null
        label6.tag = null
        label7.tag = null
        // invalidateAll runs last so that the first binding pass writes every view.
        setRootTag(view)
        invalidateAll()
    }

    // Bit 0: lastUpdated changed, bit 1: topStock changed, bit 2: full rebind requested
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Replaces any pending bits with bit 2 alone (value 4), which still passes both the 0x6 and
     * 0x7 masks in executeBindings, so every view is rewritten.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * True while any bit is set, including the all-bits start value of -1.
     */
    override fun hasPendingBindings(): Boolean {
        return synchronized(this) {
            dirtyFlags != 0L
        }
    }

    /**
     * Id 44 is lastUpdated and id 77 is topStock; any other id returns false. ORing keeps earlier
     * pending bits, so setting both before a pass leaves 0x3.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            44 -> {
                this.lastUpdated = variable as LocalDateTime?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                notifyPropertyChanged(44)
                super.requestRebind()
                return true
            }

            77 -> {
                this.topStock = variable as TopStock?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                notifyPropertyChanged(77)
                super.requestRebind()
                return true
            }

            else -> return false
        }
    }

    /**
     * No observable fields are tracked, so a field change never causes a rebind.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        localFieldObj: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        // Copying and zeroing the flags under the lock means a setter running during the pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }

        // Both variables are read once, so the whole pass uses one consistent pair.
        val lastUpdated = this.lastUpdated
        val topStock = this.topStock

        val dirtyFlags2 = dirtyFlags and 0x7L
        var price: Double? = null
        var symbol: String? = null
        var dateAdded: LocalDateTime? = null
        var currency: CurrencyType? = null
        var consensusInfo: RatingType? = null
        var hqCountry: Country? = null
        var quantityEnum: TopStock.QuantityGroup? = null
        var convertedTargetPrice: String? = null
        var priceChange: Double? = null
        var consensusRating: ConsensusRating? = null

        if (dirtyFlags2 != 0L) {
            // With only lastUpdated dirty (0x1 and 0x6 is 0) these stay null. The views that use
            // them are not written in that case either. A null topStock with bit 1 set leaves them
            // null, so those views are cleared or hidden.
            if ((dirtyFlags and 0x6L) != 0L && topStock != null) {
                price = topStock.price
                symbol = topStock.ticker
                currency = topStock.currency
                consensusInfo = topStock.reasonRating
                hqCountry = topStock.country
                quantityEnum = topStock.quantityGroup
                convertedTargetPrice = topStock.priceTarget?.toDollarString(topStock.currency)
                priceChange = topStock.percentChange
                consensusRating = topStock.recommendation
            }
            // dateAdded is read for any dirty bit because label1 depends on both variables.
            dateAdded = if (topStock != null) topStock.lastRatingDate else null
        }

        if ((dirtyFlags and 0x6L) != 0L) {
            val seekbar = this.seekbar
            // The seekbar is hidden when there is no recommendation. Ratings map to progress steps
            // from 0 to 90, for example HOLD and NEUTRAL give 50.
            seekbar.setGoneIf(consensusRating == null)
            if (consensusRating != null) {
                val progress = when (consensusRating) {
                    ConsensusRating.NONE, ConsensusRating.NA -> 0.0f
                    ConsensusRating.STRONG_SELL -> 10.0f
                    ConsensusRating.MODERATE_SELL, ConsensusRating.SELL -> 30.0f
                    ConsensusRating.NEUTRAL, ConsensusRating.HOLD -> 50.0f
                    ConsensusRating.MODERATE_BUY, ConsensusRating.BUY -> 70.0f
                    ConsensusRating.STRONG_BUY -> 90.0f
                }
                seekbar.setProgress(progress)
            }
            this.label2.bindPriceChange(priceChange, null, null, null, null)
            TextViewBindingAdapter.setText(this.label3, convertedTargetPrice)
            val reasoningText = this.label4
            // If any of the three parts is missing, label4 is cleared so it drops its earlier
            // text.
            if (quantityEnum != null && symbol != null && consensusInfo != null) {
                // The quantity word, the ticker and the rating word fill rating_reasoning, which
                // is parsed as HTML in compact mode. For example, BUY and BULLISH both give the
                // BUY word.
                val quantity = when (quantityEnum) {
                    TopStock.QuantityGroup.ALL -> reasoningText.context.getString(R.string.all)
                    TopStock.QuantityGroup.MOST -> reasoningText.context.getString(R.string.most)
                }
                val rating = when (consensusInfo) {
                    RatingType.NONE, RatingType.NOT_RATED -> reasoningText.context.getString(R.string.n_a)
                    RatingType.BUY, RatingType.BULLISH -> reasoningText.context.getString(R.string.BUY)
                    RatingType.HOLD -> reasoningText.context.getString(R.string.HOLD)
                    RatingType.SELL, RatingType.BEARISH -> reasoningText.context.getString(R.string.SELL)
                }
                reasoningText.text = HtmlCompat.fromHtml(
                    reasoningText.context.getString(R.string.rating_reasoning, quantity, symbol, rating),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            } else {
                reasoningText.text = null
            }
            val ratingText = this.label5
            // Each rating maps to a text and a color pair, for example STRONG_SELL shows
            // strongSell in warning_red40. The label is hidden when there is no rating.
            ratingText.setGoneIf(consensusRating == null)
            if (consensusRating != null) {
                val (textRes, colorRes) = when (consensusRating) {
                    ConsensusRating.NONE, ConsensusRating.NA -> Pair(R.string.n_a, R.color.text_grey)
                    ConsensusRating.STRONG_SELL -> Pair(R.string.strongSell, R.color.warning_red40)
                    ConsensusRating.MODERATE_SELL, ConsensusRating.SELL -> Pair(R.string.sell, R.color.warning_red)
                    ConsensusRating.NEUTRAL, ConsensusRating.HOLD -> Pair(R.string.neutral, R.color.text_grey)
                    ConsensusRating.MODERATE_BUY, ConsensusRating.BUY -> Pair(R.string.buy, R.color.success_green)
                    ConsensusRating.STRONG_BUY -> Pair(R.string.strongBuy, R.color.success_green40)
                }
                ratingText.setText(textRes)
                ratingText.setTextColorRes(colorRes)
            }
            // label6 shows the price in its currency, colored by the same priceChange that label2
            // displays.
            this.label6.setPriceText(price, currency, false, true, null)
            this.label6.setChangeColor(priceChange)
            TextViewBindingAdapter.setText(this.label7, symbol)
            // label7 shows the ticker, colored by the headquarters country.
            this.label7.setCountryColor(hqCountry)
        }
        // Any of the three bits rewrites label1, which shows the last rating date relative to
        // lastUpdated.
        if (dirtyFlags2 and 0x7L != 0L) {
            this.label1.setTimeAgoText(
                dateAdded,
                true,
                lastUpdated,
                null,
                null
            )
        }
    }
}
