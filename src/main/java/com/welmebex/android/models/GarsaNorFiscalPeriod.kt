package com.welmebex.android.models

import com.welmebex.android.entities.PeriodFrequencyType
import java.time.LocalDate

/** A company's fiscal period, by which traffic is summed and labelled. */
data class GarsaNorFiscalPeriod(
    val startDate: LocalDate?,
    val endDate: LocalDate?,
    val frequency: PeriodFrequencyType,
    val quarter: Int?,
    val year: Int?
)
