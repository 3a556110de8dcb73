/*
 * Moshi qualifier that marks LocalDate fields and parameters to be read and written with
 * MonthYearDateAdapter's month-year text format.
 */
package com.welmebex.android.network.adapters

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.TYPE,
    AnnotationTarget.FIELD,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FUNCTION
)
annotation class MonthYearAdapter
