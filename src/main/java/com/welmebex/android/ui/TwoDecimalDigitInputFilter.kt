/*
 * Accepts an edit only when the whole resulting text is digits, optionally followed by a dot and
 * at most two more digits; any other edit is dropped.
 */
package com.welmebex.android.ui

import android.text.InputFilter
import android.text.Spanned
import android.util.Log

import java.util.regex.Pattern

class TwoDecimalDigitInputFilter : InputFilter {

    companion object {
        /**
         * Matched against the entire string, so "12.34", ".5", "." and "" pass but "12.345" or
         * "1.2.3" do not.
         */
        private val pattern = Pattern.compile("(\\d*)(\\.\\d{0,2})?")
    }

    val TAG = this::class.simpleName ?: "Unspecified"

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {

        // the new text is validated as the existing text with the typed input replacing dstart..dend
        val oldText = dest.toString()
        val newText = oldText.substring(0, dstart) + (source?.subSequence(start, end) ?: "") + oldText.substring(dend)

        val m = pattern.matcher(newText)

        Log.d(
            TAG,
            "filter: source= $source, dest= $dest, matches?= ${m.matches()}"
        )

        // Per the InputFilter contract, returning "" discards the typed characters, while null
        // keeps them unchanged.
        if (!m.matches()) {
            return ""
        }

        return null
    }


}
