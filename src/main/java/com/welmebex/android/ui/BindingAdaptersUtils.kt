/*
 * Data binding adapters that push values into Android views: number, price, date, percent, HTML
 * and color formatting for TextViews, Picasso image loading, and spinner overlays drawn as a
 * view's foreground. Two-way bindings for TabLayout, ViewPager, RadioGroup, ChipGroup and filter
 * CheckBoxes each use three adapters. The setter changes the widget only when the bound value
 * differs, which stops feedback loops. The AttrChanged adapter calls onChange on a user action,
 * and the inverse getter then reads the widget back. The filter and enum adapters pass state
 * through view tags, so each setter, or the option adapter on a child, must run before the
 * matching inverse getter reads those tags.
 */
package com.welmebex.android.ui

import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.welmebex.android.PicassoImageGetter
import com.welmebex.android.R
import com.welmebex.android.TagClickHandler
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.setClickListenerOnImageGetter
import com.welmebex.android.ui.profile.ContactUsViewModel
import java.text.DecimalFormat
import java.text.NumberFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.sequences.elementAtOrNull

@BindingAdapter(
    value = ["setUrl", "placeholderRef", "errorRef", "setUrlWithLoadingSpinner"],
    requireAll = false
)
/**
 * All four attributes are optional. A missing placeholder or error drawable falls back to a
 * bundled resource, and the !! throws if that resource cannot be loaded. An empty url goes to
 * Picasso as null through nullIfEmpty.
 */
fun ImageView.setUrl(
    url: String?,
    placeholder: Drawable?,
    error: Drawable?,
    withLoadingSpinner: Boolean?
) {
    Log.d("setUrl", "setUrl: url = $url")
    val placeholderRef = placeholder ?: ContextCompat.getDrawable(context, R.drawable.user_placeholder)!!
    val errorRef = error ?: ContextCompat.getDrawable(context, R.drawable.no_image_placeholder)!!
    val withSpinner = withLoadingSpinner == true

    // The spinner is only started for a non-empty url. Both callbacks clear it, so it is removed on
    // failure too.
    if (withSpinner && url?.nullIfEmpty() != null)
        // The receiver is an ImageView, not a Button, so this resolves to the nullable View
        // overload: a white spinner with the view disabled, and no text colors saved.
        isLoading(true)

    Picasso.get()
            .load(url?.nullIfEmpty())
            .placeholder(placeholderRef)
            .error(errorRef)
            .into(this, object : Callback {
                override fun onSuccess() {
                    if (withSpinner)
                        isLoading(false)
                }

                override fun onError(e: Exception?) {
                    if (withSpinner)
                        isLoading(false)

                }
            })
}

@BindingAdapter("setDrawable")
fun ImageView.setDrawable(drawable: Drawable?) {
    // A null drawable is ignored, so the previous image stays instead of being cleared.
    drawable?.let {
        setImageDrawable(drawable)
    }
}


@BindingAdapter("setDrawableRes")
fun ImageView.setDrawableRes(res: Int?) {
    // A null resource is ignored and keeps the current image.
    res?.let {
        setImageResource(res)
    }
}

@BindingAdapter("textColorRes")
fun TextView.setTextColorRes(res: Int) {
    setTextColor(getColor(res))
}


/**
 * INVISIBLE keeps the view's layout space, unlike isGone at the end of the file.
 */
@BindingAdapter("isInvisible")
fun View.isInvisible(setIsInvisible: Boolean) {
    visibility = if (setIsInvisible)
        View.INVISIBLE
    else
        View.VISIBLE
}

@BindingAdapter("errorText")
fun TextInputLayout.setErrorText(msg: String?) {
    // Assigning null clears the error shown by the TextInputLayout.
    error = msg
}

/**
 * Used for Buttons, including MaterialButton in setSendButtonState. The true branch stores the
 * current text colors in a tag before making the text transparent, and a later false call restores
 * them from that tag. Reversing those two steps would store the transparent color instead.
 */
@BindingAdapter("isButtonLoading")
fun Button.isLoading(isLoading: Boolean) {
    if (isLoading) {

        setTag(R.id.loadingBtnInitTextColor, textColors)

        val spinner = CircularProgressDrawable(context).apply {
            setStyle(CircularProgressDrawable.DEFAULT)
            setColorSchemeColors(Color.WHITE)
            setBounds(0, 0, 30.dpToPx.toInt(), 30.dpToPx.toInt())
            start()
        }

        foreground = spinner
        setTextColor(ColorStateList.valueOf(Color.TRANSPARENT))
        // Disabled while loading so the button cannot be pressed again until false is bound.
        isEnabled = false
    } else {
        (foreground as? CircularProgressDrawable)?.stop()
        foreground = null
        isEnabled = true

        (getTag(R.id.loadingBtnInitTextColor) as? ColorStateList)?.let {
            setTextColor(it)
        }

    }

}

/**
 * The receiver may be null, and the call then does nothing. A null color falls back to white,
 * including when the attribute is not set. Unlike the Button overload, it does not hide text or
 * keep any state.
 */
@BindingAdapter(value = ["isLoading", "loadingIndicatorColor"], requireAll = false)
fun View?.isLoading(isLoading: Boolean, color: Int? = null) {
    if (this == null)
        return

    if (isLoading) {

        val colorRef = color ?: Color.WHITE

        val spinner = CircularProgressDrawable(context).apply {
            setStyle(CircularProgressDrawable.DEFAULT)
            setColorSchemeColors(colorRef)
            setBounds(0, 0, 30.dpToPx.toInt(), 30.dpToPx.toInt())
            start()
        }

        foreground = spinner
        isEnabled = false
    } else {
        (foreground as? CircularProgressDrawable)?.stop()
        foreground = null
        isEnabled = true

    }

}

@BindingAdapter(
    value = ["setAbbreviatedLongNumber", "currency"],
    requireAll = false
)
fun TextView.abbreviateLongNumber(input: String?, currency: CurrencyType? = null) {
    // A null or unparsable input such as "abc" gives "-". Parsed values are formatted by
    // abbreviate with the given currency.
    text = input?.toDoubleOrNull()?.let { number ->
        return@let number.abbreviate(currency)
    } ?: "-"

}



@BindingAdapter(
    value = ["setPrice", "setPriceCurrency"],
    requireAll = false
)
/**
 * A null currency uses the OTHER symbol. The symbol is quoted so DecimalFormat treats it as
 * literal text. GBX puts it after the number and every other currency puts it before, so with
 * prefix symbol S, 1234.5 becomes "S1,234.50". Separators follow the default locale.
 */
fun TextView.setPrice(price: Double?, currency: CurrencyType?) {
    if (price == null) {
        text = "-"
        return
    }
    val unwrappedCurrency = currency ?: CurrencyType.OTHER

    val format = if (currency == CurrencyType.GBX) {
        DecimalFormat("#,##0.00'${unwrappedCurrency.symbol}'")
    } else {
        DecimalFormat("'${unwrappedCurrency.symbol}'#,##0.00")
    }

    text = format.format(price)
}

@BindingAdapter("selectedTab")
fun TabLayout.setSelectedTab(tabIndex: Int) {
    // The guard avoids reselecting the same tab, which would fire onTabSelected and loop through
    // onChange. An index out of range gets a null tab and is ignored.
    if (selectedTabPosition != tabIndex) {
        getTabAt(tabIndex)?.select()
    }
}

@InverseBindingAdapter(attribute = "selectedTab")
fun TabLayout.getSelectedTab(): Int {
    return selectedTabPosition
}

@BindingAdapter(
    value = ["selectedTabAttrChanged", "tabColorArray"],
    requireAll = false
)
/**
 * Each call adds a listener to those already registered. On selection it first asks the binding to
 * read getSelectedTab back. When a color array is bound, it then recolors the indicator from the
 * entry at the tab's position, falling back to the accent color.
 */
fun TabLayout.setTabChangeListener(
    attrChange: InverseBindingListener,
    tabColorArray: TypedArray?
) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            attrChange.onChange()

            tabColorArray?.let { typedArray ->
                setSelectedTabIndicatorColor(typedArray.getColor(tab.position, context.getColor(R.color.colorAccent)))
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {}

    })
}


@BindingAdapter("selectedPage")
fun ViewPager.setSelectedPage(pageIndex: Int) {
    // Setting currentItem only when it differs avoids a redundant onPageSelected and onChange
    // round trip.
    if (currentItem != pageIndex) {
        currentItem = pageIndex
    }
}

@InverseBindingAdapter(attribute = "selectedPage")
fun ViewPager.getSelectedPage(): Int {
    return currentItem
}

@BindingAdapter("selectedPageAttrChanged")
fun ViewPager.setPageChangeListener(attrChange: InverseBindingListener) {
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        // Only a completed selection is reported. Scroll callbacks are ignored.
        override fun onPageSelected(position: Int) {
            attrChange.onChange()
        }
    })
}

@BindingAdapter("selectedRadioIndex")
fun RadioGroup.setSelectedRadioIndex(radioIndex: Int) {
    val selectedId = checkedRadioButtonId
    // This is the position among all children, not only RadioButtons, and it is -1 when no child
    // has the checked id.
    val index = (this as ViewGroup).children.indexOfFirst { it.id == selectedId }
    // A negative or too-large index is ignored, so binding -1 never clears the check. Example:
    // children A, B, C with B checked and radioIndex 2 gives index 1, which differs, so C is
    // checked.
    if (index != radioIndex && radioIndex >= 0 && childCount > radioIndex) {
        Log.d("RadioGroup binding", "setSelectedRadioIndex: $radioIndex")
        children.elementAtOrNull(radioIndex)?.let { child ->
             check(child.id)
        }

    }
}

@InverseBindingAdapter(attribute = "selectedRadioIndex")
fun RadioGroup.getSelectedRadioIndex(): Int {
    val selectedId = checkedRadioButtonId
    // Gives -1 when no child matches the checked id.
    val index = children.indexOfFirst { it.id == selectedId }
    Log.d("RadioGroup binding", "getSelectedRadioIndex: $index")

    return index
}

@BindingAdapter("selectedRadioIndexAttrChanged")
fun RadioGroup.setOnSelectedListener(attrChange: InverseBindingListener) {
    // setOnCheckedChangeListener replaces any earlier listener, so selectedRadioIndex and
    // selectedRadioEnum listeners cannot both be active on one group. The checked id must be a
    // resource id, because getResourceEntryName is called before onChange.
    setOnCheckedChangeListener { _, id ->
        val name = context.resources.getResourceEntryName(id)
        Log.d("RadioGroup binding", "notify selection changed. id = $name")
        attrChange.onChange()
    }
}



/**
 * Compares the enum tag of the checked child, set by filterEnumOption, with e, and checks the
 * first child tagged e only when they differ. If no child carries e, foundIndex is -1,
 * elementAtOrNull returns null and nothing changes. A null e with nothing checked also changes
 * nothing.
 */
@BindingAdapter("selectedRadioEnum")
fun RadioGroup.setSelectedRadioEnum(e: Enum<*>?) {
        val selectedId = this.checkedRadioButtonId
        val enumOfFirst = children.firstOrNull { it.id == selectedId }?.let {
            it.getTag(R.id.filterSingleEnum) as? Enum<*>
        }

        Log.d("RadioGroup binding", "setSelectedRadioEnum: enumOfFirst: $enumOfFirst, enum: $e")
        if (enumOfFirst != e) {
            val foundIndex = children.indexOfFirst {
                it.getTag(R.id.filterSingleEnum) == e
            }
            Log.d("RadioGroup binding", "setSelectedRadioEnum: $foundIndex, enum: $e")
            children.elementAtOrNull(foundIndex)?.let { child ->
                 check(child.id)
            }
        }
}

/**
 * Precondition: a child is checked and carries an enum tag. Otherwise first throws, or the cast
 * fails.
 */
@InverseBindingAdapter(attribute = "selectedRadioEnum")
fun RadioGroup.getSelectedRadioEnum(): Enum<*> {
    val selectedId = this.checkedRadioButtonId
    return children.first { it.id == selectedId }.getTag(R.id.filterSingleEnum).let {
        (it as Enum<*>).also { e -> Log.d("RadioGroup binding", "getSelectedRadioEnum: $e") }
    }
}

@BindingAdapter("selectedRadioEnumAttrChanged")
fun RadioGroup.setOnSelectedEnumListener(attrChange: InverseBindingListener) {
    // Replaces the group's checked-change listener, including one set by setOnSelectedListener.
    setOnCheckedChangeListener { _, id ->
        val name = context.resources.getResourceEntryName(id)
        Log.d("RadioGroup binding", "notify selection changed. id = $name")
        attrChange.onChange()
    }
}

@BindingAdapter("filterEnumOption")
fun RadioButton.enumOption(option: Enum<*>) {

    Log.d("RadioGroup binding", "SelectedEnum set radio button option: $option")
    // The tag is what the RadioGroup enum adapters match against.
    setTag(R.id.filterSingleEnum, option)
}


/**
 * Each box stores its option and the shared selection list in tags, and is checked only if the
 * list contains its option. With disableSelections true the list becomes null, so the box is
 * unchecked. Example: selections [A, B] and option C leave it unchecked.
 */
@BindingAdapter(value = ["filterSelections", "filterOption", "disableSelections"], requireAll = false)
fun CheckBox.setSelectedEnum(selections: List<Enum<*>>?, option: Enum<*>, shouldDisable: Boolean?) {
    val selections = if (shouldDisable == true) {
            Log.d("filterSelections", "filter is uncheckable, setting null list")
            null
        }
        else
            selections

    setTag(R.id.filterSelectedEnum, option)
    setTag(R.id.filterSelections, selections)
    isChecked = selections?.contains(option) ?: false
    Log.d("filterSelections", "setSelectedEnum: for $option is selected? $isChecked" +
            "\nselections: $selections")
}

@InverseBindingAdapter(
    attribute = "filterSelections"
)
fun CheckBox.getSelectedEnum(): List<Enum<*>>? {
    // A missing option or list tag returns an empty list. In the disabled case this writes an
    // empty selection back to the binding.
    val currentEnum = getTag(R.id.filterSelectedEnum) as? Enum<*> ?: return emptyList()
    @Suppress("UNCHECKED_CAST")
    val originalSelections = (getTag(R.id.filterSelections) as? List<Enum<*>>)
            ?.also { Log.d("filterSelections", "getSelectedEnum: original selections: $it") }
            ?: return emptyList()

    // Builds a new list from the stored snapshot instead of changing it. Example: stored [A, B]
    // for option C, and the user checks the box, so [A, B, C] is returned. Unchecking A's box with
    // the same snapshot returns [B].
    return when {
        isChecked && !originalSelections.contains(currentEnum) ->
            originalSelections + currentEnum
        !isChecked && originalSelections.contains(currentEnum) ->
            originalSelections - currentEnum
        else ->
            originalSelections
    }

}

@BindingAdapter("filterSelectionsAttrChanged")
fun CheckBox.setOnSelectedListener(attrChange: InverseBindingListener) {

    // Only a click reports, so isChecked set by the setter does not trigger onChange. This
    // replaces any other click listener on the box.
    setOnClickListener {
        Log.d("filterSelections", "onAttrChanged: ")
         attrChange.onChange()
    }
}


/**
 * Without requireAll = false both attributes must be bound. A null selection leaves the box and
 * its tags untouched.
 */
@BindingAdapter("filterSelectionsAll", "filterSelectionsAllOptions")
fun CheckBox.setSelectedAllEnums(selections: List<Enum<*>>?, allEnums: List<Enum<*>>?) {
    if (selections == null) {
        return
    }
    Log.d(
        "filterSelectionsAll",
        "setSelectedAllEnums: selected Options= $selections"
    )
    setTag(R.id.filterAllEnums, allEnums)
    setTag(R.id.filterSelections, selections)

    // Only sizes are compared, not contents, and a null option list counts as 0. Example: 3
    // selected of 3 options checks the box.
    isChecked = selections.size == (allEnums?.size ?: 0 )
    if (isChecked && selections.size != (allEnums?.size ?: 0 )) {
        isChecked = false
    } else if (!isChecked && selections.size == (allEnums?.size ?: 0 )) {
        isChecked = true
    }
}


@BindingAdapter("filterSelectionsAllAttrChanged")
fun CheckBox.onSelectedListener(attrChange: InverseBindingListener) {
    // Checked-state changes from the setter are only logged. Reporting happens on click.
    setOnCheckedChangeListener { _, _ ->
        Log.d("filterSelectionsAll", "onSelectedListener: (no change)")
    }
    setOnClickListener {
        attrChange.onChange()
        Log.d("filterSelectionsAll", "setOnClickListener: is checked? ${isChecked}")
    }
}

@InverseBindingAdapter(
    attribute = "filterSelectionsAll"
)
/**
 * Checked returns every option and unchecked returns an empty list, so tapping the box selects or
 * clears all. The unsafe casts require the setter to have stored the option list first.
 */
fun CheckBox.getSelectedAllEnums(): List<Enum<*>> {
    // Throws if the filterAllEnums tag was never set or is null.
    val stockEnums = (getTag(R.id.filterAllEnums) as List<*>)
    val selectedStockEnums = getTag(R.id.filterSelections) as List<*>
                        
    Log.d("filterSelectionsAll", "getSelectedAllEnums: selected Options= $selectedStockEnums")
        
    @Suppress("UNCHECKED_CAST")
    return if (isChecked)
            stockEnums as List<Enum<*>> 
        else
            emptyList()

}


@BindingAdapter("chipFilterOption")
fun Chip.setEnumOption(option: Enum<*>) {
    // The ChipGroup single-enum adapters match on this tag.
    setTag(R.id.chipEnumOption, option)
    Log.d("chipFilterSelections", "filterOption: $option")
}


/**
 * Same compare-then-check logic as the RadioGroup enum setter. If no chip carries e, foundIndex is
 * -1 and nothing is checked.
 */
@BindingAdapter("selectedChipEnum")
fun ChipGroup.setSelectedSingleEnum(e: Enum<*>) {
        val selectedId = this.checkedChipId
        val enumOfFirst = children.firstOrNull { it.id == selectedId }?.let {
            it.getTag(R.id.chipEnumOption) as? Enum<*>
        }

        Log.d("ChipGroup binding", "setSelectedSingleEnum: enumOfFirst: $enumOfFirst, enum: $e")
        if (enumOfFirst != e) {
            val foundIndex = children.indexOfFirst {
                it.getTag(R.id.chipEnumOption) == e
            }
            Log.d("ChipGroup binding", "setSelectedSingleEnum: $foundIndex, enum: $e")
            children.elementAtOrNull(foundIndex)?.let { child ->
                 check(child.id)
            }
        }
}

/**
 * Precondition: a chip is checked and tagged. Otherwise first throws, or the cast fails.
 */
@InverseBindingAdapter(attribute = "selectedChipEnum")
fun ChipGroup.getSelectedSingleEnum(): Enum<*> {
    val selectedId = this.checkedChipId
    return children.first { it.id == selectedId }.getTag(R.id.chipEnumOption).let {
        (it as Enum<*>).also { e -> Log.d("ChipGroup binding", "getSelectedSingleEnum: $e") }
    }
}

@BindingAdapter("selectedChipEnumAttrChanged")
fun ChipGroup.setOnSelectedSingleEnumListener(attrChange: InverseBindingListener) {
    // Replaces any earlier checked-change listener on the group.
    setOnCheckedChangeListener { _, _ ->
        Log.d("ChipGroup binding", "notify selection changed")
        attrChange.onChange()
    }
}

// Colors every case-insensitive occurrence of markText inside baseText with the accent color
@BindingAdapter("baseText", "markText")
fun TextView.dynamicTextMark(baseText: String?, markText: String?) {
    if (baseText == null)
        return

       if (markText == null)
           setText(baseText)
       else {
           val color = context.getColor(R.color.colorAccent)
           val str = SpannableString(baseText)
           var fromIndex = 0
           var foundIndex = 0
           var prevIndex = 0

           // The search ignores case. Example: "abcAb" with mark "ab" gets spans at 0–2 and 3–5.
           while (foundIndex != -1) {
               foundIndex = baseText.indexOf(markText, fromIndex, true)
               if (foundIndex != -1) {
                   prevIndex = foundIndex
                   // Moving past the whole match stops overlapping matches. The minimum step of 1
                   // lets an empty markText reach the end of the text, so the loop still stops.
                   fromIndex = prevIndex + maxOf(markText.length, 1)
                   str.setSpan(
                       ForegroundColorSpan(color),
                       foundIndex, foundIndex + markText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                   )

               }
           }
           text = str
       }

}

/**
 * MaterialButton is a Button, so isLoading uses the Button overload, which hides and restores the
 * text color.
 */
@BindingAdapter("setSendButtonState")
fun MaterialButton.setSendButtonState(state: ContactUsViewModel.ButtonState) {

    when (state) {
        ContactUsViewModel.ButtonState.READY ->  {
            setText(context.getString(R.string.send))
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.blue))
            this.isLoading(false)
            setIconResource(0)
            // isLoading(false) has already enabled the button, so this assignment repeats that
            // state.
            isEnabled = true
        }
        ContactUsViewModel.ButtonState.SENDING ->  {
            // Keeps the current text but hides it behind the spinner.
            this.isLoading(true)
            setIconResource(0)
            isEnabled = false
        }
        ContactUsViewModel.ButtonState.SENT -> {
            setText(context.getString(R.string.sent))
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.green))
            this.isLoading(false)
            setIconResource(R.drawable.ic_checkmark)
            // Must follow isLoading(false), which sets isEnabled to true.
            isEnabled = false
        }
        else -> {
        }
    }
}


@BindingAdapter(
    value = ["textFromDate", "textFromDateFormat"],
    requireAll = false
)
fun TextView.setTextFromDate(date: LocalDateTime?, format: String? = null) {
    if (date == null) {
        text = "-"
        return
    }
    // Without a pattern, "MMM dd, yyyy" is used. ofPattern uses the default locale for month names
    // and throws on an invalid pattern.
    text = DateTimeFormatter.ofPattern(format ?: "MMM dd, yyyy")
        .format(date)
}

@BindingAdapter(
    value = ["setLimitedDecimal", "maxFractionsLimit"],
    requireAll = false
)
fun TextView.setLimitedDecimal(input: Double?, maxFractionsLimit: Int?) {
    if (input == null) {
        text = "-"
            return
        }
        val number = input.toDouble()

        // Rounds to at most 2 fraction digits by default and adds locale grouping, so 1234.5678
        // shows as 1,234.57 in an English locale.
        val formatter = NumberFormat.getInstance().apply {
            maximumFractionDigits = maxFractionsLimit ?: 2
        }

        val formatted = formatter.format(number)

        text = formatted
}


@BindingAdapter("app:drawableTint")
fun TextView.setDrawableTint(color: Int?) {
    // A null color keeps the current tint.
    if (color == null) return
    compoundDrawableTintList = ColorStateList.valueOf(color)
}


@BindingAdapter("textRes")
fun TextView.setTextRes(@StringRes stringRes: Int?) {
    // 0 is treated as no resource, which leaves the existing text.
    if (stringRes == null || stringRes == 0) return
        setText(stringRes)
}

@BindingAdapter("startDrawableRes")
fun TextView.setStartDrawableRes(@DrawableRes drawable: Int?) {
    if (drawable == null || drawable == 0) return

    // Sets only the start drawable and clears the top, end and bottom drawables.
    setCompoundDrawablesRelativeWithIntrinsicBounds(
            ContextCompat.getDrawable(context, drawable),
            null,
            null,
            null
    )
}

@BindingAdapter(
    value = ["colorByCountry", "colorByActiveTicker"],
    requireAll = false
)
/**
 * Gray for UK or an inactive ticker, white otherwise. When the ticker attribute is unset, binding
 * passes null rather than the Kotlin default, and null counts as active.
 */
fun TextView.setColourByCountry(country: Country?, isTickerActive: Boolean? = true) {
    val color = if (country == Country.UK || isTickerActive == false)
        context.getColor(R.color.neutralGray)
    else
        context.getColor(R.color.white)

    setTextColor(color)


}

@BindingAdapter(value = ["colorByExpert"])
fun TextView.setColourByExpertType(type: ExpertType?) {

    // White only for these three types. Any other type, or null, is gray.
    setTextColor(if (type == ExpertType.ANALYST || type == ExpertType.INSTITUTIONAL
        || type == ExpertType.INSIDER
    )
        context.getColor(R.color.white)
    else
        context.getColor(R.color.neutralGray))
}

@BindingAdapter("textColorByPositiveNegative")
fun TextView.textColorByPositiveNegative(value: Double?) {
    // Null and zero are gray. NaN fails both comparisons and also reaches the gray branch.
    this.setTextColor(
        if (value == null || value == 0.0)
            ContextCompat.getColor(this.context, R.color.neutralGray)
        else if (value > 0)
            ContextCompat.getColor(this.context, R.color.positiveGreen)
        else if (value < 0)
            ContextCompat.getColor(this.context, R.color.negativeRed)
        else
            ContextCompat.getColor(this.context, R.color.neutralGray))
}


@BindingAdapter("backgroundColorByPositiveNegative")
fun View.backgroundColorByPositiveNegative(value: Double?) {
    // Same ranges as textColorByPositiveNegative, with mainTextWhite as the neutral color.
    this.setBackgroundColor(
        if (value == null || value == 0.0)
            ContextCompat.getColor(this.context, R.color.mainTextWhite)
        else if (value > 0)
            ContextCompat.getColor(this.context, R.color.positiveGreen)
        else if (value < 0)
            ContextCompat.getColor(this.context, R.color.negativeRed)
        else
            ContextCompat.getColor(this.context, R.color.mainTextWhite)
    )
}

@BindingAdapter(
    value = ["formatString", "nullableFormatArg", "alternativeString"],
    requireAll = false
)
fun TextView.setFormatStingWithArg(
    formatString: String,
    arg: Any?,
    altString: String? = null
) {
    // A null argument shows altString, or empty text when that is also null.
    if (arg == null) {
        this.text = altString ?: ""
        return
    }
    // String.format uses the default locale for numbers in the argument.
    text = String.format(formatString, arg)
}

@BindingAdapter(
    value = ["nullableArgToString", "altString"],
    requireAll = false
)
fun TextView.setStringFromNullableAny(
    arg: Any?,
    altString: String? = null
) {
    // A null argument shows altString, or empty text when that is also null.
    if (arg == null) {
        this.text = altString ?: ""
        return
    }
    text = arg.toString()
}

@BindingAdapter(
        value = ["textHtml", "textHtmlImageClickHandler"],
        requireAll = false
)
fun TextView.setTextHtml(
        html: String?,
        imageTagClickHandler: TagClickHandler?
) {
    // A null html leaves the current text unchanged.
    val html = html ?: return

    // Images in img tags are fetched through this getter, which is bound to this TextView.
    val imageGetter = PicassoImageGetter(this)

    // On API 24 and later, block elements are separated by single line breaks. Older versions use
    // the legacy parser.
    val spannable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val spanned = Html.fromHtml(html, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH, imageGetter, null)
        spanned as Spannable
    } else {
        val spanned = Html.fromHtml(html, imageGetter, null)
        spanned as Spannable
    }

    imageTagClickHandler?.let {
        spannable.setClickListenerOnImageGetter(it)
    }

    // Links and clickable spans respond to taps only with this movement method.
    movementMethod = LinkMovementMethod.getInstance()
    text = spannable
}

@BindingAdapter("isRefreshing")
fun SwipeRefreshLayout.setRefreshingStatus(isRefreshing: Boolean?) {
    // Null is treated as not refreshing.
    this.isRefreshing = isRefreshing == true
}


@BindingAdapter(
    value = ["setPercent", "setPercentMaxFractionDigits"],
    requireAll = false
)
fun TextView.setPercent(
    percent: Double?,
    maxFraction: Int? = null
) {
    if (percent == null) {
        text = context.getString(R.string.n_a)
        return
    }

    // The percent format multiplies by 100, so 0.1234 becomes "12.34%" in an English locale.
    val formatter = NumberFormat.getPercentInstance().apply {
        maximumFractionDigits = maxFraction ?: 2
    }

    text = formatter.format(percent)
}


/**
 * False does nothing, so focus is never cleared.
 */
@BindingAdapter("requestFocus")
fun View.requestFocus(requestFocus: Boolean) {
    if (requestFocus) {
        // Needed so requestFocus succeeds in touch mode. The call below is the View member, not
        // this extension, because members take precedence.
        isFocusableInTouchMode = true
        requestFocus()
    }
}

@BindingAdapter("countryFlag")
fun TextView.countryFlag(country: Country?) {
    if (country == null) {
        text = ""
        return
    }

    // Countries without an entry get empty text, the same as null.
    text = when (country) {
            Country.US ->
                "\uD83C\uDDFA\uD83C\uDDF8"
            Country.CANADA ->
                "\uD83C\uDDE8\uD83C\uDDE6"
            Country.UK ->
                "\uD83C\uDDEC\uD83C\uDDE7"
            else -> ""
        }
}

@BindingAdapter("textFromInt")
fun TextView.textFromInt(num: Int?) {
    if (num == null) {
        text = "-"
            return
        }

    // Uses locale grouping, so 1234567 becomes "1,234,567" in an English locale.
    text = NumberFormat.getIntegerInstance().format(num)

}


@BindingAdapter("backgroundTintRes")
fun View.backgroundTintRes(res: Int) {
        backgroundTintList = ColorStateList.valueOf(context.getColor(res))
}

@BindingAdapter("isGone")
fun View.isGone(setIsGone: Boolean) {
    // takeIf gives null when setIsGone is false, which falls back to VISIBLE.
    visibility = View.GONE.takeIf { setIsGone } ?: View.VISIBLE
}
