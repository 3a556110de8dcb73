/*
 * Data binding adapters for rows in the insider stocks list. Layout attributes call them to turn
 * raw values into display text. A transaction type becomes a colored label. A price change and a
 * percent change become an arrow-prefixed, colored string. A strategy plus a reason becomes HTML
 * with a bold heading.
 */
package com.welmebex.android.ui.insiderstocks

import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.welmebex.android.R
import com.welmebex.android.models.StrategyFilterEnum
import com.welmebex.android.entities.DisplayTypeStrategy
import com.welmebex.android.entities.TransactionType
import com.welmebex.android.ui.setTextColorRes
import java.text.DecimalFormat

@BindingAdapter("insiderAction")
fun TextView.setInsiderAction(transaction: TransactionType?) {
    // Both branches set text and color, so a recycled view never keeps the previous row's label or
    // color.
    if (transaction != null) {
        var str = ""
        val color = when (transaction) {
            TransactionType.INFORMATIVE_BUY -> {
                str = context.getString(R.string.informative_buy)
                context.getColor(R.color.positiveGreen)
            }
            TransactionType.INFORMATIVE_SELL -> {
                str = context.getString(R.string.informative_sell)
                context.getColor(R.color.negativeRed)
            }
            TransactionType.UNINFORMATIVE_BUY -> {
                str = context.getString(R.string.uninformative_buy)
                context.getColor(R.color.secondaryTextOffwhite)
            }
            TransactionType.UNINFORMATIVE_SELL -> {
                str = context.getString(R.string.uninformative_sell)
                context.getColor(R.color.secondaryTextOffwhite)
            }
            else -> {
                context.getColor(R.color.secondaryTextOffwhite)
            }
        }
        setText(str)
        setTextColor(color)
    } else {
        setText("")
        setTextColor(context.getColor(R.color.textOffWhite))
    }
}

/**
 * Data binding calls this only when both attributes are present on the view, because requireAll
 * defaults to true.
 */
@BindingAdapter("priceAbsoluteChange", "pricePercentChange")
fun TextView.bindPriceAndPercentChanges(priceChange: Double?, percentChange: Double?) {

    if (priceChange != null && percentChange != null) {

        // Direction comes from priceChange alone. For example, -1234.5 and -2.5 give a red
        // down-arrow followed by "1,234.5 (2.5%)".
        val (color, sign) = when {
            priceChange > 0 -> Pair(R.color.positiveGreen, "\u25B2")
            // A zero change has no arrow, so the text starts with a single space.
            priceChange == 0.0 -> Pair(R.color.secondaryTextOffwhite, "")
            else -> Pair(R.color.negativeRed, "\u25BC")
        }

        // Pattern: grouping separators, at most two decimals, and at least one integer digit, so
        // 0.5 prints as 0.5 and 3.0 prints as 3.
        val df = DecimalFormat("#,##0.##")

        // Absolute values are printed because the arrow and the color already carry the sign.
        text = "$sign ${df.format(kotlin.math.abs(priceChange))} " +
                "(${df.format(kotlin.math.abs(percentChange))}%)"
        setTextColorRes(color)
    } else {
        text = ""
    }
}

@BindingAdapter("insiderStrategy", "insiderReason")
fun TextView.setSignalReasoning(
    strategy: DisplayTypeStrategy?,
    reason: String?
) {
    if (strategy != null && reason != null) {

        // first throws NoSuchElementException if no StrategyFilterEnum entry has this networkEnum,
        // so every strategy the server sends needs a matching entry.
        val sfe = StrategyFilterEnum.values().first { it.networkEnum == strategy }

        // The localized strategy name is shown in bold, then a line break, then the reason text.
        setText(
            HtmlCompat.fromHtml(
                "Signal Reasoning: <b>${context.getString(sfe.stringRes)}</b><br>$reason",
                HtmlCompat.FROM_HTML_MODE_COMPACT or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
            )
        )
    }
}
