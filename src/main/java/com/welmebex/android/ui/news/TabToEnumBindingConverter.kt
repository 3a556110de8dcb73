/*
 * Converts between a NewsTab and its position in a tab row for two-way data binding, and
 * @InverseMethod pairs enumToTabIndex with tabIndexToEnum so the binding can run in both
 * directions.
 */
package com.welmebex.android.ui.news

import androidx.databinding.InverseMethod
import com.welmebex.android.models.NewsTab

object TabToEnumBindingConverter {

    @JvmStatic
    @InverseMethod("tabIndexToEnum")
    fun enumToTabIndex(newValue: NewsTab?): Int {
        // A null tab maps to index 0, the home tab.
        return newValue?.let{
            when(it) {
                NewsTab.HOME -> 0
                NewsTab.MARKET_NEWS -> 1
                NewsTab.TR_LABS -> 2
                NewsTab.IDEAS_N_INSIGTS -> 3
                NewsTab.DIVIDEND_STOCKS -> 4
                NewsTab.PENNY_STOCKS -> 5
                NewsTab.FAANG_STOCKS -> 6
                NewsTab.CORONAVIRUS -> 7
                // The older tab row has no crypto tab: it shows the home tab.
                NewsTab.CRYPTO_STOCKS -> 0
            }
        } ?: 0
    }

    @JvmStatic
    fun tabIndexToEnum(newVal: Int): NewsTab {
        // Indices outside 0 to 7 fall back to HOME, and since CRYPTO_STOCKS is written as 0, it
        // reads back as HOME.
        return when(newVal) {
            0 -> NewsTab.HOME
            1 -> NewsTab.MARKET_NEWS
            2 -> NewsTab.TR_LABS
            3 -> NewsTab.IDEAS_N_INSIGTS
            4 -> NewsTab.DIVIDEND_STOCKS
            5 -> NewsTab.PENNY_STOCKS
            6 -> NewsTab.FAANG_STOCKS
            7 -> NewsTab.CORONAVIRUS
            else -> NewsTab.HOME
        }
    }

}
