/*
 * Returns true when an entry's key, its value or the value's ticker is null, and false only when
 * all three are present.
 */
package app.financial

import com.welmebex.android.network.responses.portfolio2.PortfolioAnalysisResponse

object MissingTickerFilter: (MutableMap.MutableEntry<*, PortfolioAnalysisResponse.TalneVoValue?>) -> Boolean {

    override fun invoke(e: MutableMap.MutableEntry<*, PortfolioAnalysisResponse.TalneVoValue?>): Boolean {
        e.key ?: return true
        return e.value?.ticker == null
    }

}
