/*
 * Unit checks for the two amount input filters and for formatInitialsText. Each filter is called
 * the way an EditText calls an InputFilter: a null return keeps the edit and an empty string drops
 * it, and every assertion compares against one of those two.
 */
package com.welmebex.android.ui

import android.app.Application
import android.text.SpannableString
import app.strings.formatInitialsText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The input rules of the amount fields, and the initials that avatars show. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedUiRulesTest {

    /**
     * Replaces old's range from at to until with typed, and by default appends at the end.
     */
    private fun AmountInputFilter.edit(old: String, typed: String, at: Int = old.length, until: Int = at) =
        filter(typed, 0, typed.length, SpannableString(old), at, until)

    @Test
    fun amountFilterKeepsEditsThatStayAnAmountOfItsDecimals() {
        // Allows two decimal places.
        val filter = AmountInputFilter(2)
        assertNull(filter.edit("12.3", "4"))
        assertNull(filter.edit("", "."))
        assertNull(filter.edit("12", "."))
        // a digit typed in the middle of the text is checked in place
        assertNull(filter.edit("1.5", "2", at = 1))
        // A third decimal is refused, and so are a digit after a leading zero, a ninth integer
        // digit and a letter.
        assertEquals("", filter.edit("12.34", "5"))
        assertEquals("", filter.edit("0", "1"))
        assertEquals("", filter.edit("12345678", "9"))
        assertEquals("", filter.edit("1", "a"))
        // zero decimal places refuse any decimals
        assertEquals("", AmountInputFilter(0).edit("1.", "5"))
    }

    @Test
    fun twoDecimalFilterChecksTheTypedTextAfterTheOldText() {
        val filter = TwoDecimalDigitInputFilter()
        // Appending a second decimal keeps the text "1.25".
        assertNull(filter.filter("5", 0, 1, SpannableString("1.2"), 3, 3))
        assertNull(filter.filter(".", 0, 1, SpannableString("7"), 1, 1))
        assertEquals("", filter.filter("9", 0, 1, SpannableString("1.23"), 4, 4))
        // A second decimal point is refused.
        assertEquals("", filter.filter(".", 0, 1, SpannableString("1.2"), 3, 3))
    }

    @Test
    fun twoDecimalFilterChecksADigitTypedBeforeThePoint() {
        // "51.23" is still an amount of two decimals
        assertNull(TwoDecimalDigitInputFilter().filter("5", 0, 1, SpannableString("1.23"), 0, 0))
    }

    @Test
    fun initialsComeFromTwoWordsOrTheFirstTwoLetters() {
        // Two or more words give the first letters of the first two, with repeated spaces skipped.
        // One word gives its first two letters in capitals, and blank text gives an empty string.
        assertEquals("JD", formatInitialsText("Jane  Doe Smith"))
        assertEquals("AA", formatInitialsText("aapl"))
        assertEquals("", formatInitialsText("  "))
    }
}
