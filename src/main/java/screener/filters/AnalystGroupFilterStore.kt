/*
 * Holds the analyst-group single-choice filter through a FilterDelegate. The delegate is given the
 * filter class, a new default filter instance and every enum entry, and the store exposes the
 * injected preferences as history.
 */
package screener.filters

import app.binding2.FilterDelegate
import app.filters.SearchHistoryProvider
import app.filters.SecureFilterPrefs
import app.prefs2.SharedPrefsProvider
import com.welmebex.android.models.AnalystGroupFilterEnum
import com.welmebex.android.models.GlobalSingleChoiceFilter

class AnalystGroupFilterStore(
    sharedPrefs: SecureFilterPrefs
): SearchHistoryProvider {

    override val history: SharedPrefsProvider = sharedPrefs

    /**
     * The filter starts at its default choice, and every enum entry is offered.
     */
    val groupCache by FilterDelegate(
        GlobalSingleChoiceFilter.AnalystGroupFilter::class.java,
        GlobalSingleChoiceFilter.AnalystGroupFilter(),
        AnalystGroupFilterEnum.entries.toList()
    )
}
