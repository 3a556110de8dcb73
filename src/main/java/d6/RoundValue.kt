package d6

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A released economic figure as the calendar shows it: rounded half up to two decimals.
 */
fun roundValue(value: Double): Double =
    if (value.isNaN() || value.isInfinite()) value
    else BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toDouble()
