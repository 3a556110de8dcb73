/*
 * Data-binding adapters that turn filter selections into the text shown on a FilterChip. A single
 * selection becomes one label through setSingleSelectedValue, and a set of selections becomes a
 * list of labels through applyFilters. Most labels come from each value's string resource. The
 * deprecated adapters build fixed English labels from boolean flags instead.
 */
package com.welmebex.android.ui

import android.util.Log
import androidx.databinding.BindingAdapter
import com.welmebex.android.R
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.ExpertsFilter
import com.welmebex.android.models.StrategyFilterEnum
import com.welmebex.android.entities.WithStringRes
import com.welmebex.android.ui.customviews.FilterChip

/**
 * With requireAll false, binding calls this when any of the four attributes is set, and the unset
 * ones arrive as null.
 */
@BindingAdapter(
    value = ["filteredValuesList", "allValuesList", "allValuesString", "noValuesString"],
    requireAll = false
)
/**
 * For example, with allValues [A, B], a list of [B, A] passes allValuesString to applyFilters,
 * while [A] passes null; an empty list with no noValuesString still reaches applyFilters, and
 * containsAll is true only if allValues is also empty.
 */
fun FilterChip.bindFilteredValues(
    list: List<WithStringRes>?,
    allValues: List<WithStringRes>?,
    allValuesString: String?,
    noValuesString: String?
) {
    Log.d("FilterBindingAdapters", "bindFilteredValues: ${list}")
    // A null list leaves the chip's current text unchanged.
    if (list == null) return

    if (noValuesString != null && list.isEmpty()) {
        Log.d("FilterBindingAdapters", "setting special title for empty list: ${noValuesString}")
        setSingleSelectedValue(noValuesString)
        return
    }

    // The "all values" label is only used when every possible value is selected
    val shouldShowAllValues = allValues != null && allValuesString != null &&
            list.containsAll(allValues)

    // Labels keep the order of the incoming list.
    val filterStrings = list.map { context.getString(it.stringRes) }

    applyFilters(filterStrings, if (shouldShowAllValues) allValuesString else null)
}

@BindingAdapter(value = ["singleFilteredValue", "singleFilteredValueFlag"], requireAll = false)
fun FilterChip.bindSingleValue(value: WithStringRes?, flag: String?) {
    // A null value leaves the chip as it is.
    if (value == null) return

    // The flag, when present, is supplied as the string's format argument.
    val string = if (flag == null) {
        context.getString(value.stringRes)
    } else {
        context.getString(value.stringRes, flag)
    }
    setSingleSelectedValue(string)
}

@BindingAdapter("singleFilteredStrategy")
fun FilterChip.bindSingleStrategy(value: StrategyFilterEnum) {
    // This when is an expression over the enum, so adding a StrategyFilterEnum constant makes it
    // fail to compile until a short label is mapped here.
    val stringRes = when (value) {
        StrategyFilterEnum.TRANSACTION -> R.string.strategy_transaction_short
        StrategyFilterEnum.MAJOR_EVENT -> R.string.strategy_major_event_short
        StrategyFilterEnum.C_LEVEL -> R.string.strategy_c_level_short
        StrategyFilterEnum.TOP_RANKED -> R.string.strategy_top_ranked_short
    }

    setSingleSelectedValue(context.getString(stringRes))
}

@BindingAdapter("singleCountryValue")
fun FilterChip.bindSingleCountryValue(value: CountryFilterEnum) {
    // Each country's stringRes is given its flag as the format argument, which the country strings
    // (the name alone) leave unused. The list adapter below does the same.
    val string = context.getString(value.stringRes, value.networkEnum.flag)
    setSingleSelectedValue(string)
}

@BindingAdapter("filteredCountriesList")
fun FilterChip.bindFilteredCountries(list: List<CountryFilterEnum>) {
    // Unlike bindFilteredValues, no all-values or empty-list label is applied; an empty list goes
    // straight to applyFilters.
    applyFilters(list.map { context.getString(it.stringRes, it.networkEnum.flag) })
}

@BindingAdapter(
    value = ["positionFilterBuy", "positionFilterHold", "positionFilterSell"]
)
@Deprecated("Switch to global filters")
fun FilterChip.bindPositions(buy: Boolean, hold: Boolean, sell: Boolean) {
    // Labels are added in a fixed Buy, Hold, Sell order, and all three false gives an empty list.
    val s = mutableListOf<String>()
    if (buy) s.add("Buy")
    if (hold) s.add("Hold")
    if (sell) s.add("Sell")

    applyFilters(s)
}

@BindingAdapter(
    value = ["actionFilterInitiated", "actionFilterUpgraded", "actionFilterDowngraded",
        "actionFilterReiterated", "actionFilterAssigend"]
)
@Deprecated("Switch to global filters")
fun FilterChip.bindActions(
    initiated: Boolean, upgraded: Boolean, downgraded: Boolean,
    reiterated: Boolean, assigned: Boolean
) {
    // Same pattern with five flags; the label order follows the check order, not the order in
    // which flags were set.
    val s = mutableListOf<String>()
    if (initiated) s.add("Initiated")
    if (upgraded) s.add("Upgraded")
    if (downgraded) s.add("Downgraded")
    if (reiterated) s.add("Reiterated")
    if (assigned) s.add("Assigned")

    applyFilters(s)
}

@BindingAdapter(
    value = ["rankingFilterOneStar", "rankingFilterTwoStar", "rankingFilterThreeStar",
        "rankingFilterFourStar", "rankingFilterFiveStar"]
)
@Deprecated("Switch to global filters")
fun FilterChip.bindRank(
    oneStar: Boolean, twoStar: Boolean, threeStar: Boolean, fourStar: Boolean,
    fiveStar: Boolean
) {
    // Star labels are added from one to five, so the chip always lists them in ascending order.
    val s = mutableListOf<String>()
    if (oneStar) s.add("1 Star")
    if (twoStar) s.add("2 Star")
    if (threeStar) s.add("3 Star")
    if (fourStar) s.add("4 Star")
    if (fiveStar) s.add("5 Star")

    applyFilters(s)
}

@BindingAdapter("selectedGroup")
@Deprecated("Switch to global filters")
fun FilterChip.bindSelectedGroup(selectedGroup: ExpertsFilter.AnalystGroup) {
    // Exhaustive when over AnalystGroup, so a new group must get a label here.
    val s = when (selectedGroup) {
        ExpertsFilter.AnalystGroup.ALL_ANALYSTS -> "All Analysts"
        ExpertsFilter.AnalystGroup.BEST_PERFORMING_ANALYSTS -> "Best Performing Analysts"
    }
    // The one label still goes through applyFilters as a single-element list rather than
    // setSingleSelectedValue.
    applyFilters(listOf(s))
}
