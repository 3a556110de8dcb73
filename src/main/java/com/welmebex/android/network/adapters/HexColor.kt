package com.welmebex.android.network.adapters

import com.squareup.moshi.JsonQualifier

/**
 * Marks a colour that the server sends as a "#RRGGBB" or "#AARRGGBB" string; ColorStringAdapter
 * reads it as a colour int.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
@JsonQualifier
annotation class HexColor
