/*
 * Moshi JSON qualifier, retained at runtime, that routes annotated fields, parameters, functions
 * or types to a matching qualified adapter.
 */
package com.welmebex.android.network.adapters

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.TYPE
)
@JsonQualifier
annotation class BloggerConsensusString
