/*
 * Binds one trending-stock row. A Stock item and a reference time, now, fill the company, ticker,
 * price, change, consensus legends, total and a time-ago label. Setting either variable through
 * setVariable sets its bit and requests a rebind. executeBindings clears the bits under the lock
 * and updates only the views that the changed variables feed. No observable fields are registered,
 * so onFieldChange never flags anything.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.welmebex.android.R
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.TrendingItem
import com.welmebex.android.ui.setCountryColor
import com.welmebex.android.ui.setPriceText
import com.welmebex.android.ui.customviews.DoughnutChart
import com.welmebex.android.ui.portfolio.setTimeAgoText
import com.welmebex.android.ui.setPriceChangeText
import java.time.LocalDateTime

/**
 * Slots 1–9 are the tagged text views passed to the superclass. Slot 0 is the root FrameLayout,
 * and slots 10–13 are found by id through viewIdMap.
 */
class TrendingStockItemBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : TrendingStockItemBindingBase(
    component, view,
    bindings[6] as TextView, bindings[7] as TextView, bindings[3] as TextView,
    bindings[8] as TextView, bindings[9] as TextView, bindings[4] as TextView,
    bindings[5] as TextView, bindings[2] as TextView, bindings[1] as TextView
) {
    /**
     * Bit 1 marks a new now, bit 2 a new stock and bit 4 a full rebind. Starting at -1 sets them
     * all.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    constructor(view: View, component: DataBindingComponent?) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, null, viewIdMap))

    init {
        bindings[13] as DoughnutChart
        bindings[11] as Guideline
        bindings[12] as Guideline
        bindings[10] as ConstraintLayout
        (bindings[0] as FrameLayout).tag = null
        this.totalText.tag = null
        this.buyLegend.tag = null
        this.companyText.tag = null
        this.holdLegend.tag = null
        this.sellLegend.tag = null
        this.priceText.tag = null
        this.changeText.tag = null
        this.tickerText.tag = null
        this.lastRatingDateText.tag = null
        setRootTag(view)
        invalidateAll()
    }

    public override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val now = this.now
        val stock = this.stock
        // Any of the three bits requires refreshing the time-ago label, because it depends on both
        // the rating date and now.
        val longValue = dirtyFlags and 7L
        var companyName: String? = null
        var price: Double? = null
        var country: Country? = null
        var percentChange: Double? = null
        var sellLegendText: String? = null
        var total: String? = null
        var lastRatingDate: LocalDateTime? = null
        var currency: CurrencyType? = null
        var ticker: String? = null
        var absoluteChange: Double? = null
        var buyLegendText: String? = null
        var holdLegendText: String? = null
        if (longValue != 0L) {
            // Stock fields are read only on bits 2 or 4, so a change of now alone leaves the price
            // and legend texts untouched. With a null stock the counts stay 0, so the legends
            // format 0 and the total is "0". The other texts get null.
            if ((dirtyFlags and 6L) != 0L) {
                var buy = 0
                var hold = 0
                var sell = 0
                if (stock != null) {
                    buy = stock.buy
                    hold = stock.hold
                    companyName = stock.companyName
                    sell = stock.sell
                    price = stock.price
                    country = stock.country
                    currency = stock.currency
                    absoluteChange = stock.absoluteChange
                    ticker = stock.ticker
                    percentChange = stock.percentChange
                }
                buyLegendText = this.buyLegend.resources.getString(R.string.consensus_buy_legend, buy)
                holdLegendText = this.holdLegend.resources.getString(R.string.consensus_hold_legend, hold)
                sellLegendText = this.sellLegend.resources.getString(R.string.consensus_sell_legend, sell)
                // For buy 5, hold 3 and sell 2 the total text is "10".
                total = (buy + sell + hold).toString()
            }
            // Read on any bit, so a new now still has the current rating date to compare against.
            lastRatingDate = stock?.date
        }

        if ((dirtyFlags and 6L) != 0L) {
            TextViewBindingAdapter.setText(this.totalText, total)
            TextViewBindingAdapter.setText(this.buyLegend, buyLegendText)
            TextViewBindingAdapter.setText(this.companyText, companyName)
            TextViewBindingAdapter.setText(this.holdLegend, holdLegendText)
            TextViewBindingAdapter.setText(this.sellLegend, sellLegendText)
            this.priceText.setPriceText(price, currency, false, false, null)
            this.priceText.setCountryColor(country)
            setPriceChangeText(this.changeText, price, absoluteChange, percentChange, null)
            TextViewBindingAdapter.setText(this.tickerText, ticker)
            this.tickerText.setCountryColor(country)
        }

        if (longValue != 0L) {
            this.lastRatingDateText.setTimeAgoText(lastRatingDate, null, now, null, false)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Bit 4 falls inside both masks, so the next pass sets every text.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * Nothing observable is registered, so field changes never cause a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Id 44 takes a LocalDateTime and sets bit 1, and id 71 takes a TrendingItem.Stock and sets
     * bit 2. Any other id returns false and leaves the state unchanged.
     */
    override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        if (44 == variableId) {
            this.now = variableValue as LocalDateTime?
            synchronized(this) {
                this.dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(44)
            super.requestRebind()
        } else {
            if (71 != variableId) {
                return false
            }
            this.stock = variableValue as TrendingItem.Stock?
            synchronized(this) {
                this.dirtyFlags = dirtyFlags or 2L
            }
            notifyPropertyChanged(71)
            super.requestRebind()
        }
        return true
    }

    companion object {
        /**
         * Maps the ids of the untagged views to slots 10–13 so mapBindings can place them.
         */
        @JvmField
        val viewIdMap = SparseIntArray().apply {
            put(R.id.itemLayout, 10)
            put(R.id.guideline, 11)
            put(R.id.guideline2, 12)
            put(R.id.chartWelvoRo, 13)
        }
    }
}
