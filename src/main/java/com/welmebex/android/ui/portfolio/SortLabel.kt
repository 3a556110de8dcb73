/*
 * Maps position 0 to "Basic", 1 to "Detailed", and any other position to null.
 */
package com.welmebex.android.ui.portfolio

object SortLabel: Function1<Int, String?> {

    override operator fun invoke(position: Int): String? =
        when(position) {
            0 -> "Basic"
            1 -> "Detailed"
            else -> null
        }
}
