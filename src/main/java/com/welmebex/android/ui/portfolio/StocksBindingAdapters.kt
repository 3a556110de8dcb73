package com.welmebex.android.ui.portfolio

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_INCLUSIVE
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.welmebex.android.R
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.StockWarningModel
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.entities.WarningType
import com.welmebex.android.ui.dpToPx
import com.welmebex.android.ui.getColor
import com.welmebex.android.ui.isInvisible
import com.welmebex.android.ui.toAbsoluteDollarString
import com.welmebex.android.ui.toAbsolutePercentString
import com.welmebex.android.ui.toDollarString
import com.welmebex.android.ui.toPercentString
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.abs

@BindingAdapter("priceDiff", "percentDiff", "isMarketOpen", "isDollarState", "diffCurrency")
fun TextView.setDollarPercentDiffValue(
    priceDiff: Double,
    percentDiff: Double,
    isMarketOpen: Boolean?,
    isDollarState: Boolean?,
    currency: CurrencyType?
) {
    val color = if (isMarketOpen == false) {
        getColor(R.color.neutralGray)
    } else {
        if (percentDiff > 0) {
            getColor(R.color.positiveGreen)
        } else if (percentDiff < 0) {
            getColor(R.color.negativeRed)
        } else {
            getColor(R.color.neutralGray)
        }
    }.let { ColorStateList.valueOf(it) }

    backgroundTintList = color

    text = when (isDollarState == true) {
        true -> priceDiff.toAbsoluteDollarString(currency)
        false -> percentDiff.toAbsolutePercentString()
    }
}

@BindingAdapter(
    "isMarketOpen",
    "premarketDollars",
    "premarketPercent",
    "isPreMarketDollarsState",
    "premarketCurrency"
)
fun TextView.setPreMarketValue(
    isMarketOpen: Boolean?,
    preMarketDollars: Double,
    preMarketPercent: Double,
    isPreDollarState: Boolean?,
    currency: CurrencyType?
) {
    // Don't show Premarket text unless we have values and market isn't open
    if (preMarketDollars != 0.0 && preMarketPercent != 0.0 && isMarketOpen == false) {
        visibility = View.VISIBLE
    } else {
        visibility = View.INVISIBLE
        return
    }
    val prefix = "Pre: "

    val color = if (preMarketPercent < 0) {
        ContextCompat.getColor(context, R.color.negativeRed)
    } else {
        ContextCompat.getColor(context, R.color.positiveGreen)
    }

    val premarketValue = when (isPreDollarState == true) {
        true -> preMarketDollars.toAbsoluteDollarString(currency)
        false -> preMarketPercent.toAbsolutePercentString()
    }

    val sb = SpannableStringBuilder()
        .append(prefix)
        .append(premarketValue)

    sb.setSpan(
        ForegroundColorSpan(color),
        prefix.length,
        sb.length,
        SPAN_EXCLUSIVE_INCLUSIVE
    )

    text = sb
}

@BindingAdapter("dailyDollarGain", "dailyPercentGain")
fun TextView.setBalanceDailyGain(dollarGain: Double?, percentGain: Double?) {
    if (dollarGain != null && percentGain != null) {
        val color = when {
            dollarGain < 0 -> R.color.negativeRed
            dollarGain > 0 -> R.color.positiveGreen
            else -> R.color.secondaryTextOffwhite
        }.let { ContextCompat.getColor(context, it) }

        val icon = when {
            dollarGain < 0 -> R.drawable.ic_arrow_drop_down
            dollarGain > 0 -> R.drawable.ic_arrow_drop_up
            else -> 0
        }
        setTextColor(color)
        compoundDrawableTintList = ColorStateList.valueOf(color)

        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        val gainString = dollarGain.toDollarString(includeSign = true)
        val gainPercentString = percentGain.toPercentString(tenThousandsSeparator = true)
        text = "$gainString ($gainPercentString)"
    } else {
        text = "-"
    }
}

@BindingAdapter("gainPercent")
fun TextView.setGainPercent(gain: Double?) {
    isInvisible(gain == null)
    if (gain == null) {
        return
    }

    val color = when {
        gain < 0 -> R.color.negativeRed
        gain > 0 -> R.color.positiveGreen
        else -> R.color.secondaryTextOffwhite
    }.let { ContextCompat.getColor(context, it) }

    val icon = when {
        gain < 0 -> R.drawable.ic_arrow_drop_down
        gain > 0 -> R.drawable.ic_arrow_drop_up
        else -> 0
    }
    setTextColor(color)
    compoundDrawableTintList = ColorStateList.valueOf(color)
    compoundDrawablePadding = -2.dpToPx.toInt()

    setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)

    text = abs(gain).toPercentString()
}

@BindingAdapter("setDate")
fun TextView.setDate(date: LocalDate) {
    text = date.format(DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US))
}

@BindingAdapter("setTextAutoColorPercents")
fun TextView.setTextAutoColorPercents(input: String) {
    val colorPositive = ContextCompat.getColor(context, R.color.positiveGreen)
    val colorNegative = ContextCompat.getColor(context, R.color.negativeRed)

    val positivePercentRegex = """\+*[\d.]+%""".toRegex()
    val negativePercentRegex = """-[\d.]+%""".toRegex()

    val spannable = SpannableString(input)
    positivePercentRegex.findAll(input).forEach {
        spannable.setSpan(
            ForegroundColorSpan(colorPositive),
            it.range.first,
            it.range.last + 1,
            SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    negativePercentRegex.findAll(input).forEach {
        spannable.setSpan(
            ForegroundColorSpan(colorNegative),
            it.range.first,
            it.range.last + 1,
            SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    text = spannable
}

@BindingAdapter("stockWarning")
fun TextView.setStockWarning(warning: StockWarningModel) {

    val builder: Spannable? = when (warning.warningType) {
        WarningType.STOCK_WARNING -> {
            val highlightColor = ContextCompat.getColor(context, R.color.negativeRed)
            val percent = warning.decreasedPercent?.toPercentString()
                ?: "N\\A"
            SpannableString("${warning.ticker} decreased $percent in the last week").apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    indexOf(warning.ticker),
                    indexOf(warning.ticker) + warning.ticker.length,
                    SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(highlightColor),
                    indexOf(percent),
                    indexOf(percent) + percent.length,
                    SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }

        WarningType.ANALYST_WARNING -> {
            SpannableString("${warning.ticker} received a sell recommendations from a ${warning.analystStars} star analyst").apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    indexOf(warning.ticker),
                    indexOf(warning.ticker) + warning.ticker.length,
                    SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
        else -> null
    }

    builder?.let { this.text = it }

}

fun TextView.bindPositionPriceChange(
    priceChange: Double?,
    percentChange: Double?,
) {
    if (priceChange != null && percentChange != null) {
        val df = DecimalFormat("#,##0.##")

        val (color, icon) = when {
            priceChange < 0 -> R.color.negativeRed to "▼"
            priceChange > 0 -> R.color.positiveGreen to "▲"
            else -> R.color.darkGray to ""
        }

        val spannableString = df.format(abs(priceChange))
            .let { "$icon$it (${df.format(abs(percentChange))}%)" }
            .let { SpannableString(it) }
            .apply {
                val spanColor = ForegroundColorSpan(ContextCompat.getColor(context, color))
                setSpan(spanColor, 0, length, SPAN_INCLUSIVE_INCLUSIVE)
            }
        text = spannableString
    } else {
        text = "- (-%)"
    }
}

@BindingAdapter(
    value = ["timeAgo", "timeAgoWithMinutesResolution", "timeAgoNowTime", "timeAgoPrefix",
        "timeAgoWithHoursResolution"],
    requireAll = false
)
fun TextView.setTimeAgoText(
    dateTime: LocalDateTime?,
    withMinuteResolution: Boolean? = false,
    dateTimeNow: LocalDateTime? = null,
    prefix: String? = null,
    withHourResolution: Boolean? = true
) {
    if (dateTime == null) {
        return
    }
    val timeAgoText = timeAgoText(context, dateTime, withMinuteResolution, dateTimeNow, withHourResolution)

    text = if (prefix != null) {
        "$prefix $timeAgoText"
    } else {
        timeAgoText
    }
}

/** [dateTime] against [dateTimeNow] (the clock when null) in words, as setTimeAgoText and the news rows show it. */
fun timeAgoText(
    context: Context,
    dateTime: LocalDateTime,
    withMinuteResolution: Boolean?,
    dateTimeNow: LocalDateTime?,
    withHourResolution: Boolean?
): String {
    val now = dateTimeNow ?: LocalDateTime.now()
    val uptoToday = now.toLocalDate()
        .atTime(LocalTime.MAX)

    val monthsAgo = dateTime.until(uptoToday, ChronoUnit.MONTHS)
    val daysAgo = dateTime.until(uptoToday, ChronoUnit.DAYS)
    val hoursAgo = dateTime.until(now, ChronoUnit.HOURS)

    val timeAgoText = when {
        monthsAgo > 3 -> dateTime.format(DateTimeFormatter.ofPattern("MM.dd.yy", Locale.US))

        monthsAgo in 1..3 -> context.resources.getQuantityString(
            R.plurals.months_ago_date,
            monthsAgo.toInt(),
            monthsAgo.toInt()
        )

        daysAgo in 2..30 -> context.getString(R.string.days_ago, daysAgo.toInt())

        daysAgo == 1L -> if (withHourResolution != false && hoursAgo <= 23) {
            context.resources.getQuantityString(
                R.plurals.hours_ago_date,
                hoursAgo.toInt(),
                hoursAgo.toInt()
            )
        } else {
            context.getString(R.string.yesterday)
        }

        daysAgo < 1 && withHourResolution == false -> context.getString(R.string.today)

        daysAgo < 1 && hoursAgo >= 1 -> context.resources.getQuantityString(
            R.plurals.hours_ago_date,
            hoursAgo.toInt(),
            hoursAgo.toInt()
        )

        withMinuteResolution == true && hoursAgo < 1 -> {
            val minutesAgo = dateTime.until(now, ChronoUnit.MINUTES).toInt()
            if (minutesAgo > 0) {
                context.resources.getQuantityString(R.plurals.minutes_ago_date, minutesAgo, minutesAgo)
            } else {
                context.getString(R.string.now)
            }
        }

        else -> context.getString(R.string.now)
    }

    Log.d("setTimeAgoText", "now = $now, atricle date= $dateTime, output = $timeAgoText, [months ago= $monthsAgo, days ago= $daysAgo, hours ago= $hoursAgo]")
    return timeAgoText
}

@BindingAdapter(
    "currentPortfolioId",
    "selectedPortfolioId"
)
fun TextView.setSelectedPortfolioMarker(
    currentPortfolioId: Int?,
    selectedPortfolioId: Int?
) {
    if (currentPortfolioId == null || selectedPortfolioId == null) {
        return
    }

    val icon: Int? = when (currentPortfolioId == selectedPortfolioId) {
        true -> R.drawable.ic_checkmark_accent
        false -> null
    }
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        compoundDrawablesRelative[0],
        compoundDrawablesRelative[1],
        icon?.let { context.getDrawable(it) },
        compoundDrawablesRelative[3]
    )
}

@BindingAdapter("setPortfolioIcon")
fun TextView.setIcon(portfolioType: PortfolioType) {
    val icon: Drawable? = when {
        portfolioType == PortfolioType.USER_WATCHLIST -> context.getDrawable(R.drawable.ic_watchlist)
        portfolioType == PortfolioType.USER_IMPORTED -> context.getDrawable(R.drawable.synced_portfolio)
        else -> null
    }
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(
        icon,
        compoundDrawablesRelative[1],
        compoundDrawablesRelative[2],
        compoundDrawablesRelative[3]
    )
}
