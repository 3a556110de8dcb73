package garmeno

import com.welmebex.android.models.ExpertListItemEntity
import com.welmebex.android.ui.stockdetails.garmeno.GarmeNoViewModel

// Matches an expert entity's star rating (truncated to an int, missing counts as 0)
// against the ranks enabled in the view model's rank filter.
class RankFilterMatcher(private val viewModel: GarmeNoViewModel) : (ExpertListItemEntity) -> Boolean {

    override operator fun invoke(entity: ExpertListItemEntity): Boolean {
        val filter = viewModel.rankFilter
        val selected = mutableListOf<Int>()
        // The five-star toggle accepts both 4 and 5. Every other toggle accepts its star count
        // minus one.
        if (filter.fiveStar.value == true) selected.addAll(listOf(4, 5))
        if (filter.fourStar.value == true) selected.add(3)
        if (filter.threeStar.value == true) selected.add(2)
        if (filter.twoStar.value == true) selected.add(1)
        if (filter.oneStar.value == true) selected.add(0)
        if (selected.isEmpty()) return false
        for (value in selected) {
            // Fractional ratings truncate, so 4.7 gives 4 (five-star) and 3.9 gives 3 (four-star).
            // Null stars give 0 (one-star).
            if (value == (entity.stars?.toInt() ?: 0)) return true
        }
        return false
    }
}
