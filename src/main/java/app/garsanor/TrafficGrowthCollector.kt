/*
 * Computes visit growth from dated per-country visit counts, where each count is picked by a
 * device type and visitor type pair. countryGrowth compares this year so far with the same months
 * of last year. growthModel makes one pass that sums month, fiscal period and calendar year
 * buckets around a chosen date. Fiscal boundaries and labels come from the given periods.
 */
package app.garsanor

import app.fiscalperiods.fiscalPeriodLabel
import com.welmebex.android.entities.DeviceType
import com.welmebex.android.entities.VisitorType
import com.welmebex.android.models.GarsaNorCountryData
import com.welmebex.android.models.GarsaNorFiscalPeriod
import com.welmebex.android.models.GarsaNorGrowthInstance
import com.welmebex.android.models.GarsaNorGrowthModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter

object TrafficGrowthCollector {

    /**
     * Returns the percent growth and the fiscal period label of the list's last entry; a null list
     * gives two nulls.
     */
    fun countryGrowth(
        list: List<GarsaNorCountryData>?,
        periods: List<GarsaNorFiscalPeriod>,
        deviceType: DeviceType,
        visitorType: VisitorType,
    ): Pair<Double?, String?> {
        val now = LocalDate.now()
        val currentYear = now.year
        // Holds the zero-based ordinal of the latest current-year month that has an entry, so May
        // gives 4; with no current-year entries it is 0, which limits last year to January.
        val lMonthsThatHaveData = list
            ?.filter { it.date?.year == currentYear }
            ?.maxOfOrNull { it.date?.month?.ordinal?: 0 }
            ?: 0

        // fiscal period of the latest data point
        val s = list?.lastOrNull()?.date?.fiscalPeriodLabel(periods)

        val currSum = list?.filter { it.date?.year == currentYear }
            ?.sumOf { wtc ->
                wtc.visits[Pair(deviceType, visitorType)]?: 0L
            }?.toFloat()

        // Elvis binds tighter than <=, so an entry without a date counts as month 0; this limits
        // last year's sum to the months that this year has reached.
        val lastSum = list?.filter { it.date?.month?.ordinal?: 0 <= lMonthsThatHaveData }
            ?.filter { it.date?.year == currentYear - 1 }
            ?.sumOf { wtc ->
                wtc.visits[Pair(deviceType, visitorType)]?: 0L
            }?.toFloat()

        // A zero or missing sum gives null instead of dividing by zero; for example, 1200 visits
        // this year against 1000 last year gives 20.0.
        val growth = if (currSum != null && currSum != 0f && lastSum != null && lastSum != 0f) {
            100.0 * (currSum / lastSum - 1f)
        } else {
            null
        }
        return Pair(growth, s)
    }

    fun growthModel(
        countries: List<GarsaNorCountryData>?,
        periods: List<GarsaNorFiscalPeriod>,
        date: LocalDate?,
        deviceType: DeviceType,
        visitorType: VisitorType,
    ): GarsaNorGrowthModel? {
        val countries = countries ?: return null
        val formatter = DateTimeFormatter.ofPattern("MMM yyyy")
        // Takes the length of one fiscal period in months from the first period, or 3 when there
        // is no period or no frequency.
        val monthsGrowthCompareAmount = periods.firstOrNull()?.frequency?.periodMonths?: 3L

        var priorMonthSum = 0L
        var selectedMonthSum = 0L
        var priorYearMonthSum = 0L

        var priorConsecutiveQuarterSum = 0L
        var selectedQuarterSum = 0L

        var priorMatchingQuarterLastYearSum = 0L

        var selectedCalendarYearSum = 0L
        var priorCalendarYearSameMonthsSum = 0L

        countries.forEach { wtcd ->
            val wtcdDate = wtcd.date
            val value = wtcd.visits[deviceType to visitorType]?: 0L
            // Uses exact date equality, so only entries dated on that same day, one month earlier
            // or one year earlier are counted.
            when (wtcdDate) {
                date -> {
                    selectedMonthSum += value
                }
                date?.minusMonths(1) -> {
                    priorMonthSum += value
                }
                date?.minusYears(1) -> {
                    priorYearMonthSum += value
                }
            }

            // The branches exclude each other, so an entry is added to at most one of the
            // selected, prior consecutive or prior-year period sums.
            if (wtcdDate?.fiscalPeriodLabel(periods) == date?.fiscalPeriodLabel(periods)) {
                selectedQuarterSum += value
            }
            // prior period: after the month before the start of the period that contains the compare date
            else if (wtcdDate != null && wtcdDate.isBefore(date?.minusMonths(monthsGrowthCompareAmount)?.plusMonths(1)) && run {
                    val minusMonths =
                        date?.minusMonths(monthsGrowthCompareAmount)
                    val end = periods.firstOrNull { minusMonths != null && !minusMonths.isBefore(it.startDate) && !minusMonths.isAfter(it.endDate) }?.startDate
                    val start =
                        end?.minusMonths(1)
                    wtcdDate.isAfter(start)
                }) {
                priorConsecutiveQuarterSum += value
            }
            else if (wtcdDate != null && !wtcdDate.isAfter(date!!.minusYears(1)) && wtcdDate.fiscalPeriodLabel(periods) == date.minusYears(1).fiscalPeriodLabel(periods)) {
                priorMatchingQuarterLastYearSum += value
            }

            // The selected calendar year takes every month of date's year, while last year takes
            // only the months up to date's month, in Month enum order.
            if (wtcdDate?.year == date?.year) {
                selectedCalendarYearSum += value
            } else if (wtcdDate != null && wtcdDate.month <= date!!.month && wtcdDate.year == date.minusYears(1).year) {
                priorCalendarYearSameMonthsSum += value
            }
        }

        // Each instance takes the prior sum, then the selected sum, then their labels; a null date
        // gives N/A labels.
        val oneMonthGrowth = GarsaNorGrowthInstance(
            priorMonthSum,
            selectedMonthSum,
            date?.minusMonths(1)?.format(formatter) ?: "N/A",
            date?.format(formatter) ?: "N/A"
        )

        val yearOverYearCQ = GarsaNorGrowthInstance(
            priorYearMonthSum,
            selectedMonthSum,
            date?.minusYears(1)?.format(formatter) ?: "N/A",
            date?.format(formatter) ?: "N/A"
        )

        val consecutiveQuarterGrowth = GarsaNorGrowthInstance(
            priorConsecutiveQuarterSum,
            selectedQuarterSum,
            date?.minusMonths(monthsGrowthCompareAmount)?.fiscalPeriodLabel(periods) ?: "N/A",
            date?.fiscalPeriodLabel(periods) ?: "N/A"
        )

        val yearOverYearFQ = GarsaNorGrowthInstance(
            priorMatchingQuarterLastYearSum,
            selectedQuarterSum,
            date?.minusYears(1)?.fiscalPeriodLabel(periods) ?: "N/A",
            date?.fiscalPeriodLabel(periods) ?: "N/A"
        )

        val yearOverYearCY = GarsaNorGrowthInstance(
            priorCalendarYearSameMonthsSum,
            selectedCalendarYearSum,
            date?.minusYears(1)?.year?.toString() ?: "N/A",
            date?.year?.toString() ?: "N/A"
        )

        // The arguments are positional, so this order must match GarsaNorGrowthModel's parameters.
        return GarsaNorGrowthModel(
            oneMonthGrowth,
            yearOverYearCY,
            consecutiveQuarterGrowth,
            yearOverYearCQ,
            yearOverYearFQ
        )
    }
}
