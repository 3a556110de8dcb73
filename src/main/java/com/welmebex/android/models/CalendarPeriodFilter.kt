/*
 * Holds a calendar period filter: a list of period choices and a LiveData with the selected index,
 * which starts at 2 and so picks THIS_WEEK from the default list.
 */
package com.welmebex.android.models

import androidx.lifecycle.MutableLiveData
import java.time.LocalDate
import utils.convert

data class CalendarPeriodFilter(
    val selectedIndex: MutableLiveData<Int> = MutableLiveData(2), // THIS_WEEK

    val allValues: List<CalendarCustomPeriods> = mutableListOf(
        CalendarCustomPeriods.TODAY,
        CalendarCustomPeriods.TOMORROW,
        CalendarCustomPeriods.THIS_WEEK,
        CalendarCustomPeriods.CUSTOM(LocalDate.now(), LocalDate.now().convert()),
    )
) : WelmebexFilter() {

    companion object {
        /**
         * CustomRange is kept in source only, so it does nothing at run time; it can mark
         * parameters and types.
         */
        @Retention(AnnotationRetention.SOURCE)
        @Target(
            AnnotationTarget.VALUE_PARAMETER,
            AnnotationTarget.TYPE
        )
        annotation class CustomRange
    }

}
