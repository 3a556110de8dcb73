/*
 * Binds one ETF holding row: ticker, company, price and price change, the analyst consensus label
 * and bar, and a plural label with the total rating count, plus a row click that reports the
 * holding's ticker. mDirtyFlags uses 0x1 for a new holding, 0x2 for a new onSelect and 0x4 for
 * invalidateAll, and executeBindings adds 0x8 to 0x40 as scratch bits while it decides which
 * values to compute. Views are rewritten only when 0x1 or 0x4 is set, and the click listener is
 * attached only on 0x4. A new onSelect alone changes no view because the click reads it at click
 * time.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui.clicks2.ClickHandler
import app.ui.clicks2.PositionClickListener
import com.welmebex.android.R
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.AnalystConsensusCell
import com.welmebex.android.models.EtfHoldingWithPotential
import com.welmebex.android.models.PriceWithChange
import com.welmebex.android.ui.setInvisibleIf
import com.welmebex.android.ui.setPriceText
import com.welmebex.android.ui.getStringRes
import com.welmebex.android.ui.customviews.ConsensusBar

/**
 * Implementing ClickHandler lets the single PositionClickListener call back into _internalCallbackOnClick.
 */
class EtfHoldingItemBinding private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : EtfHoldingItemBindingBase(bindingComponent, view, bindings[6] as ConsensusBar?, bindings[4] as TextView?, bindings[2] as TextView?, bindings[5] as TextView?, bindings[3] as TextView?, bindings[1] as TextView?, bindings[7] as TextView?), ClickHandler {
    /**
     * Starts with all bits set so hasPendingBindings is true until init narrows it to 0x4.
     */
    var mDirtyFlags: Long = -1L
    val mboundView01: ConstraintLayout
    /**
     * Created once in init with source id 1; _internalCallbackOnClick ignores that id, and it is
     * the only click path of this row.
     */
    val mCallback75: PositionClickListener

    /**
     * Slots 8 and 9 hold the guidelines found by id through sViewsWithIds; the parent constructor
     * takes slots 1 to 7, and slot 0 is the root layout.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds))

    init {
        consensusBar.setTag(null)
        mboundView01 = bindings[0] as ConstraintLayout
        mboundView01.setTag(null)
        changeText.setTag(null)
        companyText.setTag(null)
        consensusText.setTag(null)
        priceText.setTag(null)
        tickerText.setTag(null)
        totalRatingsText.setTag(null)
        setRootTag(view)
        // listeners
        mCallback75 = PositionClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Reads holding and onSelect when the click happens, so a callback set after binding is used
     * without a rebind; nothing happens if either is null.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        val holding = this.holding
        val onSelect = this.onSelect
        if (onSelect != null && holding != null) {
            onSelect.invoke(holding.ticker)
        }
    }

    /**
     * Marks 0x1 so the next executeBindings reloads every holding-driven view; 37 is the same id
     * setVariable maps to this setter.
     */
    override fun setHolding(holding: EtfHoldingWithPotential?) {
        this.holding = holding
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(37)
        super.requestRebind()
    }

    /**
     * Marks 0x2, which no branch of executeBindings tests, so this only schedules a pass that
     * writes no view.
     */
    override fun setOnSelect(onSelect: Function1<String, Unit>?) {
        this.onSelect = onSelect
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(49)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val holding = this.holding
        var ticker: String? = null
        var company: String? = null
        var hasProfile = false
        var analystConsensus: AnalystConsensusCell? = null
        var holdingPresent = false
        var holdingMissing = false
        var price: Double? = null
        var changeAmount: Double? = null
        var changePercent: Double? = null
        var currency: CurrencyType? = null
        var consensusRating: ConsensusRating? = null
        // 0x5 means holding changed or invalidate-all; with a null holding every value below keeps
        // its default of null, false or zero.
        if (dirtyFlags and 0x5L != 0L) {
            var quote: PriceWithChange? = null
            if (holding != null) {
                ticker = holding.ticker
                quote = holding.quote
                company = holding.company
                hasProfile = holding.hasProfile
                analystConsensus = holding.analystConsensus
            }
            holdingMissing = holding == null
            holdingPresent = holding != null
            // 0x40: holding present, 0x20: holding missing
            if (holdingPresent) {
                dirtyFlags = dirtyFlags or 0x40L
            } else {
                dirtyFlags = dirtyFlags or 0x20L
            }
            if (quote != null) {
                price = quote.price
                changeAmount = quote.changeAmount
                currency = quote.currency
                changePercent = quote.changePercent
            }
            consensusRating = analystConsensus?.consensusRating
        }
        var totalRatings = 0
        var hasRatings = false
        if (dirtyFlags and 0x40L != 0L) {
            // Reached only when a holding is present; a holding without consensus counts as zero
            // ratings.
            totalRatings = analystConsensus?.total ?: 0
            hasRatings = totalRatings != 0
        }
        // Example: a consensus total of 12 sets 0x40, then hasRatings, then 0x10, so the label
        // becomes the plural string for 12; a total of 0 or a null holding sets 0x8 and the label
        // becomes empty.
        if (dirtyFlags and 0x5L != 0L) {
            if (!holdingPresent) {
                hasRatings = false
            }
            // 0x10: ratings label needed, 0x8: label left empty
            if (hasRatings) {
                dirtyFlags = dirtyFlags or 0x10L
            } else {
                dirtyFlags = dirtyFlags or 0x8L
            }
        } else {
            // Without a holding or invalidate pass no view is written, so these resets only keep
            // the locals consistent.
            hasRatings = false
        }
        var totalRatingsLabel: String? = null
        if (dirtyFlags and 0x10L != 0L) {
            if (analystConsensus != null) {
                // Reads the same total again from the same consensus object, so it matches the
                // value taken under 0x40.
                totalRatings = analystConsensus.total
            }
            totalRatingsLabel = totalRatingsText.getResources().getQuantityString(R.plurals.total_ratings, totalRatings, totalRatings)
        }
        if (dirtyFlags and 0x5L != 0L) {
            if (!hasRatings) {
                // An empty string rather than null clears a label set by an earlier holding.
                totalRatingsLabel = ""
            }
        } else {
            totalRatingsLabel = null
        }
        if (dirtyFlags and 0x5L != 0L) {
            // The bar shows empty section counts when the holding has no consensus.
            if (analystConsensus != null) {
                consensusBar.setConsensus(analystConsensus.totalBuy, analystConsensus.totalHold, analystConsensus.totalSell)
            } else {
                consensusBar.setConsensus(0, 0, 0)
            }
            // A null holding hides the row through setInvisibleIf, and hasProfile stays false,
            // disabling both the row and the ticker.
            mboundView01.setInvisibleIf(holdingMissing)
            mboundView01.setEnabled(hasProfile)
            com.welmebex.android.ui.setPriceChangeText(changeText, price, changeAmount, changePercent, null)
            TextViewBindingAdapter.setText(companyText, company)
            if (consensusRating != null) {
                consensusText.setText(consensusRating.getStringRes())
            } else {
                // Passing null clears a rating text left by an earlier holding.
                consensusText.setText(null)
            }
            priceText.setPriceText(price, currency, false, false, null)
            tickerText.setEnabled(hasProfile)
            TextViewBindingAdapter.setText(tickerText, ticker)
            TextViewBindingAdapter.setText(totalRatingsText, totalRatingsLabel)
        }
        // Only invalidateAll sets 0x4, so the listener is attached on the init pass and on later
        // full invalidations, not on a plain holding change.
        if (dirtyFlags and 0x4L != 0L) {
            mboundView01.setOnClickListener(this.mCallback75)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The Function1 cast checks only the raw type, because its type arguments are erased at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (37 == variableId) {
            setHolding(variable as EtfHoldingWithPotential?)
        } else if (49 == variableId) {
            setOnSelect(variable as Function1<String, Unit>?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.guideStart, 8)
            sViewsWithIds.put(R.id.guideEnd, 9)
        }
    }
}
