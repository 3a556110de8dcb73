package app.fiscalperiods

import com.welmebex.android.entities.PeriodFrequencyType
import com.welmebex.android.models.GarsaNorFiscalPeriod
import java.time.LocalDate

/**
 * The label of the company's fiscal period that holds this date ("Q2 2023", or "H1 2023" for
 * semi-annual reporters); a date outside every period gives "N/A".
 */
fun LocalDate.fiscalPeriodLabel(periods: List<GarsaNorFiscalPeriod>): String {
    val period = periods.firstOrNull { p ->
        val start = p.startDate ?: return@firstOrNull false
        val end = p.endDate ?: return@firstOrNull false
        !isBefore(start.withDayOfMonth(1)) && !isAfter(end)
    } ?: return "N/A"
    val prefix = if (period.frequency == PeriodFrequencyType.SemiAnnual) "H" else "Q"
    return "$prefix${period.quarter ?: "-"} ${period.year ?: "-"}"
}
