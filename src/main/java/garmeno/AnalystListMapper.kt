package garmeno

import android.util.Log
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.ExpertOperationAction
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.RatingType
import com.welmebex.android.models.ExpertListItemEntity
import com.welmebex.android.network.responses.StockDataResponse
import java.time.LocalDateTime

/**
 * Builds the analyst rows for one stock response. Ranked and not ranked analysts are merged, and
 * the list is sorted newest action first.
 */
object AnalystListMapper : (StockDataResponse) -> List<ExpertListItemEntity> {
    override fun invoke(response: StockDataResponse): List<ExpertListItemEntity> {
        // ranked and not ranked experts are listed together
        val allExperts = mutableListOf<StockDataResponse.Expert?>().apply {
            // A null list adds nothing. Ranked experts go in first, and the stable sort keeps them
            // ahead of unranked ones when dates are equal.
            addAll(response.experts ?: emptyList())
            addAll(response.notRankedExperts ?: emptyList())
        }
        // Null entries and every non-analyst expert type are dropped.
        return allExperts.filterNotNull()
            .filter { it.eTypeId == ExpertType.ANALYST }
            .map {
                Log.d("ExpertListItemEntity", "fromSchema: expert= ${it.name}, currency= ${it.ratings?.firstOrNull()?.convertedPriceTargetCurrencyCode}")
                // Only the first rating and first ranking are read. A missing rank counts as
                // Int.MAX_VALUE, so it is never top ranked, while rank 25 still is. A missing date
                // becomes now, which sorts that row first.
                ExpertListItemEntity(
                    expertUid = it.eUid ?: "",
                    expertType = it.eTypeId ?: ExpertType.UNKNOWN,
                    name = it.name ?: "",
                    firm = it.firm ?: "",
                    // ratings
                    rating = it.ratings?.firstOrNull()?.ratingId ?: RatingType.NONE,
                    priceTarget = it.ratings?.firstOrNull()?.convertedPriceTarget,
                    priceTargetCurrency = it.ratings?.firstOrNull()?.convertedPriceTargetCurrencyCode ?: CurrencyType.OTHER,

                    //  rankings data
                    isTopRanked = (it.rankings?.firstOrNull()?.lRank ?: Int.MAX_VALUE) <= 25,
                    starRank = it.rankings?.firstOrNull()?.stars,
                    lastActionNew = it.ratings?.firstOrNull()?.actionId ?: ExpertOperationAction.NONE,
                    actionDate = it.ratings?.firstOrNull()?.date ?: LocalDateTime.now(),
                )
            }
            .sortedWith(compareByDescending<ExpertListItemEntity> { it.actionDate })
    }
}
