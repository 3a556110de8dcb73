/*
 * Moshi JSON qualifier, retained at runtime, that routes annotated types, fields, parameters or
 * functions to a matching qualified adapter.
 */
package com.welmebex.android.network.adapters

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.TYPE,
    AnnotationTarget.FIELD,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FUNCTION
)
@JsonQualifier
annotation class IntBoolean
