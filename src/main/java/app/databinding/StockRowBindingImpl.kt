/*
 * Binds a SimpleStockRow and a PortfolioViewModel to one portfolio stock row: a logo, four text
 * fields and a tinted change badge. setRow, setViewModel and changes to the model's isSyncPending
 * LiveData each set a bit in mDirtyFlags and request a rebind. executeBindings then swaps the
 * flags for zero under the lock and redraws. Company name, ticker and price text redraw only for
 * row or full changes. The extended-hours line and the change badge redraw on any change. The sync
 * flag switches both between a currency amount and a percentage. Bits: 0x1 sync flag, 0x2 row, 0x4
 * view model, 0x8 full invalidation.
 */
package app.databinding

import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.google.android.material.imageview.ShapeableImageView
import com.welmebex.android.R
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.MarketActivity
import com.welmebex.android.models.SimpleStockRow
import com.welmebex.android.ui.setPriceText
import com.welmebex.android.ui.compose.NumSign
import com.welmebex.android.ui.formatChangeAmount
import com.welmebex.android.ui.formatPercentChange
import com.welmebex.android.ui.getColorFromView
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel

/**
 * Passes slot 6, the logo, and slots 1–5 to the superclass; slot 0 is the root ConstraintLayout.
 */
class StockRowBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : PortfolioStockRowBinding(
    bindingComponent, root,
    bindings[6] as ShapeableImageView,
    bindings[4] as TextView, bindings[5] as TextView,
    bindings[2] as TextView, bindings[3] as TextView,
    bindings[1] as TextView
) {

    /**
     * Maps the root's views into a seven-slot array, with ivLogo placed at slot 6 through
     * sViewsWithIds.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds)
    )

    /**
     * All bits are set until invalidateAll in the init block leaves only 0x8.
     */
    @JvmField
    var mDirtyFlags = -1L

    /**
     * Clears the mapping tags and forces the first full bind.
     */
    init {
        (bindings[0] as ConstraintLayout).setTag(null)
        this.symbolText.setTag(null)
        this.nameText.setTag(null)
        this.priceText.setTag(null)
        this.changeText.setTag(null)
        this.volumeText.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Id 71 sets the row and 84 the view model; other ids return false.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (71 == variableId) {
            setRow(variable as SimpleStockRow?)
        } else if (84 == variableId) {
            setViewModel(variable as PortfolioViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x2 falls in the 0xa mask, so a new row redraws the name, ticker and price text as well
     * as the change fields.
     */
    public override fun setRow(row: SimpleStockRow?) {
        this.mRow = row
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(71)
        super.requestRebind()
    }

    /**
     * Bit 0x4 matches only the all-bits check, so a new model rebinds the sync observer and change
     * fields but leaves the name, ticker and price text alone.
     */
    public override fun setViewModel(viewModel: PortfolioViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(84)
        super.requestRebind()
    }

    /**
     * 0x8 matches both masks, so every view redraws.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * True while any change waits for executeBindings.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Local field 0 is the isSyncPending LiveData registered in executeBindings.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelIsSyncPending(`object` as MutableLiveData<*>?, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0 marks bit 0x1; the change fields then redraw with the new flag.
     */
    private fun onChangeViewModelIsSyncPending(viewModelIsSyncPending: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Flags are read and cleared under the lock; with no row, numeric fields stay 0.0 and the rest
     * null or false.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val row = mRow
        val viewModel = mViewModel
        val anyDirty = dirtyFlags and 0xfL
        var companyName: String? = null
        var tickerEnabled = false
        var currency: CurrencyType? = null
        var extendedChange: Double? = null
        var extendedChangePercent: Double? = null
        var changeAmount = 0.0
        var activity: MarketActivity? = null
        var price = 0.0
        var changePercent = 0.0
        var isSyncPending: Boolean? = null
        var ticker: String? = null

        if (anyDirty != 0L) {
            // Name, ticker and enabled state are read only for row or full changes, matching the
            // 0xa guard on their views below.
            if ((dirtyFlags and 0xaL) != 0L && row != null) {
                companyName = row.companyName
                tickerEnabled = row.tickerEnabled
                ticker = row.ticker
            }
            if (row != null) {
                activity = row.marketActivityState
                price = row.price
                currency = row.currency
                extendedChange = row.preDiffDollar
                extendedChangePercent = row.preDiffPercent
                changePercent = row.changePercent
                changeAmount = row.diffDollar
            }
            // Moves observer slot 0 to the current model's LiveData, or drops it when the model is
            // null, which leaves isSyncPending null.
            val viewModelIsSyncPending = viewModel?.isSyncPending
            updateLiveDataRegistration(0, viewModelIsSyncPending)
            isSyncPending = viewModelIsSyncPending?.value
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            // In this mapping symbolText shows the formatted price, priceText the company name and
            // volumeText the ticker.
            this.symbolText.setPriceText(price, currency, false, false, null)
            TextViewBindingAdapter.setText(this.priceText, companyName)
            this.volumeText.setEnabled(tickerEnabled)
            TextViewBindingAdapter.setText(this.volumeText, ticker)
        }
        if (anyDirty != 0L) {
            // Pre/post market change, hidden while any of its inputs is missing
            val extendedText = this.nameText
            // A null activity, sync flag or currency hides the line; INVISIBLE keeps its layout
            // space, so the row does not shift.
            if (arrayOf(activity, isSyncPending, currency, price).any { it == null }) {
                extendedText.visibility = View.INVISIBLE
            } else if (activity != MarketActivity.OPEN && activity != MarketActivity.CLOSED &&
                extendedChange != null && extendedChangePercent != null
            ) {
                // Shown only outside OPEN and CLOSED with both extended values present; for
                // example +0.8 percent is green, 0.0 grey and -0.3 red.
                extendedText.visibility = View.VISIBLE
                val colorRes = if (extendedChangePercent > 0.0) R.color.success_green
                else if (extendedChangePercent == 0.0) R.color.text_grey
                else R.color.warning_red
                val color = ContextCompat.getColor(extendedText.context, colorRes)
                // Any state other than PRE or POST gets no prefix.
                val prefix = when (activity) {
                    MarketActivity.PRE -> extendedText.context.getString(R.string.pre)
                    MarketActivity.POST -> extendedText.context.getString(R.string.post)
                    else -> ""
                }
                // While a sync is pending the line shows the currency amount; otherwise it shows
                // the signed percentage.
                val changeString = if (isSyncPending == true)
                    extendedChange.formatChangeAmount(price, false, currency, true)
                else
                    extendedChangePercent.formatPercentChange(false, leadingSymbol = NumSign.PLUS, optionalTwoDecimals = false)
                val builder = SpannableStringBuilder().append(prefix).append(changeString)
                // Flag 34 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE; the colour spans only the change
                // text, so the prefix keeps the default colour.
                builder.setSpan(ForegroundColorSpan(color), prefix.length, builder.length, 34)
                extendedText.text = builder
            } else {
                extendedText.visibility = View.INVISIBLE
            }

            val changeText = this.changeText
            // Grey unless the market is OPEN, then green above zero, red below and grey at zero;
            // CLOSED at +2.0 is grey, OPEN at -1.5 is red.
            val tint = if (activity != MarketActivity.OPEN) getColorFromView(R.color.text_grey, changeText)
            else if (changePercent > 0.0) getColorFromView(R.color.success_green, changeText)
            else if (changePercent < 0.0) getColorFromView(R.color.warning_red, changeText)
            else getColorFromView(R.color.text_grey, changeText)
            // A zero price shows "-" on a grey background tint and returns.
            if (price == 0.0) {
                // price is also 0.0 whenever the row is null, so a missing row shows the dash too.
                changeText.backgroundTintList = ColorStateList.valueOf(getColorFromView(R.color.text_grey, changeText))
                changeText.text = "-"
                return
            }
            changeText.backgroundTintList = ColorStateList.valueOf(tint)
            // The same amount-or-percent switch as the extended line, applied to the
            // regular-session change.
            changeText.text = if (isSyncPending == true)
                changeAmount.formatChangeAmount(price, false, currency, true)
            else
                changePercent.formatPercentChange(false, leadingSymbol = NumSign.PLUS, optionalTwoDecimals = false)
            return
        }
    }

    /**
     * ivLogo is found by id rather than by binding tag and stored at slot 6.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.ivLogo, 6)
        }
    }
}
