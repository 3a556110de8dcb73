/*
 * Dropdown-style chip showing a title ending in a colon, a drop icon and a counter, whose tints
 * and counter reflect the chosen filters. applyFilters picks one of four looks from the filter
 * list and the single-value arguments. setTints applies one colour state list to the background,
 * title and icon together. The views keep whatever an earlier call set, such as title padding and
 * counter background, until another branch overwrites it.
 */
package com.welmebex.android.ui.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.welmebex.android.R
import com.welmebex.android.ui.setTextColorRes
import com.welmebex.android.ui.getColor
import com.welmebex.android.databinding.FilterChipBinding
import app.binding2.StyleableAttrs

@StabilityInferred(parameters = 0)
class FilterChip
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

   // Must stay above the binding property: initialisers and init blocks run in source order, and
   // bind needs the inflated children.
   init {
       LayoutInflater.from(context).inflate(R.layout.filter_chip, this)
   }
    val binding : FilterChipBinding = FilterChipBinding.bind(this)

    init {
        background = ContextCompat.getDrawable(context, R.drawable.filter_chip_background)
        gravity = Gravity.CENTER_VERTICAL

         context.theme.obtainStyledAttributes(
            attrs,
            StyleableAttrs.filterChipAttrs,
            0,
            0
        ).apply {
            try {
                // A missing title attribute gives "", which is shown as ":".
                setTitle(getString(0) ?: "")
            } finally {
                recycle()
            }
        }
    }

    /** Drops the chip's options (the adapter's rows) down under it; a tap outside closes them. */
    fun showDropdown(adapter: RecyclerView.Adapter<*>) {
        // Each call builds a fresh list and popup; the chip keeps no reference to either.
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // Sized to its content and anchored under the chip by showAsDropDown.
        PopupWindow(list, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true).apply {
            // The chip's own background is an outline: the options lie on the screen's background colour.
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.background)))
            showAsDropDown(this@FilterChip)
        }
    }

    // Shows one chosen value as orange text in the counter slot, with the title padding removed
    // and the counter background cleared.
    fun setSingleSelectedValue(value:String){
        with( binding.chipTitle ) {
            setPadding(0, 0 , 0, 0)
            setTints(R.color.orange_disablesable_selector)
            binding.filtersCounter.apply {
                visibility = VISIBLE
                setTextColor(resources.getColorStateList(R.color.orange_disablesable_selector,context.theme))
                background = null
                text = value
            }
        }
    }

    fun setTitle(@StringRes text: Int){
        setTitle(context.getString(text))
    }

    fun setTitle(text: String) {
        // "Status" becomes "Status:", while "Status:" stays as it is.
        binding.chipTitle.text = if (text.endsWith(":")) text else "$text:"
    }

    // All three read the same colour state list resource, so they change colour together with the
    // view's state.
    private fun setTints(@ColorRes resId: Int) {
        backgroundTintList = resources.getColorStateList(resId, context.theme)
        with(binding.chipTitle) {
            setTextColor(
                resources
                    .getColorStateList(resId, context.theme)
            )
        }
        binding.ivDropIcon.imageTintList =
            resources.getColorStateList(resId, context.theme)
    }

    fun applyFilters(
        filters: List<String>,
        singleValue: String? = null,
        ignoreSingleValues:Boolean = true
    ) {
        with (binding){
            // Branches are tested in order, so an empty list never reaches the counter or
            // single-value cases.
            when {
                // No filters and told to ignore single values: a neutral look tinted with the text
                // colour, with no counter.
                filters.isEmpty() && ignoreSingleValues -> {
                    backgroundTintList =
                        ColorStateList.valueOf(this@FilterChip.getColor(R.color.text))
                    chipTitle.setTextColorRes(R.color.text)
                    filtersCounter.visibility = View.GONE
                    ivDropIcon.imageTintList = ColorStateList.valueOf(this@FilterChip.getColor(R.color.text))
                }
                // No filters but ignoreSingleValues is false: white selector tints and a hidden
                // counter; singleValue is not consulted here.
                filters.isEmpty() -> {
                    setTints(R.color.white_disablesable_selector)
                    filtersCounter.visibility = View.GONE
                }
                // Two or more filters and no single value: an orange look with a count badge, so
                // three filters show "3".
                filters.size != 1 && singleValue == null -> {

                    setTints(R.color.orange_disablesable_selector)

                    /*
                        set chip's [number of filters] selection indication
                     */
                    with(filtersCounter) {
                        visibility = View.VISIBLE
                        this.setTextColorRes(R.color.app_bars)
                        background = ContextCompat.getDrawable(
                            context,
                            R.drawable.chip_filter_num_background
                        )
                        text = filters.size.toString()
                    }

                    // The right padding spaces the title from the badge; setSingleSelectedValue
                    // sets it back to zero.
                    chipTitle.setPadding(0, 0, context.resources.getDimensionPixelSize(
                        R.dimen.chip_title_padding_right),
                        0
                    )
                }
                else -> {
                    // Reached with exactly one filter, or with any non-empty list when singleValue
                    // is given; singleValue wins, so ["a", "b"] with "x" shows "x".
                    setSingleSelectedValue(singleValue ?: filters.first())
                }
            }
        }
    }
}
