/*
 * Holds three single-choice filters as delegated properties built by cachingFilterSingleSelect.
 * Each gets its filter class, a default instance and the full list of its enum's values.
 * sharedPrefs comes from the FilterCache contract, and as a Singleton every injection site sees
 * the same three filters.
 */
package com.welmebex.android.repositories

import com.welmebex.android.cachingFilterSingleSelect
import com.welmebex.android.models.GlobalSingleChoiceFilter
import com.welmebex.android.models.IndividualIxnoZaEnum
import com.welmebex.android.models.IxnoZaAgeGroupEnum
import com.welmebex.android.models.IxnoZaLastChangeEnum

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IxnoZaFilterCache @Inject constructor(
    override val sharedPrefs: SharedPrefs
) : FilterCache {
    var parent = "none"

    val individualInvestors by cachingFilterSingleSelect(
        GlobalSingleChoiceFilter.IxnoZaIndividualInvestors::class.java,
        GlobalSingleChoiceFilter.IxnoZaIndividualInvestors(),
        IndividualIxnoZaEnum.allValues()
    )

    val ageGroup by cachingFilterSingleSelect(
        GlobalSingleChoiceFilter.IxnoZaAgeGroup::class.java,
        GlobalSingleChoiceFilter.IxnoZaAgeGroup(),
        IxnoZaAgeGroupEnum.allValues()
    )

    val lastChange by cachingFilterSingleSelect(
        GlobalSingleChoiceFilter.IxnoZaLastChange::class.java,
        GlobalSingleChoiceFilter.IxnoZaLastChange(),
        IxnoZaLastChangeEnum.allValues()
    )

    /**
     * Passes null to setField on each of the three filter properties the class declares.
     */
    override fun clearAllFilters() {
        lastChange.setField(null)
        ageGroup.setField(null)
        individualInvestors.setField(null)
    }

}
