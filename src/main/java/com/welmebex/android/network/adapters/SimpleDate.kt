/*
 * Moshi qualifier that routes a LocalDate to SimpleDateAdapter's dd/MM/yy conversion; runtime
 * retention lets Moshi find it by reflection.
 */
package com.welmebex.android.network.adapters

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
@Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class SimpleDate
