package com.welmebex.android.network.adapters

import com.squareup.moshi.JsonQualifier

/**
 * Marks a number that the server sends as 0 when it has no value; ZeroAsNullAdapter reads it as
 * null.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
@JsonQualifier
annotation class ZeroAsNull
