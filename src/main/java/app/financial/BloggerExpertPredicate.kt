/*
 * Usable as a plain (Expert) -> Boolean function, it returns true only when the expert's eTypeId
 * equals ExpertType.BLOGGER.
 */
package app.financial

import com.welmebex.android.entities.ExpertType
import com.welmebex.android.network.responses.StockDataResponse

object BloggerExpertPredicate : (StockDataResponse.Expert) -> Boolean {
    override fun invoke(expert: StockDataResponse.Expert): Boolean {
        return expert.eTypeId == ExpertType.BLOGGER
    }
}
