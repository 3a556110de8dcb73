package app.util

import app.label.Formatters

/** The number with grouping and at most two decimals: 1234.567 gives "1,234.57", 50.0 gives "50". */
fun Double.formatFloat(): String = Formatters.decimal.format(this)

/** A quote's price as the rows show it: a zero, negative or NaN price (no trade) gives null. */
fun Double.normalizePrice(): Double? = takeIf { it > 0.0 && !it.isNaN() }
