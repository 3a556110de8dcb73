package com.welmebex.android.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.github.mikephil.charting.components.YAxis
import com.welmebex.android.R

/**
 * The series of the website-traffic chart: reported traffic, its not yet reported continuation,
 * the stock price, and traffic a year earlier. The last two can be hidden with their chips.
 */
enum class GarsaNorDataType(
    @StringRes val stringRes: Int,
    @ColorRes val graphColor: Int,
    val axisDependency: YAxis.AxisDependency,
    val drawCircle: Boolean,
    val drawFill: Boolean,
    @DrawableRes val fillDrawable: Int?,
    val chipEnabled: Boolean
) {
    WEBSITE_TRAFFIC(R.string.website_traffic, R.color.primary, YAxis.AxisDependency.LEFT, true, true, null, false),
    WEBSITE_TRAFFIC_UNREPORTED(R.string.website_traffic_unreported, R.color.primary, YAxis.AxisDependency.LEFT, false, false, null, false),
    STOCK_PRICE(R.string.stock_price, R.color.text_grey, YAxis.AxisDependency.RIGHT, false, false, null, true),
    YEAR_OVER_YEAR_TRAFFIC(R.string.website_traffic_year_ago, R.color.primary_variant, YAxis.AxisDependency.LEFT, false, false, null, true);

    /** Whether the series is on the chart; its chip switches it. */
    val shouldShow = MutableLiveData(true)

    /** A plan series: only year-over-year traffic, whose chip opens the plans for users without one. */
    val isPro: Boolean
        get() = this == YEAR_OVER_YEAR_TRAFFIC
}
