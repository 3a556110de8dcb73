/*
 * Binds an overall-balance header. A balance LiveData supplies the balance, the cash value, the
 * daily gain in dollars and percent, and the monthly, yearly and total returns, while a Boolean
 * flag decides whether the title can be clicked. setLiveData and setFlagValue each set their own
 * dirty bit and ask for a rebind, and later value changes of the registered LiveData set the same
 * bit through onFieldChange. executeBindings clears the bits under the lock, then updates the
 * title only on the 0xa mask and the balance views only on the 0x9 mask, so each input refreshes
 * only its own views.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import changes.changeColorAndSign
import changes.showChange
import com.robinhood.ticker.TickerView
import com.welmebex.android.R
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.OverallBalanceEntity
import com.welmebex.android.ui.formatAmount
import com.welmebex.android.ui.formatPercentChange
import com.welmebex.android.ui.setGoneIf
import com.welmebex.android.ui.setPriceText

class OverallBalanceBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : QuoteHeaderBinding(
    component,
    view,
    bindings[8] as TextView,
    bindings[9] as Flow,
    bindings[1] as View,
    bindings[7] as TextView,
    bindings[3] as TextView,
    bindings[4] as TickerView,
    bindings[6] as TickerView,
    bindings[2] as TextView,
    bindings[5] as TickerView
) {
    // bit 0: balance live data, bit 1: flag value, bit 3: full rebind
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Maps 18 slots in all. sViewsWithIds fills slots 10 to 17 with id-only views that this class
     * never reads.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 18, null, sViewsWithIds)
    )

    /**
     * The field initializer sets every dirty bit, and invalidateAll below replaces them with 0x8.
     * Bit 0x8 passes both masks, so the first pass sets the title state and every balance view.
     */
    init {
        titleTextView.setTag(null)
        contentBarrier.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        dividerView.setTag(null)
        subtitleView.setTag(null)
        valueView.setTag(null)
        priceTicker.setTag(null)
        changeTicker.setTag(null)
        currencyView.setTag(null)
        volumeTickerView.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Stores the flag under bit 0x2 and notifies property id 8. The flag affects only whether the
     * title is clickable and enabled.
     */
    override fun setFlagValue(flagValue: Boolean?) {
        mFlagValue = flagValue
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    /**
     * Registers the new LiveData as local field 0 before storing it, which replaces the observer
     * on any earlier LiveData. Its later value changes then arrive through onFieldChange.
     */
    override fun setLiveData(liveData: LiveData<OverallBalanceEntity>?) {
        updateLiveDataRegistration(0, liveData)
        mLiveData = liveData
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    public override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val flagValue = mFlagValue
        val liveData = mLiveData
        val flagFlags = dirtyFlags and 0xaL
        // safeUnbox turns a null flag into false, so the title stays disabled until a true value
        // is set.
        val clickable = if (flagFlags != 0L) {
            ViewDataBinding.safeUnbox(flagValue)
        } else {
            false
        }
        // The mask 9 is bit 0x1 plus the full-rebind bit 0x8.
        val dataFlags = dirtyFlags and 9L
        var totalReturn: Double? = null
        var monthlyReturn: Double? = null
        var yearlyReturn: Double? = null
        var dailyGainPercent = 0.0
        var hasBalance = false
        var dailyGainDollars = 0.0
        var overallBalance = 0.0
        var cashValue = 0.0
        if (dataFlags != 0L) {
            val value = liveData?.value
            // With a null LiveData or a null value, every number keeps its 0.0 or null default.
            if (value != null) {
                totalReturn = value.totalReturn
                monthlyReturn = value.monthlyReturn
                overallBalance = value.overallBalance
                yearlyReturn = value.yearlyReturn
                cashValue = value.cashValue
                dailyGainDollars = value.dailyGainDollars
                dailyGainPercent = value.dailyGainPercent
            }
            // A balance of exactly 0.0, which includes the missing-data case, counts as no
            // balance, and contentBarrier is then passed to setGoneIf as gone.
            hasBalance = overallBalance != 0.0
        }
        if (flagFlags != 0L) {
            titleTextView.setClickable(clickable)
            titleTextView.setEnabled(clickable)
        }
        if (dataFlags != 0L) {
            contentBarrier.setGoneIf(!hasBalance)
            val dailyGain: Double? = dailyGainDollars
            // Example: a daily gain of 12.5 colors the divider green and -3 colors it red. A gain
            // of 0.0 falls back to the text color.
            dividerView.setBackgroundColor(
                if (dailyGain != null && dailyGain != 0.0) {
                    if (dailyGain > 0.0) {
                        ContextCompat.getColor(dividerView.context, R.color.success_green)
                    } else if (dailyGain < 0.0) {
                        ContextCompat.getColor(dividerView.context, R.color.warning_red)
                    } else {
                        ContextCompat.getColor(dividerView.context, R.color.text)
                    }
                } else {
                    ContextCompat.getColor(dividerView.context, R.color.text)
                }
            )
            val type = CurrencyType.USD
            // Both the cash text and the balance text use USD, with the same three extra
            // arguments.
            subtitleView.setPriceText(cashValue, type, false, true, null)
            val gainPercent: Double? = dailyGainPercent
            if (dailyGain != null && gainPercent != null) {
                // changeColorAndSign gives the text color and the sign prefix from the dollar
                // gain. The amount is formatted with absoluteValue so the sign appears only once,
                // and the percent follows in parentheses.
                val (colorRes, sign) = changeColorAndSign(dailyGain)
                valueView.setTextColor(valueView.context.getColor(colorRes))
                valueView.text = sign + dailyGain.formatAmount(null, absoluteValue = true) + " (" +
                    gainPercent.formatPercentChange(true) + ")"
            } else {
                valueView.text = "-"
            }
            // The monthly, total and yearly returns go to three tickers. Each return is null when
            // no balance value has arrived.
            showChange(priceTicker, monthlyReturn)
            showChange(changeTicker, totalReturn)
            currencyView.setPriceText(overallBalance, type, false, true, null)
            showChange(volumeTickerView, yearlyReturn)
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
     * Replaces all pending bits with 0x8, which passes both the 0xa and 0x9 masks.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeLiveData(`object` as LiveData<*>?, fieldId)
        }
        return false
    }

    /**
     * fieldId 0 means the balance value changed. Bit 0x1 redraws only the balance views and leaves
     * the title alone.
     */
    private fun onChangeLiveData(liveData: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Id 8 is the flag and id 18 the LiveData. Id 29 is accepted but only cast, so a Boolean there
     * changes nothing and a value of any other type throws a ClassCastException. Any other id
     * returns false.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (8 == variableId) {
            setFlagValue(variable as Boolean?)
        } else if (29 == variableId) {
            // accepted for this layout but not bound to any view
            variable as Boolean?
        } else {
            if (18 != variableId) {
                return false
            }
            setLiveData(variable as LiveData<OverallBalanceEntity>?)
        }
        return true
    }

    /**
     * Eight layout ids mapped to slots 10 to 17 for mapBindings. executeBindings never sets these
     * views.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tvDailyReturnTitle, 10)
            sViewsWithIds.put(R.id.tvDailyReturn, 11)
            sViewsWithIds.put(R.id.tvMonthlyReturn, 12)
            sViewsWithIds.put(R.id.tvYearlyReturn, 13)
            sViewsWithIds.put(R.id.tvOverallReturn, 14)
            sViewsWithIds.put(R.id.tvCashValue, 15)
            sViewsWithIds.put(R.id.tvNoDataTitle, 16)
            sViewsWithIds.put(R.id.tvNoDataSubtitle, 17)
        }
    }
}
