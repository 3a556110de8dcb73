/*
 * Restricts typed amounts by building the text that an edit would produce and accepting the edit
 * only if that whole string matches the pattern. Otherwise the inserted text is dropped.
 */
package com.welmebex.android.ui

import android.text.InputFilter
import android.text.Spanned
import android.util.Log
import java.util.regex.Pattern

class AmountInputFilter(decimalPlaces: Int) : InputFilter {

    private val tag = AmountInputFilter::class.simpleName ?: "Unspecified"

    // Up to 8 digits without a leading zero, optionally followed by up to [decimalPlaces] decimals
    private val pattern: Pattern =
        Pattern.compile("(?!0\\d)[0-9]{0,8}((\\.[0-9]{0,$decimalPlaces})?)||(\\.)?")

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        Log.d(
            tag,
            "filter: source= $source, star=$start, end=$end, dest= $dest, dstart=$dstart, dend=$dend"
        )

        // Splices the replacement source[start, end) into dest over the range [dstart, dend). For
        // example, dest "1.5" with "7" inserted at 3..3 gives "1.57".
        val newString = dest.toString().substring(0, dstart) +
                source.toString().substring(start, end) +
                dest.toString().substring(dend)

        // matches() requires the whole candidate to fit the pattern. With 2 decimal places, "1.57"
        // passes, but "1.578" and "012" fail.
        val matcher = pattern.matcher(newString)
        val matches = matcher.matches()

        Log.d(
            tag,
            "filter: source= $source, dest= $newString, matches?= $matches"
        )
        // If valid doesn't return anything
        return if (matches) null else ""
    }
}
