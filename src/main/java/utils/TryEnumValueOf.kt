package utils

import com.welmebex.android.entities.StockTypeCondensed
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes

/**
 * The stock page's tab that a link's argument names for an asset of [type] ("tab", "cryptoTab" or
 * "etfTab"), or PRE_SAVED, the tab saved before, when the name is none.
 */
fun tryEnumValueOf(name: String?, type: StockTypeCondensed): FragTypes =
    FragTypes.values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: FragTypes.PRE_SAVED
