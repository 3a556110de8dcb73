/*
 * A Moshi qualifier kept at runtime; it marks declarations that should use a matching qualified
 * adapter.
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
annotation class RatingStringType
