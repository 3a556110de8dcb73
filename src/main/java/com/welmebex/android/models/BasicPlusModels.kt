/*
 * The largest LocalDateTime expressed as epoch seconds at UTC offset.
 */
package com.welmebex.android.models

import java.time.LocalDateTime
import java.time.ZoneOffset

val maxEpochSeconds = LocalDateTime.MAX.toEpochSecond(ZoneOffset.UTC)
