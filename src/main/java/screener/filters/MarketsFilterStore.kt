/*
 * Keeps the markets screen's country choice in one EnumPrefHolder that defaults to US. Its key is
 * separate from the other stores' country keys, and the store exposes the preferences as history.
 */
package screener.filters

import app.filters.SearchHistoryProvider
import app.filters.SecureFilterPrefs
import app.prefs.EnumPrefHolder
import app.prefs2.SharedPrefsProvider
import com.welmebex.android.models.CountryFilterEnum

class MarketsFilterStore(
    sharedPrefs: SecureFilterPrefs,
) : SearchHistoryProvider {

    override val history: SharedPrefsProvider = sharedPrefs

    val marketCache = EnumPrefHolder(CountryFilterEnum::class.java, CountryFilterEnum.US,
        Pair("MarketsFilterCache_marketCache", sharedPrefs.preferences))
}
