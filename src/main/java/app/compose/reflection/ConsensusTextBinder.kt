package app.compose.reflection

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import com.welmebex.android.R
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.ui.formatAmount
import com.welmebex.android.ui.getColor
import com.welmebex.android.ui.setTextColorRes
import com.welmebex.android.ui.toFormat
import kotlin.math.abs

/**
 * Text helpers of the analyst price target card (PriceTargetBinding): a price as a bold, coloured
 * part of the target description, and the target's upside or downside line.
 */
object ConsensusTextBinder {

    /** The price in its currency, bold and in the given colour, for TextUtils.expandTemplate. */
    @JvmStatic
    fun coloredPriceSpan(view: TextView, price: Double, currency: CurrencyType?, @ColorRes color: Int): CharSequence {
        val text = price.formatAmount(currency)
        return SpannableString(text).apply {
            setSpan(ForegroundColorSpan(view.getColor(color)), 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }

    /**
     * "▲ 12.50% (Upside)" or "▼ 3.20% (Downside)" for the change to the average target, green or red
     * unless withColor is false. A null change empties the text, or hides the view with hideOnEmpty.
     */
    @JvmStatic
    fun setPriceChangeText(
        view: TextView,
        priceChange: Double?,
        withColor: Boolean?,
        hideOnEmpty: Boolean?,
        noArrow: Boolean?,
        notAbsolute: Boolean?
    ) {
        if (priceChange == null) {
            if (hideOnEmpty == true) {
                view.visibility = View.GONE
            } else {
                view.text = ""
            }
            return
        }
        view.visibility = View.VISIBLE
        val up = priceChange > 0
        val arrow = if (noArrow == true) "" else if (up) "▲" else "▼"
        val label = view.context.getString(if (up) R.string.upside else R.string.downside)
        val change = if (notAbsolute == true) priceChange else abs(priceChange)
        view.text = "$arrow ${change.toFormat("#,##0.00%")} ($label)"
        if (withColor != false) {
            view.setTextColorRes(if (up) R.color.success_green else R.color.warning_red)
        }
    }
}
