package com.welmebex.android.ui

import amountformat.formatAmountWithCurrency
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.welmebex.android.R
import com.welmebex.android.entities.AssetTransactionType
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.ExpertOperationAction
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.CyraToAction
import com.welmebex.android.entities.RatingType
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.StockTypeCondensed
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.entities.TransactionType
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.FollowExpertEvent
import com.welmebex.android.ui.compose.NumSign
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes
import app.binding2.OpenFennoFenProfileDirections
import app.binding2.OpenCyraToProfileDirections
import app.binding2.OpenIndividualInvestorDirections
import app.binding2.OpenInsiderProfileDirections
import keyboard.HideKeyboardCallback
import app.portfolio2.PortfolioBasicAdapter
import sorting.ExpertSortSelector
import app.label.Formatters
import app.util.AppUtils.successGreenColor
import app.util.AppUtils.textGreyColor
import app.util.AppUtils.warningRedColor
import java.text.DecimalFormat
import java.text.NumberFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Month
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.abs
import kotlin.math.absoluteValue

/**
 * Uses the system display metrics, not a Context's, so 30 at density 2.0 gives 60f.
 */
inline val Number.dpToPx: Float get() = this.toFloat() * Resources.getSystem().displayMetrics.density
inline val Number.spToPx: Float get() = this.toFloat() * Resources.getSystem().displayMetrics.scaledDensity

@androidx.annotation.DrawableRes
fun ExpertType.expertTypeIcon(): Int {
    return when (this) {
        ExpertType.ANALYST -> R.drawable.ic_analyst
        ExpertType.INSIDER -> R.drawable.ic_insider
        ExpertType.INDIVIDUAL_INVESTOR -> R.drawable.ic_individual_investor
        ExpertType.BLOGGER -> R.drawable.ic_blogger
        ExpertType.HEDGE_FUND -> R.drawable.ic_hedge
        ExpertType.WALL_STREET_FIRM ->  R.drawable.ic_research_firm
        else -> R.drawable.ic_analyst
    }
}

@androidx.annotation.StringRes
fun AssetTransactionType.assetTransactionLabel(): Int {
    return when (this) {
        AssetTransactionType.BUY -> R.string.buy
        AssetTransactionType.SELL -> R.string.sell
        AssetTransactionType.CLOSE -> R.string.close_btn
        AssetTransactionType.OPEN -> R.string.open
        else -> R.string.hyphen
    }
}

@androidx.annotation.StringRes
fun ExpertType.expertTypeLabel(): Int {
    return when (this) {
        ExpertType.ANALYST -> R.string.analyst
        ExpertType.INSIDER -> R.string.insider
        ExpertType.INDIVIDUAL_INVESTOR -> R.string.individual_investor
        ExpertType.BLOGGER -> R.string.blogger
        ExpertType.HEDGE_FUND -> R.string.hedge_fund_manager
        ExpertType.WALL_STREET_FIRM -> R.string.wall_street_firm
        else -> R.string.hyphen
    }
}

@androidx.annotation.StringRes
fun RatingType?.ratingTypeLabel(): Int {
    return when (this) {
        RatingType.BUY -> R.string.buy
        RatingType.HOLD -> R.string.hold
        RatingType.SELL -> R.string.sell
        else -> R.string.hyphen
    }
}

@ColorRes
fun getScoreColor(score: Double?): Int {
    return when {
        score == null -> R.color.text_grey
        // Scores from 0.4 up to but not including 0.6 fall through to grey.
        score < 0.4 -> R.color.warning_red
        score >= 0.6 -> R.color.success_green
        else -> R.color.text_grey
    }
}


@StringRes
fun getScoreLabel(score: Double?): Int {
    return when {
        score == null -> R.string.hyphen
        // Bands are 0.2 wide. Scores above 1 give a hyphen, while negatives count as very
        // negative.
        score < 0.2 -> R.string.very_negative
        score < 0.4 -> R.string.negative
        score < 0.6 -> R.string.neutral
        score < 0.8 -> R.string.positive
        score <= 1 -> R.string.very_positive
        else -> R.string.hyphen
    }
}

fun getScoreLabelWithLevel(score: Double?): Pair<Int, Float?> {
    return when {
        score == null -> R.string.hyphen to null
        // The level is the midpoint of the band, for example 0.3f for any score from 0.2 up to but
        // not including 0.4.
        score < 0.2 -> R.string.very_negative to 0.1f
        score < 0.4 -> R.string.negative to 0.3f
        score < 0.6 -> R.string.neutral to 0.5f
        score < 0.8 -> R.string.positive to 0.7f
        score <= 1 -> R.string.very_positive to 0.9f
        else -> R.string.hyphen to null
    }
}

@androidx.annotation.StringRes
fun ConsensusRating.consensusRatingLabel(): Int {
    return when (this) {
        ConsensusRating.STRONG_BUY -> R.string.strongBuy
        ConsensusRating.HOLD -> R.string.hold
        ConsensusRating.STRONG_SELL -> R.string.strongSell
        ConsensusRating.MODERATE_BUY -> R.string.moderate_buy
        ConsensusRating.MODERATE_SELL -> R.string.moderate_sell
        ConsensusRating.NONE -> R.string.hyphen
    }
}

fun ExpertOperationAction?.expertActionLabel(): Int {
    return when (this) {
        ExpertOperationAction.INITIATED, ExpertOperationAction.INITIATED_2,
        ExpertOperationAction.INITIATED_3 -> R.string.action_initiated
        ExpertOperationAction.UPGRADED -> R.string.action_upgraded
        ExpertOperationAction.DOWNGRADED -> R.string.action_downgraded
        ExpertOperationAction.REITERATED, ExpertOperationAction.REITERATED_2,
        ExpertOperationAction.REITERATED_3-> R.string.action_reiterated
        ExpertOperationAction.ASSIGNED -> R.string.action_assigned
        ExpertOperationAction.NA, null -> R.string.n_a
    }
}

@StringRes
fun Sector.sectorLabel(): Int {
    return when (this) {
        Sector.HEALTHCARE -> R.string.healthcareSector
        Sector.TECHNOLOGY -> R.string.technologySector
        Sector.MATERIALS -> R.string.materials
        Sector.INDUSTRIALS-> R.string.industrials
        // Both sector variants share one label, as do the other numbered duplicates below.
        Sector.INDUSTRIALS_2 -> R.string.industrials
        Sector.SERVICES -> R.string.servicesSector
        Sector.CONSUMER_DEFENSIVE -> R.string.consumer_defensive
        Sector.CONSUMER_DEFENSIVE_2 -> R.string.consumer_defensive
        Sector.UTILITIES -> R.string.utilitiesSector
        Sector.ENERGY -> R.string.energySector
        Sector.FINANCIAL -> R.string.financialSector
        Sector.REAL_ESTATE -> R.string.real_estate
        Sector.REAL_ESTATE_2-> R.string.real_estate
        Sector.CRYPTOCURRENCY -> R.string.cryptocurrencySector
        Sector.SECTOR_ETF -> R.string.sector_etf
        Sector.COMMUNICATION_SERVICES -> R.string.communication_services
        Sector.CONSUMER_CYCLICAL -> R.string.consumer_cyclical
        Sector.GENERAL -> R.string.generalSector
        Sector.GENERAL_2 -> R.string.generalSector
        Sector.GENERAL_3 -> R.string.generalSector
        Sector.GENERAL_4 -> R.string.generalSector
    }
}
@Composable
fun getTransactionColor(type: TransactionType?): Long {
    return when(type) {
        TransactionType.INFORMATIVE_BUY -> successGreenColor()
        TransactionType.INFORMATIVE_SELL -> warningRedColor()
        else -> textGreyColor()
    }
}
@ColorRes
fun transactionColorRes(type: TransactionType?): Int {
    return when(type) {
        TransactionType.INFORMATIVE_BUY -> R.color.success_green
        TransactionType.INFORMATIVE_SELL -> R.color.warning_red
        else -> R.color.text_grey
    }
}
@StringRes
fun transactionLabelRes(type: TransactionType?): Int {
    return when(type) {
        TransactionType.INFORMATIVE_BUY -> R.string.informative_buy
        TransactionType.INFORMATIVE_SELL -> R.string.informative_sell
        TransactionType.UNINFORMATIVE_BUY -> R.string.uninformative_buy
        TransactionType.UNINFORMATIVE_SELL -> R.string.uninformative_sell
        else -> R.string.hyphen
    }
}
@StringRes
fun transactionActionRes(type: TransactionType?): Int {
    return when(type) {
        TransactionType.INFORMATIVE_BUY, TransactionType.UNINFORMATIVE_BUY -> R.string.buy
        TransactionType.INFORMATIVE_SELL, TransactionType.UNINFORMATIVE_SELL -> R.string.sell
        else -> R.string.hyphen
    }
}
fun View.layoutInflaterOf(): LayoutInflater {
    return LayoutInflater.from(context)
}


fun Fragment.fragmentPosition(position: Int, visible: Boolean): FragmentPosition {
    return FragmentPosition(position, this, visible)

}


fun Fragment.navigateToExpertLimitPopup(event: FollowExpertEvent.LimitReached, destinationId: Int, asParent: Boolean) {
    val directions = ActionOnlyNavDirections(R.id.open_expertLimitPopup)
    navigateWithDirections(destinationId, asParent,directions)
}

fun Fragment.navigateToExpertDetails(parcel: ExpertParcel?, destinationId: Int, asParent: Boolean) {
    // Analysts and bloggers share one profile screen. A null parcel or any other expert type
    // returns without navigating.
    val directions = when (parcel?.type) {
        ExpertType.ANALYST, ExpertType.BLOGGER -> OpenFennoFenProfileDirections(parcel)
        ExpertType.INSIDER -> OpenInsiderProfileDirections(parcel)
        ExpertType.HEDGE_FUND -> OpenCyraToProfileDirections(parcel)
        ExpertType.INDIVIDUAL_INVESTOR -> OpenIndividualInvestorDirections(parcel)
        else -> null
    } ?: return
    navigateWithDirections(destinationId, asParent, directions)
}

fun Context.createProgressDrawable(): CircularProgressDrawable {
    return CircularProgressDrawable(this).apply {
        setStyle(CircularProgressDrawable.DEFAULT)
        setColorSchemeColors(Color.WHITE)
        (30).dpToPx.toInt().run {
            setBounds(0, 0, this, this)
        }
        start()
    }
}

fun String.getPrefixBeforeColon(): String {
    // Drops everything up to and including the first colon, so "NASDAQ:AAPL" gives "AAPL", "X:"
    // gives "", and text without a colon is returned unchanged.
    val colonIndex = indexOf(":")
    return if (colonIndex != -1) {
        removeRange(0..colonIndex)
    } else {
        this
    }
}


fun RecyclerView.ViewHolder.setHolderClickListener(
    targetView: View,
    action: (Any?) -> Unit
) {
    // The listener passes the holder itself to action, not the clicked view.
    targetView.setOnClickListener { action(this) }
}

fun View.setEnabledRecursively(enabled: Boolean) {
    isEnabled = enabled
    if (this is ViewGroup) {
        // Depth-first, so every descendant view gets the same state.
        for (i in 0 until childCount) {
            getChildAt(i).setEnabledRecursively(enabled)
        }
    }
}

fun Fragment.shareStockLink(
    ticker: String,
    stockType: StockTypeId,
    price: Double?,
    currency: CurrencyType,
    pageType: FragTypes?,
) {
    var path = ""

    val title = getString(R.string.share_stock_title, ticker, price?.formatAmount(currency).orEmpty())

    // Stock types outside these four return before any share sheet is opened.
    when (stockType.condensed) {
        StockTypeCondensed.STOCKS -> "stocks"
        StockTypeCondensed.FUNDS -> "funds"
        StockTypeCondensed.ETF -> "etf"
        StockTypeCondensed.CRYPTOCURRENCY -> "cryptocurrency"
        else -> return
    }
        .run { path = "http://www.stocksite.example/$this/${ticker.lowercase()}/" }

    // Only stocks get a page suffix. Other page types leave the path ending in "/".
    if (stockType.isStock()) path += if (pageType == FragTypes.OVERVIEW) {
        "stock-charts"
    } else if (pageType == FragTypes.ANALYST_FORECASTS) {
        "price-target"
    } else ""

    Intent(Intent.ACTION_SEND).run {
        putExtra(Intent.EXTRA_TEXT, "$title\n$path")
        putExtra(Intent.EXTRA_TITLE, title)
        type = "text/plain"
        Intent.createChooser(this, title).also {
            Log.d("ShareTickerLink", "shareStockLink: title= [$title], link=[$path]")
            startActivity(it)
        }
    }
}

fun Double?.formatPriceOrTinyValue(type: CurrencyType?): String {
    if (this == null) {
        return "-"
    }

    // Nonzero values that would round to 0.00 show as "<0.01" or ">-0.01", with the currency
    // symbol added when a type is given. Exact zero goes to formatAmount.
    if (this > 0 && this < 0.01) {
        return "<" + (type?.amountWithSymbol("0.01") ?: "0.01")
    }
    if (this < 0 && this > -0.01) {
        return ">-" + (type?.amountWithSymbol("0.01") ?: "0.01")
    }

    return formatAmount(type, false, false, false, false)
}

fun Float.formatAbbreviated(): String {
    val formats = Formatters
    return when {
        // Only positive thresholds are checked, so negative values are never abbreviated. For
        // example, 2.5e9f gives the formatted 2.5 plus "B".
        this >= 1e12f -> formats.decimal.format(this / 1e12) + "T"  // Trillions
        this >= 1e9f -> formats.decimal.format(this / 1e9) + "B"   // Billions
        this >= 1e6f -> formats.decimal.format(this / 1e6) + "M"   // Millions
        this >= 1e3f -> formats.decimal.format(this / 1e3) + "K"   // Thousands
        else -> formats.decimal.format(this)
    }
}

fun Float.formatSignedNumber(): String {
    val formatter = Formatters
    // Zero, -0.0f and NaN all get '+', since only values below zero take '-'.
    val sign = if (this < 0) '-' else '+'

    return sign + formatter.percentTwoDecimals.format(abs(this))
}

fun Int.formatInteger(): String {
    return toDouble().formatCompactAmount()
}

fun Float.formatFloatAmount(type: CurrencyType?, compact: Boolean?): String {
    val formats = Formatters
    val formatter = when {
        // Zero and magnitudes of 5 or more use two decimals when compact, or the default decimal
        // format otherwise. Small nonzero amounts such as 1.2345 use four decimals so they do not
        // collapse.
        this == 0f || abs(this) >= 5f -> if (compact == true) formats.twoDecimals else formats.decimal
        compact == true -> formats.fourDecimals
        else -> formats.fourDecimalsSecond
    }

    return type?.let {
        val s = formatter.format(this)
        it.amountWithSymbol(s)
    } ?: formatter.format(this)
}

fun Long.formatLongAmount(type: CurrencyType?): String {
    val formatCompact = toDouble().formatCompactAmount()
    // Only currencies whose symbol goes before the number get a symbol. Others come back as the
    // bare compact number.
    return if (type != null && type.isBeforeNumber()) {
         type.symbol + formatCompact
    } else formatCompact
}


fun Double?.formatAmount(
    currencyType: CurrencyType?,
    compact: Boolean? = false,
    absoluteValue: Boolean  = false,
    extraCompact: Boolean = false,
    showZeroInUnknown: Boolean = true,
    placeholder: String = "-"
): String {
    return formatAmountWithCurrency(
        this,
        currencyType,
        compact,
        absoluteValue,
        extraCompact,
        showZeroInUnknown,
        placeholder
    )
}


fun Double.formatCompactAmount(type: CurrencyType? = null, formatter: DecimalFormat = Formatters.decimal, absoluteValue: Boolean = false, limit: Long = 1000): String {
    val absNum = abs(this)

    val number = if (absoluteValue) {
        abs(this)
    } else this

    val formatted  = when {
        // The limit check runs before the scale checks. With limit 1e6, 250000 is printed in full
        // instead of as "250K". With a limit below 1000, values between the limit and 1000 fall
        // through to the unabbreviated else branch.
        absNum < limit.toDouble() -> formatter.format(number) // No abbreviation
        // Checks run from the largest scale down, so 2.5e9 matches "B" before it can reach "M".
        // The scaling divides the signed number, so negatives keep their minus.
        absNum >= 1e12 -> number.formatScaled(1e12, formatter) + "T" // Trillions
        absNum >= 1e9 -> number.formatScaled(1e9, formatter) + "B" // Billions
        absNum >= 1e6 -> number.formatScaled(1e6, formatter) + "M" // Millions
        absNum >= 1e3 -> number.formatScaled(1e3, formatter) + "K" // Thousands
        else -> formatter.format(number)
    }

    return if (type != null) {
        if (!type.isBeforeNumber()) {
            formatted + type.symbol
        } else {
            // this is in case we use absoluteValue, and we need to check manually
            val isNegative = !(this >= 0.0)

            if (!absoluteValue && isNegative) {
                "-" + type.symbol + formatted.removePrefix("-")
            } else type.symbol + formatted
        }

    } else formatted
}

fun Double.formatScaled(divisor: Double, formatter: DecimalFormat): String {
    return formatter.format(this / divisor)
}

fun Double?.formatAmountOrDefault(
    type: CurrencyType? = null,
    placeholder: String = "-"
) : String {
    return if (this == null) {
        placeholder
    } else {
        // A currency whose symbol goes after the number is not passed on, so no symbol appears for
        // it, unlike formatAmountOrNull.
        if (type != null && type.isBeforeNumber()) {
            formatCompactAmount(type)
        } else {
            formatCompactAmount()
        }
    }
}

fun Double?.formatAmountOrNull(
    type: CurrencyType? = null,
    nullPlaceholder: String = ""
): String {
    return this?.run {
        formatCompactAmount(type)
    } ?: nullPlaceholder
}

fun Double.format(format: String): String {
    val formatter = DecimalFormat(format)
    return formatter.format(this)
}

fun Double?.formatOrDash(formatter: DecimalFormat) : String =
    if (this == null) "-" else formatter.format(this)

fun LocalDateTime?.format(dateFormatter: DateTimeFormatter) : String {
    if (this == null) {
        return "-"
    }

    return dateFormatter.format(this)

}

fun LocalDate.getFiscalPeriodStart(): LocalDate {
    // Returns the first day of the next four-month block, never the current one. January to April
    // gives May 1, May to August gives September 1, and September to December gives January 1 of
    // the following year.
    val (month, year) = when (this.monthValue) {
        in 1..4 -> Month.MAY to this.year
        in 5..8 -> Month.SEPTEMBER to this.year
        else -> Month.JANUARY to (this.year + 1)
    }

    return LocalDate.of(year, month, 1)
}

/**
 * Reads the value as wall-clock time in originalZone (UTC unless given) and returns the same
 * instant as local time in the device's default zone, with the zone dropped.
 */
fun LocalDateTime.toZone(originalZone: ZoneId = ZoneId.of("UTC")) =
    ZonedDateTime.of(this, originalZone).withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()


fun Double?.formatPercentChange(
    absoluteValue: Boolean = false,
    nullPlaceholder: String = "-",
    leadingSymbol: NumSign = NumSign.NONE,
    optionalTwoDecimals: Boolean = true
): String {
    // NaN is treated like null.
    if (this == null || this.isNaN()) {
        return nullPlaceholder
    }

    val formatter = if (optionalTwoDecimals) Formatters.percentTwoDecimals else Formatters.percentOptionalTwoDecimals

    val value = if (absoluteValue) this.absoluteValue else this

    // Magnitudes between 0 and 0.01 would round to zero, so a bound is shown instead. Zero itself
    // skips these branches.
    if (value > 0 && value < 0.01) {
        return when (leadingSymbol) {
            NumSign.NONE -> "<0.01%"
            NumSign.ARROW -> "▲<0.01%"
            NumSign.PLUS -> "<+0.01%"
        }
    } else if (value < 0 && value > -0.01) {
        return when (leadingSymbol) {
            NumSign.ARROW -> "▼<0.01%"
            NumSign.NONE -> ">-0.01%"
            NumSign.PLUS -> ">-0.01%"
        }
    }


    // With ARROW the magnitude is formatted, so only the arrow shows direction and "▼" is never
    // followed by a minus sign. A zero value gets no arrow.
    return formatter.format(if (leadingSymbol == NumSign.ARROW) value.absoluteValue else value).let {
        when (leadingSymbol) {
            NumSign.ARROW -> {
                if (value > 0) {
                    "▲$it"
                } else if (value < 0) {
                    "▼$it"
                } else it
            }
            // Negatives keep the minus the formatter produces, and zero gets no "+".
            NumSign.PLUS -> if (value > 0) "+$it" else it
            NumSign.NONE -> it
        }
    }
}

fun Double.formatWith(formatter: DecimalFormat): String {
    return formatter.format(this)
}


fun Double?.formatChangeAmount(
    prevClose: Double?,
    absoluteValue: Boolean,
    currencyType: CurrencyType? = null,
    multiply100: Boolean
): String {
    // prevClose is used only to pick precision, but a null or zero prevClose still turns the whole
    // result into "-".
    if (this == null || prevClose == 0.0 || prevClose == null) {
        return "-"
    }

    val d = if (absoluteValue) this.absoluteValue else this
    // A sign is written only when multiply100 is set. Otherwise the magnitude is printed unsigned,
    // because the formatting below always uses the absolute value.
    val symbol: String = if (multiply100 && d != 0.0) {
        if (d > 0) {
            "+"
        } else if (d < 0) {
            "-"
        } else {
            ""
        }
    } else {
        ""
    }

    val formatter = when {
        // Nonzero changes on prices under 5 in magnitude get four decimals. For example, -0.0123
        // with prevClose 3.2 prints four decimals, while prevClose 120 prints two.
        this != 0.0 && prevClose.absoluteValue < 5 -> Formatters.fourDecimals
        else -> Formatters.twoDecimals
    }

    val s = if (currencyType != null) {
        currencyType.amountWithSymbol(formatter.format(d.absoluteValue)) ?: formatter.format(d.absoluteValue)

    } else {
        formatter.format(d.absoluteValue)
    }

    return symbol + s
}

fun Context.createExpertPlaceholder(): LayerDrawable {
    // The cast throws if the resource is not a layer-list. Layer 0 is expected to be the
    // background.
    val d = ContextCompat.getDrawable(this, R.drawable.expert_placeholder_layer) as LayerDrawable

    // Tint the background layer with a randomly picked color
    val background = d.getDrawable(0)

    background.setTint(getColor(PortfolioBasicAdapter.colorIds.random(ExpertSortSelector.defaultIndex)))

    return d
}

@StringRes
fun CyraToAction?.cyraToActionLabel(changedPercent: Boolean): Int {
    return when(this) {
        CyraToAction.ADDED -> if (changedPercent) R.string.action_added_arrow else R.string.action_added
        CyraToAction.REDUCED -> if (changedPercent) R.string.action_reduced_arrow else R.string.action_reduced
        CyraToAction.NOT_CHANGED -> R.string.action_not_changed
        CyraToAction.NEW -> R.string.action_new
        CyraToAction.SOLD_OUT -> R.string.action_sold_out
        else -> R.string.hyphen
    }
}

val Context.activity: AppCompatActivity?
    get() {
        // AppCompatActivity is itself a ContextWrapper, so it must be matched first. Any other
        // wrapper, including a plain Activity, is unwrapped through baseContext until a match is
        // found or a non-wrapper ends the walk with null.
        return when(this) {
            is AppCompatActivity -> this
            is ContextWrapper -> {
                baseContext.activity
            }
            else -> null
        }
    }

@DrawableRes
fun Country?.countryFlagRes(): Int? {
    return when(this) {
        Country.AUSTRALIA -> R.drawable.ic_flag_australia_circle
        Country.USA -> R.drawable.ic_flag_usa_circle
        Country.UK -> R.drawable.ic_flag_uk_circle
        Country.CANADA -> R.drawable.ic_flag_canada_circle
        Country.GERMANY -> R.drawable.ic_flag_germany_circle
        Country.FRANCE -> R.drawable.ic_flag_france_circle
        Country.ITALY -> R.drawable.ic_flag_italy_circle
        Country.SPAIN -> R.drawable.ic_flag_spain_circle
        Country.SINGAPORE -> R.drawable.ic_flag_singapore_circle
        else -> null
    }
}

fun View.getColorFromView(@ColorRes resource: Int): Int {
    return ContextCompat.getColor(context, resource)
}

@Composable
fun ratingColor(type: RatingType?): Long {
    return when(type) {
        RatingType.BUY -> successGreenColor()
        RatingType.HOLD -> textGreyColor()
        RatingType.SELL -> warningRedColor()
        RatingType.NOT_RATED -> textGreyColor()
        else -> textGreyColor()
    }
}

@ColorRes
fun CyraToAction?.cyraToColorRes(): Int {
    return when(this) {
        CyraToAction.ADDED, CyraToAction.NEW -> R.color.success_green
        CyraToAction.REDUCED, CyraToAction.SOLD_OUT -> R.color.warning_red
        else -> R.color.text_grey
    }
}

fun Float?.formatFloatWithGrouping(): String {
    // Locale.US grouping is used regardless of device locale, so 12345.5 gives "12,345.5".
    val formatter = NumberFormat.getNumberInstance(Locale.US)
    return formatter.format(this)
}

fun Fragment.navigateWithDirections(destinationId: Int, useParent: Boolean, directions: NavDirections) {
    if (useParent) {
        findParentNavController().navigateIfCurrent(destinationId) {
            it.navigate(directions)
        }
    } else findNavController().navigateIfCurrent(destinationId) { it.navigate(directions) }
}


fun <T: Any?> MutableLiveData<T>.observeAsObservableField(
    lifecycle: LifecycleOwner
): ObservableField<T> {
    // Seeded with the current value so the field is filled before the first emission. Updates stop
    // once the owner is destroyed, as LiveData observers do.
    val field = ObservableField(value)

    observe(lifecycle) {
        field.set(it)
    }

    return field
}

fun Fragment.hideKeyboard() {
    val ctx = requireContext()
    val focused = view?.findFocus()
    val callback = HideKeyboardCallback(null)
    // Nothing happens when no view inside this fragment holds focus. requireContext throws if the
    // fragment is detached.
    if (focused != null) {
        (ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(focused.windowToken, 0, callback)
    }
}


/**
 * Navigation runs only while destinationId is still the current destination. A repeated call, such
 * as a second tap after the first navigation already moved away, does nothing.
 */
fun NavController.navigateIfCurrent(destinationId: Int, action: (NavController) -> Unit) {
    if (currentDestination?.id == destinationId) {
        action(this)
    }
}


fun Fragment.findParentNavController(): NavController {
    // Walks up two fragment levels, so the caller must be nested two deep, for example as a page
    // inside a ViewPager fragment. requireParentFragment throws IllegalStateException at either
    // level if there is no parent.
    return requireParentFragment().requireParentFragment().findNavController()
}


fun LocalDateTime.formatIsoTimestamp(): String {
    // 'Z' is literal text here and no conversion happens, so the output is only a true UTC stamp
    // when the value is already in UTC.
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    return format(formatter)
}
