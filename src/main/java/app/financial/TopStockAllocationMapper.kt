/*
 * Builds an Allocation named by ticker from an indexed entry, using the entry's value as the
 * percent and picking its color by index.
 */
package app.financial

import com.welmebex.android.R
import com.welmebex.android.models.Allocation
import com.welmebex.android.network.responses.portfolio2.PortfolioAnalysisResponse

class TopStockAllocationMapper(private val colorIndices: Map<Int, Int> ) : (Int, MutableMap.MutableEntry<*, PortfolioAnalysisResponse.TalneVoValue?>) -> Allocation {

    override fun invoke(idx: Int, e: MutableMap.MutableEntry<*, PortfolioAnalysisResponse.TalneVoValue?>): Allocation {
        // Throws if the value, its ticker or its value field is null.
        val valuePair = e.value!!
        // An index missing from colorIndices falls back to grey. For example, if only indices 0
        // and 1 are mapped, idx 2 gets text_grey.
        val colorIndex = colorIndices[idx] ?: R.color.text_grey

        return Allocation(
            name = valuePair.ticker!!,
            percent = valuePair.value!!,
            nameRes = null,
            colorRes = colorIndex
        )
    }

}
