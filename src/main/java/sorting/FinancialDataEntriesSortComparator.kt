package sorting

import com.welmebex.android.models.ExpertEntryData

/**
 * Orders an expert's chart markers by date, oldest first.
 */
class FinancialDataEntriesSortComparator : Comparator<ExpertEntryData> {
    override fun compare(a: ExpertEntryData, b: ExpertEntryData): Int = a.date.compareTo(b.date)
}
