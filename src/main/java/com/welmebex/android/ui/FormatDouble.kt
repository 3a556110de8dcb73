package com.welmebex.android.ui

import java.text.DecimalFormat

/**
 * The value in the given format, e.g. 12.345 with a two-decimal percent format gives "12.35%".
 */
fun formatDouble(value: Double, format: DecimalFormat): String = format.format(value)

/** The value in a DecimalFormat pattern, e.g. 1234.5 with "##,###" gives "1,234". */
fun formatWithPattern(pattern: String, value: Double): String = formatDouble(value, DecimalFormat(pattern))

/**
 * A value already in percent as text, e.g. 12.5 gives "12.5%"; with absolute the sign is dropped
 * (callers that show it apart). No value gives "-".
 */
fun Double?.formatPercent(absolute: Boolean = false): String =
    if (this == null) "-" else app.label.Formatters.percentOptionalTwoDecimals.format(if (absolute) kotlin.math.abs(this) else this)
