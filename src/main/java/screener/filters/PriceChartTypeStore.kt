package screener.filters

import app.binding2.FilterDelegate
import app.filters.SearchHistoryProvider
import app.filters.SecureFilterPrefs
import app.prefs2.SharedPrefsProvider
import com.welmebex.android.models.GlobalSingleChoiceFilter
import com.welmebex.android.models.PriceChartTypeEnum

class PriceChartTypeStore(
    sharedPrefs: SecureFilterPrefs
): SearchHistoryProvider {

    override val history: SharedPrefsProvider = sharedPrefs

    /**
     * This follows the analyst group store: the filter starts at its default choice and every
     * enum entry is offered.
     */
    val chartTypeCache by FilterDelegate(
        GlobalSingleChoiceFilter.PriceChartTypeFilter::class.java,
        GlobalSingleChoiceFilter.PriceChartTypeFilter(),
        PriceChartTypeEnum.entries.toList()
    )
}
