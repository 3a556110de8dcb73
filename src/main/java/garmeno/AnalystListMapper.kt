/*
 * Converts a stock data response into the analyst rows shown on screen. Ranked and not-ranked
 * experts are merged, nulls and non-analysts are dropped, and each expert is flattened using only
 * its first rating and first ranking. Missing fields get defaults, so names, types and currency
 * are never null. The result is ordered with the newest rating first.
 */
package garmeno

import android.util.Log
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.ExpertOperationAction
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.RatingType
import com.welmebex.android.models.ExpertListItemEntity
import com.welmebex.android.network.responses.StockDataResponse
import java.time.LocalDateTime

object AnalystListMapper : (StockDataResponse) -> List<ExpertListItemEntity> {
    override fun invoke(response: StockDataResponse): List<ExpertListItemEntity> {
        // ranked and not ranked experts are listed together
        val allExperts = mutableListOf<StockDataResponse.Expert?>().apply {
            addAll(response.experts ?: emptyList())
            addAll(response.notRankedExperts ?: emptyList())
        }
        return allExperts.filterNotNull()
            .filter { it.eTypeId == ExpertType.ANALYST }
            .map {
                Log.d("ExpertListItemEntity", "fromSchema: expert= ${it.name}, currency= ${it.ratings?.firstOrNull()?.convertedPriceTargetCurrencyCode}")
                ExpertListItemEntity(
                    expertUID = it.eUid ?: "",
                    expertType = it.eTypeId ?: ExpertType.UNKNOWN,
                    name = it.name ?: "",
                    company = it.firm ?: "",
                    // ratings
                    action = it.ratings?.firstOrNull()?.ratingId ?: RatingType.NONE,
                    targetPrice = it.ratings?.firstOrNull()?.convertedPriceTarget,
                    currency = it.ratings?.firstOrNull()?.convertedPriceTargetCurrencyCode ?: CurrencyType.OTHER,

                    //  rankings data
                    isTop25 = (it.rankings?.firstOrNull()?.lRank ?: Int.MAX_VALUE) <= 25,
                    stars = it.rankings?.firstOrNull()?.stars,
                    operationAction = it.ratings?.firstOrNull()?.actionId ?: ExpertOperationAction.NONE,
                    date = it.ratings?.firstOrNull()?.date ?: LocalDateTime.now(),
                )
            }
            .sortedWith(compareByDescending<ExpertListItemEntity> { it.date })
    }
}
