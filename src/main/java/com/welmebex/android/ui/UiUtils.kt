/*
 * Gathers stateless extension helpers for the UI layer: dp/sp to pixel conversion, number,
 * currency, percent and date formatting, mapping of domain enums to string, drawable and color
 * resources, filling rating and sentiment cells, and fragment navigation, keyboard and sharing
 * actions. Most formatters build a DecimalFormat or DateTimeFormatter per call, while others reuse
 * the formatters held by Formatters. Several amount helpers funnel into formatCompactAmount, which
 * picks a K/M/B/T suffix and places the currency symbol by CurrencyType.isBeforeNumber. The
 * navigation helpers route through doIfCurrentDestination, so they navigate only while the
 * controller still sits on the destination the caller names.
 */
package com.welmebex.android.ui

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.ResultReceiver
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.welmebex.android.MainNavGraphDirections
import com.welmebex.android.R
import com.welmebex.android.models.AnalystConsensusCell
import com.welmebex.android.models.BloggerSentimentCell
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.models.Range52WeeksCell
import com.welmebex.android.entities.BloggerConsensus
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.ExpertOperationAction
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.CyraToAction
import com.welmebex.android.entities.MediaBuzz
import com.welmebex.android.entities.RatingType
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.entities.TransactionType
import com.welmebex.android.ui.customviews.ConsensusBar
import com.welmebex.android.ui.customviews.StatsSeekbar
import com.welmebex.android.ui.main.PromoteGoProViewModel
import java.text.DecimalFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.IsoFields
import kotlin.math.abs
import kotlinx.coroutines.launch
import amountformat.formatAmountWithCurrency
import android.content.ContextWrapper
import android.content.Intent
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes
import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.welmebex.android.entities.AssetTransactionType
import com.welmebex.android.entities.StockTypeCondensed
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.models.FollowExpertEvent
import com.welmebex.android.ui.compose.NumSign
import app.label.Formatters
import app.util.AppUtils.successGreenColor
import app.util.AppUtils.textGreyColor
import app.util.AppUtils.warningRedColor
import java.text.NumberFormat
import java.time.Month
import java.util.Locale
import kotlin.math.absoluteValue

/**
 * Divides by the density of the system Resources, which are not tied to any Context, so a
 * per-context configuration override is not reflected; at density 2.0, 48 px gives 24 dp.
 */
val Number.pxToDp: Float
    get() = this.toFloat() / Resources.getSystem().displayMetrics.density

/**
 * Multiplies by system display density and returns a Float that callers truncate with toInt(); at
 * density 3.0, 8 dp gives 24 px.
 */
val Number.dpToPx: Float
    get() = this.toFloat() * Resources.getSystem().displayMetrics.density

/**
 * scaledDensity already includes the user's font scale: density 2.0 with font scale 1.5 gives 3.0,
 * so 14 sp becomes 42 px.
 */
val Number.spToPx: Float
    get() = this.toFloat() * Resources.getSystem().displayMetrics.scaledDensity

/** The same conversions in the call forms that views and Java callers use: dpToPx(8), 8.dpToPx(). */
fun dpToPx(value: Number): Float = value.dpToPx

/**
 * Top-level form of the spToPx property, for the same call-site reasons as dpToPx(value) above.
 */
fun spToPx(value: Number): Float = value.spToPx

/**
 * This extension and the top-level dpToPx(value) would both compile to a static dpToPx(Number)
 * method, so JvmName gives this one a distinct JVM name; Kotlin callers still write 8.dpToPx().
 */
@JvmName("toPxFromDp")
fun Number.dpToPx(): Float = dpToPx

/**
 * Renamed on the JVM for the same signature clash with the top-level spToPx(value).
 */
@JvmName("toPxFromSp")
fun Number.spToPx(): Float = spToPx

/**
 * Takes the inflater from the view's own context, so layouts inflated through it pick up that
 * context's theme.
 */
fun View.inflater(): LayoutInflater {
    return LayoutInflater.from(this.context)
}

/**
 * Passing this group as root makes the XML layout params resolve for this parent even when
 * attachToRoot is false; when attachToRoot is true, LayoutInflater returns the parent itself, not
 * the new child.
 */
fun ViewGroup.inflateInto(@LayoutRes layoutId: Int, attachToRoot: Boolean = false): View {
    return this.inflater().inflate(layoutId, this, attachToRoot)
}

/**
 * Climbs two fragment levels and takes the grandparent's nav controller; requireParentFragment
 * throws IllegalStateException if either level has no parent fragment.
 */
fun Fragment.findParentNavController(): NavController {
    return requireParentFragment().requireParentFragment().findNavController()
}

/** View.getColor in the call form that charts, cells and bindings use: getColorFromView(R.color.x, view). */
fun getColorFromView(@ColorRes color: Int, view: View): Int = view.getColor(color)

/**
 * Resolves the color through the view's context, so theme and night-mode resource qualifiers of
 * that context apply.
 */
fun View.getColor(@ColorRes color: Int): Int {
    return ContextCompat.getColor(this.context, color)
}

/**
 * Hides the keyboard only when some view inside this fragment's view holds focus; with no focused
 * view nothing happens and onClosed is never called.
 */
fun Fragment.closeSoftKeyboard(onClosed: ((resultCode: Int) -> Unit)? = null) {
    // A ResultReceiver built with a null handler may run onReceiveResult on any thread, so
    // onClosed must not assume the main thread; resultCode is one of InputMethodManager's RESULT_
    // constants.
    val resultReceiver = object : ResultReceiver(null) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            Log.d("closeSoftKeyboard", "onReceiveResult: $resultCode")
            onClosed?.invoke(resultCode)
        }
    }
    // requireContext throws IllegalStateException when the fragment is detached, even if no view
    // is focused.
    val ctx = requireContext()
    val currentFocus = view?.findFocus()
    currentFocus?.let { currentView ->
        val imm = ctx.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(currentView.windowToken, 0, resultReceiver)
    }
}

/**
 * Shows the keyboard for the currently focused view of this fragment; if nothing is focused the
 * call does nothing, and the Boolean returned by showSoftInput is ignored.
 */
fun Fragment.openSoftKeyboard() {
    val ctx = requireContext()
    val currentFocus = view?.findFocus()
    currentFocus?.let { currentView ->
        val imm = ctx.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(currentView, 0)
    }
}

/**
 * The mask drops the alpha byte and %06x zero-pads in lowercase, so 0xFF336699 gives "#336699" and
 * 0x0000FF gives "#0000ff".
 */
fun Int.toHexString() = String.format("#%06x", this and 0xFFFFFF)

@JvmOverloads
fun Float.toDollarString(
    currencyType: CurrencyType = CurrencyType.OTHER,
): String {
    // Groups thousands and keeps up to two optional decimals; the symbol is placed in the pattern
    // text, so DecimalFormat reads it with its pattern syntax. Example with symbol S: 1234.5f
    // gives "S1,234.5".
    val pattern = "###,##0.##"
    val format = "${currencyType.symbol}$pattern"
    val decFormat = DecimalFormat(format)
    return decFormat.format(this)
}

@JvmOverloads
fun Double?.toDollarString(
    currencyType: CurrencyType? = CurrencyType.OTHER,
    forceTwoTrailingZeros: Boolean? = false,
    absoluteValue: Boolean = false,
    includeSign: Boolean = false
): String {
    // A null amount always renders as "-", whatever the other flags are.
    if (this == null) return "-"
    var pattern = "###,##0"
    // ".00" forces two decimals while ".##" trims them: 5.0 gives "5.00" or "5".
    if (forceTwoTrailingZeros == true)
        pattern += ".00"
    else
        pattern += ".##"
    // GBX puts its symbol after the digits while every other type, or none, goes before; a
    // negative amount gets DecimalFormat's "-" ahead of a leading symbol, so -3.5 with symbol S
    // gives "-S3.5".
    val format = if (currencyType == CurrencyType.GBX) {
        pattern + currencyType.symbol
    } else {
        currencyType?.symbol.orEmpty() + pattern
    }
    val decFormat = DecimalFormat(format)
    // takeIf yields null when absoluteValue is true, so the elvis falls through to abs(this) and
    // no minus sign is printed.
    val formatted = decFormat.format(this.takeIf { absoluteValue == false } ?: abs(this))
    // includeSign marks a gain: a positive value gets a leading "+".
    return if (includeSign && this > 0 && !absoluteValue) "+$formatted" else formatted
}

/**
 * Only a zero-length string becomes null; whitespace such as " " is returned unchanged.
 */
fun String.nullIfEmpty(): String? {
    if (this.isEmpty())
        return null
    return this
}

/**
 * The quoted '%' is a literal prefix and the value is not scaled, so 12.5f gives "%12.5"; up to
 * three decimals are kept.
 */
fun Float.toPercentString(): String {
    val pattern = "'%'###,###.###"
    val decFormat = DecimalFormat(pattern)
    return decFormat.format(this)
}

@JvmOverloads
fun Double.toPercentString(multiplyHundred: Boolean = false, absoluteValue: Boolean = false, tenThousandsSeparator: Boolean = false): String {
    val actualNum = this.takeIf { absoluteValue == false } ?: abs(this)
    val pattern = "###,###.##'%'"
    val decFormat = DecimalFormat(pattern)
    // tenThousandsSeparator groups digits only from 10,000 on: 1234.5 gives "1234.5%", 12345 "12,345%".
    if (tenThousandsSeparator) decFormat.isGroupingUsed = abs(if (multiplyHundred) actualNum * 100 else actualNum) >= 10000
    return decFormat.format(if (multiplyHundred) actualNum * 100 else actualNum)
}

fun Float.toAbsolutePercentString(pattern: String = "###,###.###'%'"): String {
    // The sign comes from the value and the digits from its magnitude, so 0f gives "+0%" and -2.5f
    // gives "-2.5%".
    val symbol = if (this < 0) '-' else '+'
    val decFormat = DecimalFormat(pattern)
    return "$symbol${decFormat.format(abs(this))}"
}

fun Double.toAbsolutePercentString(forceLeadingSymbol: Boolean = true): String {
    // With forceLeadingSymbol false no sign is written at all, so -2.5 and 2.5 both give "2.5%".
    val symbol = if (!forceLeadingSymbol) "" else if (this < 0) "-" else "+"
    val pattern = "###,###.##'%'"
    val decFormat = DecimalFormat(pattern)
    return "$symbol${decFormat.format(abs(this))}"
}

fun Float.toAbsoluteDollarString(currencyType: CurrencyType? = CurrencyType.OTHER): String {
    // Magnitudes up to 0.01 get three decimals and larger ones two; with no currency, 12.3f gives
    // "+12.30", 0.004f gives "+0.004" and 0f gives "+0.000".
    val symbol = if (this < 0) '-' else '+'
    val pattern =
        currencyType?.symbol.orEmpty() + "##,##0" + if (abs(this.toDouble()) <= 0.01) ".000" else ".00"

    val decFormat = DecimalFormat(pattern)
    return "$symbol${decFormat.format(abs(this))}"
}

@JvmOverloads
fun Double?.toAbsoluteDollarString(currencyType: CurrencyType? = CurrencyType.OTHER, forceLeadingSign: Boolean = true): String {
    val pattern : String
    return if (this == null) {
        ""
    } else {
        val symbol = if (this < 0) '-' else '+'
        pattern =
            currencyType?.symbol.orEmpty() + "##,##0" + if (abs(this) <= 0.01) ".000" else ".00"

        val decFormat = DecimalFormat(pattern)
        // Without forceLeadingSign the signed value is formatted, so negatives carry
        // DecimalFormat's "-" and positives carry no "+".
        if (forceLeadingSign)
            "$symbol${decFormat.format(abs(this))}"
        else
            decFormat.format(this)
    }
}

/**
 * The pattern is parsed on every call; an invalid pattern makes DecimalFormat throw
 * IllegalArgumentException.
 */
fun Double.toFormat(format: String): String {
    val decFormat = DecimalFormat(format)
    return decFormat.format(this)
}

/**
 * A null amount gives nullPlaceholder, an empty string by default.
 */
fun Double?.toFormatNullable(format: String, nullPlaceholder: String = ""): String {
    if (this == null)
        return nullPlaceholder
    val decFormat = DecimalFormat(format)
    return decFormat.format(this)
}

@JvmOverloads
fun Double.abbreviate(currency: CurrencyType? = null, pattern: String = "#,###.##"): String {
    val num = abs(this)
    val sym = currency?.symbol.orEmpty()
    val decFormat by lazy { DecimalFormat(pattern) }
    return when {
        num >= 1_000_000_000_000 -> sym + decFormat.format(this / 1_000_000_000_000) + "T"
        num >= 1_000_000_000 -> sym + decFormat.format(this / 1_000_000_000) + "B"
        num >= 1_000_000 -> sym + decFormat.format(this / 1_000_000) + "M"
        // The tier is picked before rounding, so 999,999 becomes 999.999, formats as "1,000" and
        // gives "1,000K".
        num >= 1_000 -> sym + decFormat.format(this / 1_000) + "K"
        else -> sym + decFormat.format(this)
    }
}

@JvmOverloads
fun Double.abbreviateMarketCap(currency: CurrencyType? = null): String {
    return if (currency == CurrencyType.GBX)
        abbreviate(CurrencyType.GBP)
    else
        abbreviate(currency)
}

@JvmOverloads
fun Double?.abbreviateNullable(currency: CurrencyType? = null, nullPlaceholder: String = ""): String {
    return this?.abbreviate(currency) ?: nullPlaceholder
}

/**
 * Unlike the Double version, the thresholds compare the signed value, so -5,000 is never
 * abbreviated and gives "-5,000".
 */
fun Int.abbreviate(): String {
    val num = this
    val decFormat by lazy { DecimalFormat("#,###.##") }
    return when {
        // Dividing by a Double literal keeps the fraction: 1,500 gives "1.5K" rather than "1K".
        num >= 1_000_000_000_000 -> decFormat.format(num / 1_000_000_000_000.0) + "T"
        num >= 1_000_000_000 -> decFormat.format(num / 1_000_000_000.0) + "B"
        num >= 1_000_000 -> decFormat.format(num / 1_000_000.0) + "M"
        num >= 1_000 -> decFormat.format(num / 1_000.0) + "K"
        else -> decFormat.format(num)
    }
}

/**
 * Uses the ISO quarter of the year, so any date in August gives "Q3" followed by its year.
 */
fun LocalDate.toQuarter(): String {
    return "Q${this.get(IsoFields.QUARTER_OF_YEAR)} ${this.year}"
}

/**
 * Drops the time part and reuses the LocalDate version.
 */
fun LocalDateTime.toQuarter(): String {
    val date = LocalDate.from(this)
    return date.toQuarter()
}

/**
 * @param pattern for simple formatting, see [DateTimeFormatter.ofPattern]
 */
fun LocalDateTime.format(pattern: String): String {
    // The pattern is parsed on each call and an invalid one throws IllegalArgumentException;
    // member functions win over extensions, so the next line calls java.time's own format, not
    // this function.
    val dFormat = DateTimeFormatter.ofPattern(pattern)
    return this.format(dFormat)
}


@StringRes
fun Sector.getTitleRes(): Int {
    return when (this) {
        Sector.HEALTHCARE -> R.string.healthcareSector
        Sector.TECHNOLOGY -> R.string.technologySector
        Sector.BASIC_MATERIALS -> R.string.basicMaterialsSector
        Sector.INDUSTRIAL_GOODS -> R.string.industrialGoodsSector
        Sector.SERVICES -> R.string.servicesSector
        Sector.CONSUMER_GOODS -> R.string.consumerGoodsSector
        Sector.UTILITIES -> R.string.utilitiesSector
        Sector.ENERGY -> R.string.energySector
        Sector.FINANCIAL -> R.string.financialSector
        else -> R.string.othersSector
    }
}

@StringRes
fun ExpertOperationAction.getStringRes(): Int {
    return when(this){
        ExpertOperationAction.NONE -> R.string.n_a
        ExpertOperationAction.INITIATED_COVERAGE -> R.string.action_initiated
        ExpertOperationAction.RESUMED_COVERAGE -> R.string.action_initiated
        ExpertOperationAction.UPGRADED -> R.string.action_upgraded
        ExpertOperationAction.DOWNGRADED -> R.string.action_downgraded
        ExpertOperationAction.MAINTAINED -> R.string.action_reiterated
        ExpertOperationAction.REITERATED -> R.string.action_reiterated
        ExpertOperationAction.HAS_STATUS -> R.string.action_initiated
        ExpertOperationAction.RATED -> R.string.action_assigned
        ExpertOperationAction.LAST -> R.string.action_reiterated
        ExpertOperationAction.INITIATED, ExpertOperationAction.INITIATED_2,
        ExpertOperationAction.INITIATED_3 -> R.string.action_initiated
        ExpertOperationAction.REITERATED_2, ExpertOperationAction.REITERATED_3 -> R.string.action_reiterated
        ExpertOperationAction.ASSIGNED -> R.string.action_assigned
        ExpertOperationAction.BUY -> R.string.buy
        ExpertOperationAction.HOLD -> R.string.hold
        ExpertOperationAction.SELL -> R.string.sell
        ExpertOperationAction.NA -> R.string.n_a
    }
}

/**
 * Recurses depth-first through every descendant and sets them all to the same state, so any child
 * that was disabled on its own is re-enabled by enabled = true.
 */
fun View.setViewAndChildrenEnabled(enabled: Boolean) {
    this.isEnabled = enabled
    if (this is ViewGroup) {
        for (i in 0 until this.childCount) {
            val child = this.getChildAt(i)
            child.setViewAndChildrenEnabled(enabled)
        }
    }
}

/**
 * Children that are not Chip instances are skipped by the safe cast.
 */
fun ChipGroup.setChildrenCheckable(checkable: Boolean) {
    for (i in 0 until this.childCount) {
        (this.getChildAt(i) as? Chip)?.isCheckable = checkable
    }
}

/**
 * The !! turns a missing content frame into a NullPointerException rather than returning null.
 */
val Activity.rootView: View
    get() {
        return findViewById<View>(android.R.id.content)!!
    }

/**
 * Inside a View extension the name rootView resolves to View.getRootView, the top of this Group's
 * hierarchy, not the Activity property above; each referenced view gets the same listener, and an
 * id not found there throws NullPointerException.
 */
fun Group.setOnClickListeners(listener: View.OnClickListener) {
    this.referencedIds.forEach { id ->
        rootView.findViewById<View>(id)!!.setOnClickListener(listener)
    }
}



/**
 * Removing first lets the same observer be attached again without double delivery, and avoids
 * LiveData's IllegalArgumentException when the observer was registered under a different owner;
 * the re-added observer receives the current value once the owner is active.
 */
fun <T> LiveData<T>.reObserve(
    lifecycleOwner: LifecycleOwner,
    observer: Observer<T>
) {
    removeObserver(observer)
    observe(lifecycleOwner, observer)
}


/**
 * Builds a new SpannableStringBuilder holding both texts with their spans; neither operand is
 * modified.
 */
operator fun Spannable.plus(other: Spannable): Spannable {
    return SpannableStringBuilder(this).append(other)
}

/**
 * Expects a 0..1 score and scales it by 100 for the bar; both 0.4 and 0.6 count as neutral, while
 * 0.61 is positive and 0.39 negative.
 */
fun Double?.setSignalFromScore(tvSignal: TextView, sentimentsBar: StatsSeekbar) {
    if (this != null) {
        sentimentsBar.isVisible = true
        tvSignal.setText(
            when {
                this < 0.4 -> R.string.negative
                this > 0.6 -> R.string.positive
                else -> R.string.neutral
            }
        )
        sentimentsBar.setProgress(this.toFloat() * 100)
    } else {
        // A null score shows "-" and removes the bar from the layout with isGone.
        tvSignal.text = "-"
        sentimentsBar.isGone = true
    }
}

/**
 * Each known buzz level maps to a label and a fixed bar position from 10 to 90; the position comes
 * from the level, not from any measured value.
 */
fun MediaBuzz.updateBloggerSentiment(tvMediaBuzz: TextView, seekbarMediaBuzz: StatsSeekbar) {
    val text = when (this) {
        MediaBuzz.VERY_LOW -> R.string.very_bearish to 10f
        MediaBuzz.LOW -> R.string.bearish to 30f
        MediaBuzz.MEDIUM -> R.string.neutral to 50f
        MediaBuzz.HIGH -> R.string.bullish to 70f
        MediaBuzz.VERY_HIGH -> R.string.very_bullish to 90f
        else -> R.string.n_a to null
    }
    // A null position marks an unknown level; the bar is then hidden with isInvisible, which keeps
    // its space in the layout.
    val percent = text.second
    if (percent != null) {
        tvMediaBuzz.setText(text.first)
        seekbarMediaBuzz.isVisible = true
        seekbarMediaBuzz.setProgress(percent)
    } else {
        tvMediaBuzz.text = "-"
        seekbarMediaBuzz.isInvisible = true
    }
}

/**
 * The rating label and bar are set even when there are no ratings; only the count text depends on
 * total.
 */
fun AnalystConsensusCell.fillCell(tvSentiment: TextView, tvTotalRatings: TextView, consensusBar: ConsensusBar) {
    tvSentiment.setText(this.consensusRating.getStringRes())
    consensusBar.setConsensus(this.totalBuy, this.totalHold, this.totalSell)
    if (this.total == 0) {
        tvTotalRatings.isGone = true
    } else {
        // total is passed twice: once to choose the plural form and once as the format argument,
        // so 1 and 5 pick different plural strings.
        val totalRatingsString = tvTotalRatings.context.resources.getQuantityString(
            R.plurals.total_ratings,
            this.total,
            this.total
        )
        tvTotalRatings.text = totalRatingsString
        tvTotalRatings.isVisible = true
    }
}

/**
 * The range text uses the cell's currency for both ends, so both bounds carry the same symbol.
 */
fun Range52WeeksCell.fillCell(tvRange: TextView, rangeBar: StatsSeekbar) {
    tvRange.text =
        low.toDollarString(currency) + " - " + high.toDollarString(currency)
    // Bounds are set before the price so the progress call sees this cell's range rather than the
    // previous one.
    rangeBar.minValue = low.toFloat()
    rangeBar.maxValue = high.toFloat()
    rangeBar.setClampedProgress(price.toFloat())
}

@StringRes
fun ConsensusRating.getStringRes(): Int {
    return when (this) {
        ConsensusRating.NONE -> R.string.hyphen
        ConsensusRating.STRONG_SELL -> R.string.strongSell
        ConsensusRating.SELL -> R.string.moderate_sell
        ConsensusRating.NEUTRAL -> R.string.hold
        ConsensusRating.BUY -> R.string.moderate_buy
        ConsensusRating.STRONG_BUY -> R.string.strongBuy
        ConsensusRating.HOLD -> R.string.hold
        ConsensusRating.MODERATE_BUY -> R.string.moderate_buy
        ConsensusRating.MODERATE_SELL -> R.string.moderate_sell
        ConsensusRating.NA -> R.string.hyphen
    }
}

/**
 * A null cell, zero bloggers or a NONE sentiment all produce the same empty state: "-" with the
 * bar and count gone.
 */
fun BloggerSentimentCell?.fillCell(tvSentiment: TextView, tvTotalOpinions: TextView, bloggerSentimentsBar: StatsSeekbar) {
    if (this == null || totalBloggers == 0 || sentiment == SentimentRating.NONE) {
        tvSentiment.text = "-"
        bloggerSentimentsBar.isGone = true
        tvTotalOpinions.isGone = true
    } else {
        bloggerSentimentsBar.isVisible = true
        tvTotalOpinions.isVisible = true

        // Each sentiment maps to a fixed bar position: bullish 80, neutral 50, bearish 20, and any
        // other rating shows a hyphen at the midpoint.
        val (text, percent) = when (sentiment) {
            SentimentRating.BULLISH -> R.string.bullish to 80f
            SentimentRating.NEUTRAL -> R.string.neutral to 50f
            SentimentRating.BEARISH -> R.string.bearish to 20f
            else -> R.string.hyphen to 50f
        }

        tvSentiment.setText(text)
        bloggerSentimentsBar.setClampedProgress(percent)
        // Count text uses plural resources, with totalBloggers as both the quantity and the
        // argument.
        val numOfOpinionsString = tvTotalOpinions.context.resources
            .getQuantityString(R.plurals.total_opinions, totalBloggers, totalBloggers)
        tvTotalOpinions.text = numOfOpinionsString
    }
}

/**
 * Same level-to-position mapping and hidden-but-space-keeping fallback as updateBloggerSentiment,
 * applied to the consensus values.
 */
fun BloggerConsensus.fillCell(tvNewsSentiment: TextView, seekbarSentiment: StatsSeekbar) {
    val text = when (this) {
        BloggerConsensus.VERY_BEARISH -> R.string.very_bearish to 10f
        BloggerConsensus.BEARISH -> R.string.bearish to 30f
        BloggerConsensus.NEUTRAL -> R.string.neutral to 50f
        BloggerConsensus.BULLISH -> R.string.bullish to 70f
        BloggerConsensus.VERY_BULLISH -> R.string.very_bullish to 90f
        else -> R.string.n_a to null
    }
    val percent = text.second
    if (percent != null) {
        tvNewsSentiment.setText(text.first)
        seekbarSentiment.isVisible = true
        seekbarSentiment.setProgress(percent)
    } else {
        tvNewsSentiment.text = "-"
        seekbarSentiment.isInvisible = true
    }
}


@StringRes
fun ExpertType.getNameRes(): Int {
    return when (this) {
        ExpertType.ANALYST -> R.string.analyst
        ExpertType.INSIDER -> R.string.insider
        ExpertType.BLOGGER -> R.string.blogger
        ExpertType.INSTITUTIONAL -> R.string.hedge_fund_manager
        ExpertType.INDIVIDUAL_INVESTOR -> R.string.individual_investor
        ExpertType.EXPERT_FIRM -> R.string.firm
        else -> R.string.hyphen
    }
}

/**
 * A null action, or any unlisted one, maps to a hyphen.
 */
val CyraToAction?.actionRes: Int
    get() {
        return when(this) {
            CyraToAction.REDUCED -> R.string.action_reduced
            CyraToAction.NO_CHANGE -> R.string.action_no_change
            CyraToAction.NEW -> R.string.action_new
            CyraToAction.SOLD_OUT -> R.string.action_sold_out
            CyraToAction.ADDED -> R.string.action_added
            else -> R.string.hyphen
        }
    }

@StringRes
fun ExpertType.getListTitleRes(): Int {
    return when (this) {
        ExpertType.ANALYST -> R.string.analysts
        ExpertType.BLOGGER -> R.string.bloggers
        ExpertType.INSIDER -> R.string.corporate_insiders
        ExpertType.INSTITUTIONAL -> R.string.hedge_fund_managers
        else -> R.string.hyphen
    }
}

@DrawableRes
fun ExpertType.getImageRes(): Int {
    return when(this) {
        ExpertType.INSIDER -> R.drawable.ic_insider
        ExpertType.BLOGGER -> R.drawable.ic_blogger
        ExpertType.INSTITUTIONAL -> R.drawable.ic_hedge
        ExpertType.INDIVIDUAL_INVESTOR -> R.drawable.ic_individual_investor
        else -> R.drawable.ic_analyst
    }
}

/**
 * A null rating or any other value maps to a hyphen.
 */
val RatingType?.ratingTitleRes: Int
    get() {
        return when(this) {
            RatingType.BUY -> R.string.buy
            RatingType.HOLD -> R.string.hold
            RatingType.SELL -> R.string.sell
            else -> R.string.hyphen
        }
    }

/**
 * Null or unlisted transaction types map to a hyphen.
 */
val TransactionType?.transactionNameRes : Int
    get() {
        return when(this) {
            TransactionType.INFORMATIVE_BUY -> R.string.informative_buy
            TransactionType.INFORMATIVE_SELL -> R.string.informative_sell
            TransactionType.UNINFORMATIVE_BUY -> R.string.uninformative_buy
            TransactionType.UNINFORMATIVE_SELL -> R.string.uninformative_sell
            else -> R.string.hyphen
        }
    }

/**
 * Each of the three countries passes a fixed character sequence as the format argument of its own
 * string resource; every other country returns an empty string.
 */
fun Country.getFlagAndCountryNameString(context: Context) : String {
    return when (this) {
        Country.US -> context.getString(R.string.filter_usa, "\uD83C\uDDFA\uD83C\uDDF8")
        Country.CANADA -> context.getString(R.string.filter_ca, "\uD83C\uDDE8\uD83C\uDDE6")
        Country.UK -> context.getString(R.string.filter_uk, "\uD83C\uDDEC\uD83C\uDDE7")
        else -> ""
    }
}

/**
 * The BIRTHDAY popup type opens the promo subscription screen and every other type the standard
 * upgrade screen.
 */
fun Fragment.openUpgradeSubscriptionsFragment(currentDestinationId: Int, fromParent: Boolean = false, promoType: PromoteGoProViewModel.PopupType) {
    val goProPopup = when (promoType) {
        PromoteGoProViewModel.PopupType.BIRTHDAY -> MainNavGraphDirections.openPromoSubscriptionFragment()
        else -> MainNavGraphDirections.openUpgradeSubscriptionFragment()
    }

    // fromParent selects the grandparent fragment's controller through findParentNavController.
    if (fromParent) {
        // Navigating only while still on currentDestinationId drops a second quick tap after the
        // first has already moved away, where NavController.navigate could throw because the
        // action is not reachable from the new destination.
        findParentNavController().doIfCurrentDestination(currentDestinationId) {
            it.navigate(goProPopup)
        }
    } else {
        findNavController().doIfCurrentDestination(currentDestinationId) {
            it.navigate(goProPopup)
        }
    }
}

/**
 * ideaModel is used only on the non-birthday path; the birthday promo ignores it.
 */
fun Fragment.openIdeaSubscriptionFragment(ideaModel: IdeaModel, currentDestinationId: Int, fromParent: Boolean = false, promoType: PromoteGoProViewModel.PopupType) {
    val goProPopup = when (promoType) {
        PromoteGoProViewModel.PopupType.BIRTHDAY -> MainNavGraphDirections.openPromoSubscriptionFragment()
        else -> MainNavGraphDirections.openIdeaSubscriptionFragment(ideaModel)
    }
    if (fromParent) {
        findParentNavController().doIfCurrentDestination(currentDestinationId) {
            it.navigate(goProPopup)
        }
    } else {
        findNavController().doIfCurrentDestination(currentDestinationId) {
            it.navigate(goProPopup)
        }
    }
}


/**
 * A null currentDestination never matches, so the action is skipped before the graph is set.
 */
fun NavController.doIfCurrentDestination(id: Int, action: (nav: NavController) -> Unit) {
    if (currentDestination?.id == id)
        action(this)
}

/**
 * Coroutines ext. */
fun View.setOnClickListenerSuspend(action: suspend (v: View) -> Unit) {
    // Each click launches a new coroutine in the view tree's lifecycle scope, cancelled when that
    // lifecycle is destroyed; if the view has no lifecycle owner the click is dropped, and quick
    // repeated clicks can run overlapping actions.
    setOnClickListener {
        findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.launch {
            // launch's block takes CoroutineScope as receiver, not as a parameter, so it still
            // refers to the clicked View.
            action(it)
        }
    }
}

/**
 * Toggles the value through set, which notifies bound views because the value always changes.
 */
fun ObservableBoolean.flip() {
    set(!get())
}

@ColorRes
fun getScoreColor(score: Double?): Int {
    return when {
        score == null -> R.color.text_grey
        score < 0.4 -> R.color.warning_red
        score >= 0.6 -> R.color.success_green
        else -> R.color.text_grey
    }
}

@StringRes
fun getScoreLabel(score: Double?): Int {
    return when {
        score == null -> R.string.hyphen
        score < 0.2 -> R.string.very_negative
        score < 0.4 -> R.string.negative
        score < 0.6 -> R.string.neutral
        score < 0.8 -> R.string.positive
        score <= 1 -> R.string.very_positive
        else -> R.string.hyphen
    }
}

/**
 * The level is the middle of the label's band: 0.45 gives neutral with 0.5f and 0.85 gives very
 * positive with 0.9f; out-of-range scores get a null level.
 */
fun getScoreLabelWithLevel(score: Double?): Pair<Int, Float?> {
    return when {
        score == null -> R.string.hyphen to null
        score < 0.2 -> R.string.very_negative to 0.1f
        score < 0.4 -> R.string.negative to 0.3f
        score < 0.6 -> R.string.neutral to 0.5f
        score < 0.8 -> R.string.positive to 0.7f
        score <= 1 -> R.string.very_positive to 0.9f
        else -> R.string.hyphen to null
    }
}

@Composable
fun getTransactionColor(type: TransactionType?): androidx.compose.ui.graphics.Color {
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
fun transactionActionRes(type: TransactionType?): Int {
    return when(type) {
        TransactionType.INFORMATIVE_BUY, TransactionType.UNINFORMATIVE_BUY -> R.string.buy
        TransactionType.INFORMATIVE_SELL, TransactionType.UNINFORMATIVE_SELL -> R.string.sell
        else -> R.string.hyphen
    }
}

fun Fragment.fragmentPosition(position: Int, visible: Boolean): FragmentPosition {
    return FragmentPosition(position, this, visible)

}

/**
 * Navigates by action id alone, with no arguments, through the same current-destination guard as
 * the other helpers.
 */
fun Fragment.navigateToExpertLimitPopup(event: FollowExpertEvent.LimitReached, destinationId: Int, asParent: Boolean) {
    val directions = ActionOnlyNavDirections(R.id.open_expertLimitPopup)
    navigateWithDirections(destinationId, asParent,directions)
}

/**
 * Builds a white spinner with fixed 30 dp square bounds and starts it immediately, so it animates
 * as soon as it is drawn.
 */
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

/**
 * Despite the name, returns the text after the first colon: "a:b:c" gives "b:c", "abc:" gives "",
 * and text without a colon is returned unchanged.
 */
fun String.getPrefixBeforeColon(): String {
    val colonIndex = indexOf(":")
    return if (colonIndex != -1) {
        removeRange(0..colonIndex)
    } else {
        this
    }
}

/**
 * action receives an Int typed as Any?; it is RecyclerView.NO_POSITION (-1) when the holder has no
 * current adapter position, for example while its item is being removed.
 */
fun View.setHolderClickListener(
    holder: RecyclerView.ViewHolder,
    action: (Any?) -> Unit
) {
    // A click passes the holder's adapter position to action, read at click time.
    setOnClickListener { action(holder.absoluteAdapterPosition) }
}


/**
 * A null amount gives "-"; nonzero amounts strictly between -0.01 and 0.01 show a bound instead of
 * rounding to zero.
 */
fun Double?.formatPriceOrTinyValue(type: CurrencyType?): String {
    if (this == null) {
        return "-"
    }

    if (this > 0 && this < 0.01) {
        // amountWithSymbol can return null, in which case the bound is shown without a symbol.
        return "<" + (type?.amountWithSymbol("0.01") ?: "0.01")
    }
    if (this < 0 && this > -0.01) {
        return ">-" + (type?.amountWithSymbol("0.01") ?: "0.01")
    }

    // Zero and everything at or beyond ±0.01 go to formatAmount, with compact, absoluteValue,
    // extraCompact and showZeroInUnknown all false.
    return formatAmount(type, false, false, false, false)
}

/**
 * Thresholds compare the signed value, so negatives are never abbreviated; dividing by a Double
 * literal widens the Float before formatting.
 */
fun Float.formatAbbreviated(): String {
    val formats = Formatters
    return when {
        this >= 1e12f -> formats.decimal.format(this / 1e12) + "T"  // Trillions
        this >= 1e9f -> formats.decimal.format(this / 1e9) + "B"   // Billions
        this >= 1e6f -> formats.decimal.format(this / 1e6) + "M"   // Millions
        this >= 1e3f -> formats.decimal.format(this / 1e3) + "K"   // Thousands
        else -> formats.decimal.format(this)
    }
}

/**
 * Zero counts as positive and gets "+"; the digits come from the shared percentTwoDecimals
 * formatter applied to the magnitude.
 */
fun Float.formatSignedNumber(): String {
    val formatter = Formatters
    val sign = if (this < 0) '-' else '+'

    return sign + formatter.percentTwoDecimals.format(abs(this))
}

/**
 * Goes through formatCompactAmount with its defaults, so values from 1,000 on get a K/M/B/T
 * suffix.
 */
fun Int.formatInteger(): String {
    return toDouble().formatCompactAmount()
}

/**
 * Zero or a magnitude of at least 5 uses a two-decimal or the plain decimal formatter; smaller
 * nonzero amounts use one of the four-decimal formatters, with compact choosing between each pair.
 */
fun Float.formatFloatAmount(type: CurrencyType?, compact: Boolean?): String {
    val formats = Formatters
    val formatter = when {
        this == 0f || abs(this) >= 5f -> if (compact == true) formats.twoDecimals else formats.decimal
        compact == true -> formats.fourDecimals
        else -> formats.fourDecimalsSecond
    }

    // If amountWithSymbol returns null, the plain formatted number is returned without a symbol.
    return type?.let {
        val s = formatter.format(this)
        it.amountWithSymbol(s)
    } ?: formatter.format(this)
}

/**
 * Only before-number currencies get their symbol, prefixed even ahead of a minus sign;
 * after-number currencies get no symbol here.
 */
fun Long.formatLongAmount(type: CurrencyType?): String {
    val formatCompact = toDouble().formatCompactAmount()
    return if (type != null && type.isBeforeNumber) {
         type.symbol + formatCompact
    } else formatCompact
}

fun Double?.formatAmount(
    currencyType: CurrencyType?,
    compact: Boolean? = false,
    absoluteValue: Boolean  = false,
    extraCompact: Boolean = false,
    showZeroInUnknown: Boolean = true,
    placeholder: String = "-",
    fixedDecimals: Boolean = false
): String {
    // fixedDecimals keeps two decimals in the compact form too ("1.20K" rather than "1.2K").
    if (fixedDecimals && compact == true && this != null && !isNaN()) return formatCompactAmount(currencyType, Formatters.twoDecimals, absoluteValue)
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

/**
 * Abbreviation starts at limit, compared on the magnitude: with limit 10,000, 5,000 stays full
 * while 12,000 gets "K"; a limit below 1,000 changes nothing, as those values reach the
 * unabbreviated else branch.
 */
fun Double.formatCompactAmount(type: CurrencyType? = null, formatter: DecimalFormat = Formatters.decimal, absoluteValue: Boolean = false, limit: Long = 1000): String {
    val absNum = abs(this)

    val number = if (absoluteValue) {
        abs(this)
    } else this

    val formatted  = when {
        absNum < limit.toDouble() -> formatter.format(number) // No abbreviation
        // Tiers are tested from largest down, so each value takes the biggest suffix it reaches.
        absNum >= 1e12 -> number.formatScaled(1e12, formatter) + "T" // Trillions
        absNum >= 1e9 -> number.formatScaled(1e9, formatter) + "B" // Billions
        absNum >= 1e6 -> number.formatScaled(1e6, formatter) + "M" // Millions
        absNum >= 1e3 -> number.formatScaled(1e3, formatter) + "K" // Thousands
        else -> formatter.format(number)
    }

    // After-number symbols are appended; before-number symbols are placed after a minus sign, so
    // -1,500 with symbol S gives "-S" followed by the scaled digits and "K".
    return if (type != null) {
        if (!type.isBeforeNumber) {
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

/**
 * After-number currencies lose their symbol entirely on this path; null gives the placeholder.
 */
fun Double?.formatAmountOrDefault(
    type: CurrencyType? = null,
    placeholder: String = "-"
) : String {
    return if (this == null) {
        placeholder
    } else {
        if (type != null && type.isBeforeNumber) {
            formatCompactAmount(type)
        } else {
            formatCompactAmount()
        }
    }
}

/**
 * Unlike formatAmountOrDefault, the type is passed through, so after-number symbols are appended
 * here.
 */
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

/**
 * A null time gives "-"; a formatter that needs zone or offset fields throws DateTimeException,
 * since LocalDateTime carries none.
 */
fun LocalDateTime?.format(dateFormatter: DateTimeFormatter) : String {
    if (this == null) {
        return "-"
    }

    return dateFormatter.format(this)

}

/**
 * Returns the first day of the next four-month block: a date from January to April gives 1 May,
 * May to August gives 1 September, and September to December gives 1 January of the next year; a
 * date already on a block start still moves forward.
 */
fun LocalDate.getFiscalPeriodStart(): LocalDate {
    val (month, year) = when (this.monthValue) {
        in 1..4 -> Month.MAY to this.year
        in 5..8 -> Month.SEPTEMBER to this.year
        else -> Month.JANUARY to (this.year + 1)
    }

    return LocalDate.of(year, month, 1)
}

/**
 * The value is taken in percent units, so 0.004 is shown as below 0.01%; null and NaN both give
 * nullPlaceholder.
 */
fun Double?.formatPercentChange(
    absoluteValue: Boolean = false,
    nullPlaceholder: String = "-",
    leadingSymbol: NumSign = NumSign.NONE,
    optionalTwoDecimals: Boolean = true
): String {
    if (this == null || this.isNaN()) {
        return nullPlaceholder
    }

    // true selects Formatters.percentTwoDecimals and false selects percentOptionalTwoDecimals.
    val formatter = if (optionalTwoDecimals) Formatters.percentTwoDecimals else Formatters.percentOptionalTwoDecimals

    val value = if (absoluteValue) this.absoluteValue else this

    // Tiny nonzero values show a bound: positive 0.004 gives "<0.01%", "▲<0.01%" or "<+0.01%",
    // while tiny negatives give ">-0.01%" in both NONE and PLUS modes.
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


    // ARROW formats the magnitude and shows the sign with an arrow, so -1.5 becomes "▼" plus the
    // formatted 1.5; PLUS adds "+" only for positives, negatives keep the formatter's minus, and
    // zero gets no mark in any mode.
    return formatter.format(if (leadingSymbol == NumSign.ARROW) value.absoluteValue else value).let {
        when (leadingSymbol) {
            NumSign.ARROW -> {
                if (value > 0) {
                    "▲$it"
                } else if (value < 0) {
                    "▼$it"
                } else it
            }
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
    // A missing value, or a null or zero previous close, shows "-".
    if (this == null || prevClose == 0.0 || prevClose == null) {
        return "-"
    }

    val d = if (absoluteValue) this.absoluteValue else this
    // A sign is written only when multiply100 is true and d is nonzero; otherwise only the
    // magnitude is shown.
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

    // Four decimals are used for a nonzero change on an instrument whose previous close is under 5
    // in magnitude, such as 2.5; a previous close of 120 gets two.
    val formatter = when {
        this != 0.0 && prevClose.absoluteValue < 5 -> Formatters.fourDecimals
        else -> Formatters.twoDecimals
    }

    val s = if (currencyType != null) {
        // Falls back to the bare number when amountWithSymbol returns null.
        currencyType.amountWithSymbol(formatter.format(d.absoluteValue)) ?: formatter.format(d.absoluteValue)

    } else {
        formatter.format(d.absoluteValue)
    }

    return symbol + s
}

/**
 * Unwraps nested ContextWrapper base contexts until an AppCompatActivity is found; a plain
 * Activity is itself a ContextWrapper, so its chain is followed down and ends in null.
 */
val Context.activity: AppCompatActivity?
    get() {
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
        Country.US -> R.drawable.ic_flag_usa_circle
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

@Composable
fun ratingColor(type: RatingType?): androidx.compose.ui.graphics.Color {
    return when(type) {
        RatingType.BUY -> successGreenColor()
        RatingType.HOLD -> textGreyColor()
        RatingType.SELL -> warningRedColor()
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

/**
 * Locale.US fixes comma grouping and a dot decimal whatever the device locale, and the default
 * number instance keeps at most three decimals: 1234.5678f gives "1,234.568".
 */
fun Float?.formatFloatWithGrouping(): String {
    val formatter = NumberFormat.getNumberInstance(Locale.US)
    return if (this == null) "-" else formatter.format(this)
}

/**
 * Shared guard for navigation: useParent picks the grandparent's controller and navigation happens
 * only while still on destinationId.
 */
fun Fragment.navigateWithDirections(destinationId: Int, useParent: Boolean, directions: NavDirections) {
    if (useParent) {
        findParentNavController().doIfCurrentDestination(destinationId) {
            it.navigate(directions)
        }
    } else findNavController().doIfCurrentDestination(destinationId) { it.navigate(directions) }
}

/**
 * Seeds the field with the current value, which may be null despite the unchecked cast, then
 * mirrors each emission while the owner is active; the LiveData observer is removed when the owner
 * is destroyed.
 */
fun <T: Any?> MutableLiveData<T>.observeAsObservableField(
    lifecycle: LifecycleOwner
): ObservableField<T> {
    @Suppress("UNCHECKED_CAST")
    val field = ObservableField(value as T)

    observe(lifecycle) {
        field.set(it)
    }

    return field
}

/**
 * The Z is a literal, and LocalDateTime has no zone, so no conversion happens; the input must
 * already be in UTC for the suffix to be true.
 */
fun LocalDateTime.formatIsoTimestamp(): String {
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    return format(formatter)
}

/**
 * Shares a plain-text message made of a title, ticker and price, followed by a link whose path
 * depends on the asset kind and, for stocks, the open page; a null price leaves the price part
 * empty.
 */
fun Fragment.shareStockLink(
    ticker: String,
    stockType: StockTypeId,
    price: Double?,
    currency: CurrencyType,
    pageType: FragTypes?,
) {
    var path = ""

    val title = getString(R.string.share_stock_title, ticker, price?.formatAmount(currency).orEmpty())

    // The when is an expression whose else branch returns from shareStockLink, so unsupported
    // asset kinds end without building any intent.
    when (stockType.condensed) {
        StockTypeCondensed.STOCK -> "stocks"
        StockTypeCondensed.FUND -> "funds"
        StockTypeCondensed.ETF -> "etf"
        StockTypeCondensed.CRYPTO -> "cryptocurrency"
        else -> return
    }
        .run { path = "http://www.stocksite.example/$this/${ticker.lowercase()}/" }

    // Only stock types get a page suffix, and only for the overview and analyst forecast tabs;
    // every other page keeps the base path.
    if (stockType.isStock()) path += if (pageType == FragTypes.OVERVIEW) {
        "stock-charts"
    } else if (pageType == FragTypes.ANALYST_FORECASTS) {
        "price-target"
    } else ""

    // The chooser is shown on each call; Fragment.startActivity throws IllegalStateException when
    // the fragment is not attached to a host.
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
