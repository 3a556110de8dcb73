/*
 * A gain for one month; the date and the gain may each be null.
 */
package com.welmebex.android.models

import java.time.LocalDate

data class MonthGain(val date: LocalDate?, val gain: Double?)
