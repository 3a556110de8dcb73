package screener.filters

import app.caching.cachingField
import app.filters.SearchHistoryProvider
import app.filters.SecureFilterPrefs
import app.prefs2.SharedPrefsProvider
import com.welmebex.android.models.AnalystGroupFilterEnum
import com.welmebex.android.models.GlobalSingleChoiceFilter

class AnalystGroupFilterStore(
    sharedPrefs: SecureFilterPrefs
): SearchHistoryProvider {

    override val preferences: SharedPrefsProvider = sharedPrefs

    /**
     * The default filter is built with 0, and the enum entries are passed through D0() before
     * reaching cachingField.
     */
    val groupCache by cachingField(
        this,
        GlobalSingleChoiceFilter.AnalystGroupFilter::class.java,
        GlobalSingleChoiceFilter.AnalystGroupFilter(0),
        AnalystGroupFilterEnum.entries.D0()
    )
}
