/*
 * Pairs a calendar date with a share count, compared by value.
 */
package com.welmebex.android.models

import androidx.compose.runtime.internal.StabilityInferred
import java.time.LocalDate

@StabilityInferred(parameters = 0)
data class CyraToSharesData(val date: LocalDate, val shares: Long)
