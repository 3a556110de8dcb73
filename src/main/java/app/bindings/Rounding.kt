package app.bindings

import kotlin.math.roundToLong

/** The value rounded to two decimals (half up), as amounts and percentages are shown. */
fun roundDouble(value: Double): Double = (value * 100).roundToLong() / 100.0
