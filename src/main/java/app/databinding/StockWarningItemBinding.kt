/*
 * Binds a StockWarningModel to a warning row. titleText shows the warning date, and valueText
 * shows a formatted message with the ticker in bold and, for decreases, the percent in red.
 * setStockWarning sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings snapshots and
 * clears mDirtyFlags, and rebuilds both texts when either bit is set. The message comes from a
 * string resource chosen by the warning type's ordinal, and a null model or an unhandled type
 * leaves valueText empty.
 */
package app.databinding

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.welmebex.android.R
import com.welmebex.android.models.StockWarningModel
import com.welmebex.android.ui.formatPercentChange
import app.label.Formatters
import java.time.LocalDate

class StockWarningItemBinding private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
) : StockWarningBinding(bindingComponent, root, bindings[2] as TextView, bindings[1] as TextView) {
    /**
     * Bit 0x1 marks a new warning and 0x2 a full rebind. The value is -1 until init's
     * invalidateAll sets 0x2, and it is read and cleared under synchronized(this).
     */
    var mDirtyFlags: Long = -1

    constructor(root: View, bindingComponent: DataBindingComponent?) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    /**
     * Four slots are mapped: 0 is the layout, 1 and 2 are the two texts, and 3 is the ivWarning
     * image located through sViewsWithIds.
     */
    init {
        val ivWarning = bindings[3] as ImageView
        val llWarn = bindings[0] as ConstraintLayout
        llWarn.tag = null
        this.titleText.tag = null
        this.valueText.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 87 is handled; any other id returns false.
        if (87 == variableId) {
            setStockWarning(variable as StockWarningModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setStockWarning(stockWarning: StockWarningModel?) {
        this.mStockWarning = stockWarning
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(87)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val stockWarning = mStockWarning
        val modelFlags = dirtyFlags and 0x3L
        var warningText: SpannableString? = null
        // The date is read only when a rebind is due and a model exists; otherwise it is null,
        // which leaves titleText empty.
        val stockWarningDate: LocalDate? = if (modelFlags != 0L && stockWarning != null) stockWarning.date else null

        if (modelFlags != 0L) {
            // A null date yields null text through the safe call, which clears the title.
            titleText.text = stockWarningDate?.format(Formatters.mediumDate)
            // Without a model, the value text is cleared and the method returns before any span
            // work.
            val warning = stockWarning ?: run {
                valueText.text = null
                return
            }
            val warningType = warning.warningType
            val stockWarningTicker = warning.ticker
            // Ordinals of WarningType: 2 is a sell recommendation, 1 a decrease
            when (warningType.ordinal) {
                2 -> {
                    val context = valueText.context
                    val stockWarningAnalystStars = warning.analystStars
                    // A null analystStars value is formatted as 0.0.
                    val sellRecommendationText = context.getString(R.string.sell_recommendation,
                            stockWarningTicker, stockWarningAnalystStars ?: 0.0)
                    val spannable = SpannableString(sellRecommendationText)
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    val tickerStart = spannable.indexOf(warning.ticker)
                    val tickerStartAgain = spannable.indexOf(warning.ticker)
                    // Bold starts at the ticker's first occurrence in the formatted text and runs
                    // for the ticker's length. For example, a ticker of length 4 found at index 10
                    // is bold over 10 to 14. SPAN_INCLUSIVE_EXCLUSIVE extends the span to text
                    // inserted at its start but not at its end.
                    spannable.setSpan(boldSpan, tickerStart, stockWarningTicker.length + tickerStartAgain, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    warningText = spannable
                }
                1 -> {
                    val warningRed = ContextCompat.getColor(valueText.context, R.color.warning_red)
                    val stockWarningDecreasedPercent = warning.decreasedPercent
                    // When decreasedPercent is null, the literal fallback text is inserted in its
                    // place and later coloured like a percent.
                    val decreasedPercentText = stockWarningDecreasedPercent?.formatPercentChange() ?: "N\\A"
                    val tickerDecreasedText = valueText.context.getString(R.string.ticker_decreased,
                            stockWarningTicker, decreasedPercentText)
                    val spannable = SpannableString(tickerDecreasedText)
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    val tickerStart = spannable.indexOf(warning.ticker)
                    val tickerStartAgain = spannable.indexOf(warning.ticker)
                    spannable.setSpan(boldSpan, tickerStart, stockWarningTicker.length + tickerStartAgain, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    val colorSpan = ForegroundColorSpan(warningRed)
                    val percentStart = spannable.indexOf(decreasedPercentText)
                    val percentStartAgain = spannable.indexOf(decreasedPercentText)
                    // Red covers the first occurrence of the percent text, with its range computed
                    // the same way as the bold ticker span.
                    spannable.setSpan(colorSpan, percentStart, decreasedPercentText.length + percentStartAgain, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    warningText = spannable
                }
                else -> {
                    valueText.text = null
                }
            }
            // For any other warning type valueText is cleared above.
            if (warningText != null) {
                valueText.text = warningText
            }
        }
    }

    companion object {
        val sViewsWithIds: SparseIntArray

        init {
            val views = SparseIntArray()
            // Maps R.id.ivWarning to slot 3, so mapBindings finds that view by its id.
            views.put(R.id.ivWarning, 3)
            sViewsWithIds = views
        }
    }
}
