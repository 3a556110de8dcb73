/*
 * Turns a nullable position into a list mode: 1, 2 and 3 pick price change, supply and others, and
 * null or any other number, such as 0, falls back to DEFAULT.
 */
package com.welmebex.android.ui.screeners.crypto

object ListModeMapper : Function1<Int?, CryptoScreenerFragment.ListMode> {
    override fun invoke(index: Int?): CryptoScreenerFragment.ListMode {
        return when(index) {
            1 -> CryptoScreenerFragment.ListMode.PRICE_CHANGE
            2 -> CryptoScreenerFragment.ListMode.SUPPLY
            3 -> CryptoScreenerFragment.ListMode.OTHERS
            else -> CryptoScreenerFragment.ListMode.DEFAULT
        }
    }

}
