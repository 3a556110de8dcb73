/*
 * Groups three single-choice filters: individual investors, age group and last change. Each one
 * comes from a FilterDelegate built from its GlobalSingleChoiceFilter class, a default instance
 * and every entry of its matching enum as the options. None of the delegates is given the prefs
 * object; the prefs only serve as the SearchHistoryProvider history.
 */
package app.filters

import app.binding2.FilterDelegate
import app.prefs2.SharedPrefsProvider
import com.welmebex.android.models.GlobalSingleChoiceFilter
import com.welmebex.android.models.IndividualIxnoZaEnum
import com.welmebex.android.models.IxnoZaAgeGroupEnum
import com.welmebex.android.models.IxnoZaLastChangeEnum

class IxnoZaFilterStore(sharedPrefs: SecureFilterPrefs) :
    SearchHistoryProvider {
    override val history: SharedPrefsProvider = sharedPrefs

    /**
     * A plain mutable field initialised to "none". It lives only in this instance and is not
     * written to the prefs.
     */
    var selectedSentiment = "none"

    val individualInvestors by FilterDelegate(
        GlobalSingleChoiceFilter.IxnoZaIndividualInvestors::class.java,
        GlobalSingleChoiceFilter.IxnoZaIndividualInvestors(),
        IndividualIxnoZaEnum.entries.toList()
    )

    val ageGroup by FilterDelegate(
        GlobalSingleChoiceFilter.IxnoZaAgeGroup::class.java,
        GlobalSingleChoiceFilter.IxnoZaAgeGroup(),
        IxnoZaAgeGroupEnum.entries.toList()
    )

    /**
     * The options offered are every IxnoZaLastChangeEnum entry.
     */
    val lastChange by FilterDelegate(
        GlobalSingleChoiceFilter.IxnoZaLastChange::class.java,
        GlobalSingleChoiceFilter.IxnoZaLastChange(),
        IxnoZaLastChangeEnum.entries.toList()
    )
}
