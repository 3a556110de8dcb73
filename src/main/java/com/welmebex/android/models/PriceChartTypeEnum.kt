/*
 * Lists the price chart styles, each with a numeric value and an icon drawable.
 */
package com.welmebex.android.models

import com.welmebex.android.R
import com.welmebex.android.entities.IValueEnum

enum class PriceChartTypeEnum(override val value: Int, val iconRes: Int) : IValueEnum {

    LINE(1, R.drawable.ic_chart_area),
    CANDLE(2, R.drawable.ic_chart_candle);
}
