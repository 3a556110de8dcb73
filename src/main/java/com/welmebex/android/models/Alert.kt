/*
 * Pairs an operation id with a local date-time, which has no time zone.
 */
package com.welmebex.android.models

import java.time.LocalDateTime

data class Alert(
        val operationId: Int,
        val date: LocalDateTime
)
