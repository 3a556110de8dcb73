package screener.filters

import app.caching.cachingField
import app.filters.SearchHistoryProvider
import app.filters.SecureFilterPrefs
import app.prefs2.SharedPrefsProvider
import com.welmebex.android.models.GlobalSingleChoiceFilter
import com.welmebex.android.models.PriceChartTypeEnum

class PriceChartTypeStore(
    sharedPrefs: SecureFilterPrefs
): SearchHistoryProvider {

    override val preferences: SharedPrefsProvider = sharedPrefs

    /**
     * This follows the analyst group store: the default filter is built with 0 and the enum
     * entries pass through D0().
     */
    val chartTypeCache by cachingField(
        this,
        GlobalSingleChoiceFilter.PriceChartTypeFilter::class.java,
        GlobalSingleChoiceFilter.PriceChartTypeFilter(0),
        PriceChartTypeEnum.entries.D0()
    )
}
