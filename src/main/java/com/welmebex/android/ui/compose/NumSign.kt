/*
 * Picks a DecimalFormat pattern that prefixes this sign's quoted literal to positive and negative
 * values, leaving zero unsigned.
 */
package com.welmebex.android.ui.compose

import java.text.DecimalFormat

enum class NumSign(val positive: String, val negative: String) {
    PLUS("'+'", "'-'"),
    ARROW("'▲'","'▼'"),
    NONE("","");

    fun getFormat(basePattern: String, value: Number) : DecimalFormat {
        return DecimalFormat(getPattern(basePattern, value))
    }

    fun getPattern(basePattern: String, value: Number) : String {

        // Zero always gets the bare pattern. For example, PLUS with "0.00" and a value of 5 yields
        // "'+'0.00;'-'0.00", which formats 5 as "+5.00" and -5 as "-5.00".
        return if (value.toDouble() == 0.0) {
            basePattern
        } else when (this) {
            PLUS, ARROW -> {
                buildString {
                    append(positive)
                    append(basePattern)
                    append(';')
                    append(negative)
                    append(basePattern)
                }
            }
            NONE -> basePattern
        }

    }
}
