/*
 * Holds two persisted UI settings backed by the filter preferences: whether the link-broker pro
 * prompt is hidden, which defaults to false, and the last stock details tab, which defaults to
 * OVERVIEW.
 */
package app.filters

import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes
import links.MoshiPreference

class UiPreferences(sharedPrefs: SecureFilterPrefs) {

    val hideLinkBrokerProPref = MoshiPreference(
        Boolean::class.java,
        "HIDE_LINK_BROKER_PRO",
        sharedPrefs.preferences,
        false
    )

    val savedStockTabPref: MoshiPreference<FragTypes> =
        MoshiPreference(
            FragTypes::class.java,
            "SAVED_STOCK_TAB",
            sharedPrefs.preferences,
            FragTypes.OVERVIEW
        )

    init {
        val savedStockTab = savedStockTabPref.load()!!
    }
}
