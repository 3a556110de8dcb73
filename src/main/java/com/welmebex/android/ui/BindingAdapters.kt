/*
 * Binding adapters and view extension functions that let data-binding layouts push model values
 * into standard widgets, and in a few cases report user changes back. In the one-way direction,
 * @BindingAdapter setters handle visibility, colours, icons, formatted numbers and dates, HTML and
 * highlighted text, Picasso images and a foreground loading spinner. For two-way binding,
 * listeners registered under "...AttrChanged" attributes call InverseBindingListener.onChange, and
 * an @InverseBindingAdapter getter supplies the tab value. Filter checkboxes, chips and radio
 * buttons keep their enum option, and for checkboxes the selection list, in view tags under fixed
 * ids. setLoading is shared by image loading and price text, and it disables the view while the
 * spinner shows.
 */
@file:JvmName("BindingAdapters")

package com.welmebex.android.ui

import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Annotation
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.welmebex.android.PicassoImageGetter
import com.welmebex.android.R
import com.welmebex.android.TagClickHandler
import com.welmebex.android.setClickListenerOnImageGetter
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.WithStringRes
import com.welmebex.android.entities.toStorageRelativeUrl
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.Sorting
import com.welmebex.android.ui.customviews.sort.SortDirection

import app.label.Formatters
import app.sort.ordinalmap.SortDirectionReceiver
import logging.AppLogger

import java.text.NumberFormat
import java.time.LocalDateTime

@BindingAdapter("refreshing")
fun SwipeRefreshLayout.setRefreshing(isBusy: Boolean?) {
    // A null value counts as false, so only an explicit true shows the refresh indicator.
    isRefreshing = isBusy == true
}

/**
 * The empty checked-change listener replaces any earlier one, and only clicks report to the
 * binding, so isChecked changes made in code (as setSelectedEnum makes) do not fire onChange.
 */
fun CheckBox.bindSelectAllCheckBoxClick(attrChange: InverseBindingListener) {
    setOnCheckedChangeListener { _, _ -> }
    setOnClickListener {
        attrChange.onChange()
    }
}

/**
 * With requireAll = false the adapter runs when any of these attributes is set, and the nullable
 * parameters receive null for attributes that are absent.
 */
@BindingAdapter(
    "selectedEnum",
    "selections",
    "uncheckable",
    "setSelection",
    requireAll = false
)
fun CheckBox.setSelectedEnum(
    selections: List<Enum<*>>?,
    option: Enum<*>,
    uncheckable: Boolean?,
    setSelection: Boolean?
) {

    // When uncheckable is true the selections are dropped, so the box always ends up unchecked and
    // its tag holds null. Otherwise, selections [A, B] with option B give a checked box.
    val storedSelections =
        if (uncheckable == true) {
            Log.d("filterSelections", "filter is uncheckable, setting null list")
            null
        } else selections


    // The option and the list are stored on the view under the ids filterSelectedEnum and
    // filterSelections, so they are available from the view itself.
    setTag(R.id.filterSelectedEnum, option)
    setTag(R.id.filterSelections, storedSelections)
    isChecked = storedSelections?.contains(option) ?: false

    // The label is replaced only when setSelection is true and the enum carries a string resource;
    // otherwise the current text stays.
    if (setSelection == true && option is WithStringRes) {
        setTextRes(option.stringRes)
    }
    Log.d(
        "filterSelections",
        "setSelectedEnum: for $option is selected? $isChecked\nselections: $storedSelections"
    )

}


/**
 * This is the read side of the two-way "selectedTab" attribute. TabLayout returns -1 when no tab
 * is selected.
 */
@InverseBindingAdapter(attribute = "selectedTab")
fun TabLayout.getSelectedTabPosition(): Int {
    return selectedTabPosition
}

/**
 * Each call adds another listener, because addOnTabSelectedListener does not remove the ones added
 * before.
 */
fun TabLayout.bindTabSelected(array: TypedArray?, attrChange: InverseBindingListener?) {
    addOnTabSelectedListener(TabSelectionListener(array, attrChange, this))
}


@BindingAdapter("goneIf")
fun View.setGoneIf(isGone: Boolean) {
    // GONE removes the view from layout. setInvisibleIf, by contrast, keeps the view's space.
    visibility = if (isGone) View.GONE else View.VISIBLE
}

fun TextView.setLongAmount(num: Long?, type: CurrencyType?) {
    // A null amount shows "-".
    text = num?.formatLongAmount(type) ?: "-"
}

fun TextView.setStringAmount(num: String?, type: CurrencyType?) {

    // A string that does not parse as a double, such as "abc", shows "-" just as null does.
    text = num?.toDoubleOrNull()?.formatCompactAmount(type) ?: "-"
}


@BindingAdapter(
    value = [
        "tooltip"
    ]
)
fun View.setTooltip(text: String?) {
    TooltipCompat.setTooltipText(this, text)
    // a long click shows the tooltip that was just set
    setOnClickListener {
        performLongClick()
    }
}


@BindingAdapter("flag")
fun ImageView.setFlag(flagRes: Int?) {
    // A null resource leaves the current image unchanged.
    flagRes?.let {
        setImageResource(it)
    }
}


/**
 * Only user clicks report the change, so checked state set in code does not call onChange.
 */
@BindingAdapter("checkBoxClickedAttrChanged")
fun CheckBox.bindCheckBoxClick(attrChange: InverseBindingListener) {
    setOnClickListener {
        attrChange.onChange()
    }
}


@BindingAdapter("invisibleIf")
fun View.setInvisibleIf(invisibleIf: Boolean) {
    // INVISIBLE hides the view but keeps its space in the layout.
    visibility = if (invisibleIf) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("countryColor")
fun TextView.setCountryColor(country: Country?) {
    // Only a country whose hasProfile is true gets the normal text colour; a null country or false
    // gets grey.
    val hasProfile = country?.hasProfile == true
    val color = if (hasProfile && hasProfile != null) {
        R.color.text
    } else R.color.text_grey
    setTextColor(context.getColor(color))

}

@BindingAdapter("chipLabel")
fun Chip.setChipLabel(cfe: CountryFilterEnum?) {
    // The enum's string resource is formatted with its network enum's flag as the argument. A null
    // filter clears the chip text.
    text = cfe?.let {
        context.getString(it.stringRes, it.networkEnum.flag)
    }
}

@BindingAdapter("activeIfTrue")
fun ImageView.setEnabledIfTrue(enabled: Boolean?) {
    // A null value disables the view.
    isEnabled = enabled == true
}

/**
 * There are three cases. A null or 0 icon clears every compound drawable. With a size, the icon is
 * bounded to a square of iconSize pixels and set through setCompoundDrawables, which fills the
 * left slot rather than the relative start slot. Otherwise the icon goes at the start in its
 * intrinsic size.
 */
fun TextView.setLeadingIcon(iconRes: Int?, iconSize: Float?) {
    if (iconRes == null || iconRes == 0)
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
    else if (iconSize != null) {
        val d = ContextCompat.getDrawable(context, iconRes)
        d?.let {
            // The float size is truncated, so 24.7f gives a 24 by 24 box.
            it.setBounds(0, 0, iconSize.toInt(), iconSize.toInt())
        }
        setCompoundDrawables(d, null, null, null)
    } else {
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            ContextCompat.getDrawable(context, iconRes),
            null,
            null,
            null
        )
    }
}

@BindingAdapter("textResEnd")
fun TextView.setEndIcon(iconRes: Int?) {
    // A null or 0 icon clears all four drawable slots, not just the end one.
    if (iconRes == null || iconRes == 0)
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
    else {
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(context, iconRes),
            null
        )
    }
}

@BindingAdapter("cardback")
fun View.setBackgroundTint(color: Int?) {
    // The value is a colour int, not a resource id. Null leaves the current tint in place.
    if (color == null) return
    backgroundTintList = ColorStateList.valueOf(color)
}

@BindingAdapter("cardBackRes")
fun View.setBackgroundTintRes(colorRes: Int?) {
    // An id of 0 is treated like null, and the tint is left untouched.
    if (colorRes == null || colorRes == 0) return

    backgroundTintList = ColorStateList.valueOf(context.getColor(colorRes))

}

/**
 * Despite the attribute name annotationKey, the value bound here is a string resource id.
 */
@BindingAdapter(
    value = [
        "annotationKey",
    ]
)
fun TextView.setTextWithColorAnnotations(
    textRes: Int?,
) {
    if (textRes == null) {
        text = ""
        return
    }
    // getText keeps styling markup. A resource without markup comes back as a plain String and is
    // shown unchanged by the else branch.
    val newText = context.getText(textRes)
    if (newText is SpannedString) {
        val annotations = newText.getSpans(0, newText.length, Annotation::class.java)
        val spannable = SpannableString(newText)
        annotations.forEach {
            // Only annotations keyed fontColorRes are used, and their value is looked up as a
            // colour resource by name, for example "primary" resolves R.color.primary. A name that
            // does not resolve gives 0 and is skipped.
            if (it.key == "fontColorRes") {
                val colorRes = context.resources.getIdentifier(
                    it.value,
                    "color",
                    context.packageName
                )
                if (colorRes != 0) {
                    val color = context.getColor(colorRes)
                    val foregroundColorSpan = ForegroundColorSpan(color)
                    // The span bounds are read from the source text. They match the copy because
                    // SpannableString copies the same characters.
                    spannable.setSpan(
                        foregroundColorSpan,
                        newText.getSpanStart(it),
                        newText.getSpanEnd(it),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        text = spannable
    } else {
        text = newText
    }
}

fun TextView.setHtmlText(html: String?) {
    if (html == null) return
    // Null leaves the previous text in place rather than showing a hyphen.
    text = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
}



@BindingAdapter("decimal")
fun TextView.setDecimalText(num: Double?) {

    text = if (num == null) {
        context.getString(R.string.hyphen)
    } else {
        // The formatter follows the default locale and keeps at most two fraction digits. For
        // example, 1234.567 gives "1,234.57" in an English locale.
        val formatter = NumberFormat.getInstance().apply {
            maximumFractionDigits = 2
        }
        formatter.format(num)
    }
}


/**
 * The image is loaded by Picasso into this view, with fallback drawables and an optional spinner
 * that is cleared when loading finishes.
 */
fun AppCompatImageView.setUrl(
    url: String?,
    placeholderImgId: Drawable?,
    errorImgId: Drawable?,
    showLoading: Boolean?
) {
    Log.d("setUrl", "setUrl: url = $url")
    // When no drawables are passed, the grey text colour is used as the placeholder and
    // no_image_placeholder as the error image. The `!!` throws if either resource cannot be
    // loaded.
    val p = placeholderImgId ?: ContextCompat.getDrawable(context, R.color.text_grey)!!
    val e = errorImgId ?: ContextCompat.getDrawable(context, R.drawable.no_image_placeholder)!!

    // Both outcomes clear the spinner only when showLoading was requested, so a view that never
    // showed a spinner is not re-enabled by setLoading(false).
    val cb = object : Callback {
        override fun onSuccess() {
            if (showLoading == true) {
                setLoading(false, null)
            }
        }

        override fun onError(e: Exception?) {
            if (showLoading == true) {
                setLoading(false, null)
            }
        }

    }

    // With a null url no spinner is started, so nothing would be waiting for the callback to clear
    // it.
    if (showLoading == true && url != null) {
        setLoading(true, null)
    }
    Picasso.get()
        .load(url?.toStorageRelativeUrl())
        .placeholder(p)
        .error(e)
        .into(this, cb)
}



fun TextView.setPriceText(
    price: Double?,
    compactPrice: CurrencyType?,
    changeColor: Boolean = false,
    ignoreSmallPrice: Boolean = false,
    toggleLoading: Boolean? = false
) {
    // While toggleLoading is true, the text is cleared, the spinner is shown and nothing else
    // runs. In every other call the spinner is removed first, which also enables the view.
    if (toggleLoading == true) {
        text = null
        setLoading(true, null)
        return
    } else {
        setLoading(false, null)
    }

    if (changeColor) {
        // The colour follows the sign: 2.5 is green, -0.3 is red, and 0.0 or null is grey.
        val colorId = when {
            price == null -> R.color.text_grey
            price > 0.0 -> R.color.success_green
            price < 0.0 -> R.color.warning_red
            else -> R.color.text_grey
        }
        setTextColor(getColor(colorId))
    }

    AppLogger.d("setPrice price=$price, ignoreSmallPrice=${ignoreSmallPrice}")

    text = price.formatAmount(currencyType = compactPrice)

}


@BindingAdapter("changeColor")
fun TextView.setChangeColor(num: Double?) {

    // This is the same sign rule as setPriceText. The else branch catches NaN, which fails every
    // one of the comparisons above.
    val colorId = when {
        num == null || num == 0.0 -> {
            R.color.text_grey
        }
        num < 0.0 -> {
            R.color.warning_red
        }
        num > 0.0 -> {
            R.color.success_green
        }
        else -> {R.color.text_grey}
    }

    context.apply {
        setTextColor(getColor(colorId))
    }

}

fun TextView.setFormattedNumber(
    formatString: String,
    num: Number?,
    defaultString: String?
) {

    // A null number falls back to defaultString, then to an empty string. Formatting uses the
    // default locale, so "%.1f%%" with 12.34 gives "12.3%".
    text =
        num?.let {
            String.format(formatString, num)
        } ?: defaultString ?: ""

}


@BindingAdapter(
    value = ["textColorRes"],
    requireAll = true
)
fun TextView.setTextColorRes(colorRes: Int?) {
    // A null or 0 id leaves the colour unchanged.
    if (colorRes != null && colorRes != 0) {
        setTextColor(getColor(colorRes))
    }
}


@BindingAdapter(
    value = ["timeText"],
    requireAll = true
)
fun TextView.setTimeText(time: LocalDateTime?) {
    // A null time shows the hyphen string resource.
    text = if (time == null) {
        context.getString(R.string.hyphen)
    } else Formatters.mediumDate.format(time)

}


@BindingAdapter(
    value = [
        "strHtmlLinks",
        "imgClickHandler"
    ],
    requireAll = true
)
/**
 * With requireAll = true the adapter runs only when both attributes are present, but the handler
 * value itself may still be null. A null str leaves the text unchanged.
 */
fun TextView.setHtmlWithLinks(str: String?, imgClickHandler: TagClickHandler?) {
    if (str == null) return

    // Images in the HTML are fetched through PicassoImageGetter bound to this view, and the cast
    // to Spannable lets click handling be attached to the result.
    val html = Html.fromHtml(
        str,
        Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH,
        PicassoImageGetter(this),
        null
    ) as Spannable

    val prim = ColorStateList.valueOf(context.getColor(R.color.primary))
    setLinkTextColor(prim)

    if (imgClickHandler != null) html.setClickListenerOnImageGetter(imgClickHandler)

    // Without LinkMovementMethod the links would render in colour but not respond to taps.
    movementMethod = LinkMovementMethod.getInstance()
    text = html


}


@BindingAdapter(
    value = [
        "strHighlight",
        "strSubStrAndHighlight"
    ],
    requireAll = false
)
/**
 * If either string is null, the full string is shown plain, if there is one; a null fullString
 * leaves the text unchanged.
 */
fun TextView.setHighlight(fullString: String?, highlightStr: String?) {
    if (highlightStr == null || fullString == null) {
        fullString?.let { text = it }
        return
    }
    val color = context.getColor(R.color.primary)
    val ss = SpannableString(fullString)

    // Set the text color for input text.
    var indexOfKeyword = -1
    var searchFrom = 0
    // The search is case-insensitive and does not overlap matches. For example, "an" in "Banana"
    // is found at 1 and then at 3, colouring [1,3) and [3,5).
    do {
        indexOfKeyword =
            fullString.indexOf(highlightStr, startIndex = searchFrom, ignoreCase = true)
        if (indexOfKeyword != -1) {
            // continue right after this match; at least one char on so an empty keyword ends the loop
            searchFrom = indexOfKeyword + highlightStr.length.coerceAtLeast(1)
            // Apply foreground color to specific characters
            ss.setSpan(
                ForegroundColorSpan(color), // Span to add
                indexOfKeyword, // Start of the span (inclusive)
                indexOfKeyword + highlightStr.count(), // End of the span (exclusive)
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    } while (indexOfKeyword != -1)

    text = ss

}

@BindingAdapter(
    value = [
        "setLoading",
        "loadingColor"
    ],
    requireAll = false
)
/**
 * The nullable receiver lets callers pass a view that may be missing; for null, nothing happens.
 */
fun View?.setLoading(isLoading: Boolean, colorRes: Int?) {
    if (this == null) return

    if (isLoading) {
        // A given colorRes goes straight into setColorSchemeColors. Only null falls back to
        // resolving R.color.text.
        val color = colorRes ?: context.getColor(R.color.text)
        val d = CircularProgressDrawable(context)
        d.setStyle(CircularProgressDrawable.DEFAULT)
        d.setColorSchemeColors(color)

        // The spinner is always a fixed square of 30dp converted to pixels.
        val w = 30.dpToPx.toInt()
        val h = 30.dpToPx.toInt()
        d.setBounds(0, 0, w, h)

        d.start()
        this.foreground = d
        // The view stays disabled while loading. The other branch enables it unconditionally, even
        // if it had been disabled for another reason.
        isEnabled = false
    } else {
        this.foreground = null
        isEnabled = true
    }
}

@BindingAdapter("selectedOption")
fun Chip.setChipOption(option: CountryFilterEnum) {
    // The chip's option is kept in its tag under chipEnumOption.
    setTag(R.id.chipEnumOption, option)
    Log.d("chipFilterSelections", "filterOption: ${option}")
}

@BindingAdapter("checkedEnumAttrChanged")
fun RadioGroup.radioEnumChecked(attrChange: InverseBindingListener) {
    // Any checked change calls onChange, whether it comes from the user or from code.
    setOnCheckedChangeListener { _, _ ->
        attrChange.onChange()
    }
}

@BindingAdapter("radioEnum", "enumString", requireAll = false)
fun RadioButton.setRadioEnum(option: Enum<*>, applyStringRes: Boolean?) {
    Log.d("RadioGroup binding", "SelectedEnum set radio button option: $option")

    // The option is kept in the button's tag under filterSingleEnum.
    setTag(R.id.filterSingleEnum, option)
    if (applyStringRes == true && option is WithStringRes) {
        text = context.getString(option.stringRes)
    }

}

/**
 * Marks the header of the sorted column: its arrow points down for a descending sort and up for an
 * ascending one. Every other header, and all of them while nothing is sorted, shows no arrow.
 */
@BindingAdapter("sorting", "sortColumn")
fun SortDirectionReceiver.bindSortState(sorting: Sorting?, column: Int) {
    setSortDir(
        when {
            // For example, with sorting on column 2 descending, the header bound to column 2 gets
            // DESC and every other header gets NONE.
            sorting == null || sorting.columnIndex != column -> SortDirection.NONE
            sorting.isDescending -> SortDirection.DESC
            else -> SortDirection.ASC
        }
    )
}

/** Draws a one-pixel line of the given colour between the list's items, across a vertical list. */
@BindingAdapter("dividerHorizontal", "dividerColor")
fun RecyclerView.setListDivider(horizontal: Boolean, color: Int) {
    // A 1 by 1 drawable gives a line one pixel thick. Each call adds another decoration rather
    // than replacing an earlier one.
    val line = GradientDrawable().apply {
        setColor(color)
        setSize(1, 1)
    }
    val orientation = if (horizontal) DividerItemDecoration.HORIZONTAL else DividerItemDecoration.VERTICAL
    addItemDecoration(DividerItemDecoration(context, orientation).apply { setDrawable(line) })
}

/**
 * A table cell's amount in its currency. With failIfNull a missing amount reads "N/A" (a price
 * target the row has none of); with showPlusSign a positive amount gets a "+".
 */
fun TextView.setAmountText(
    amount: Double?,
    currency: CurrencyType?,
    failIfNull: Boolean = false,
    showPlusSign: Boolean = false
) {
    // The order of the branches matters. With failIfNull, null shows N/A before any formatting
    // happens. 3.5 with showPlusSign gets "+" before the formatted amount, while 0.0 and negative
    // amounts get no sign.
    text = when {
        amount == null && failIfNull -> context.getString(R.string.n_a)
        showPlusSign && amount != null && amount > 0.0 -> "+" + amount.formatAmount(currency)
        else -> amount.formatAmount(currency)
    }
}
