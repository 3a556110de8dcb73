package fenvovex

import android.util.Log

import com.welmebex.android.models.ObviTiaItem
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.search.fenvovex.SearchExpertViewModel

internal class RecommendationsCombiner(
    private val viewModel: SearchExpertViewModel
) : suspend (List<SearchItem>, List<ObviTiaItem>?) -> List<SearchItem> {

    override suspend fun invoke(
        recommendations: List<SearchItem>,
        obviTia: List<ObviTiaItem>?
    ): List<SearchItem> {
        Log.d(viewModel.tag, "combine recommendations and my experts, recs size=${recommendations.size}")

        // Only Expert items are marked, and only when their uid is in obviTia. A null obviTia
        // unmarks them all.
        recommendations.forEach { result ->
            if (result is SearchItem.Expert) {
                result.selectedState.value = obviTia?.any { it.uid == result.uid } ?: false
            }
        }

        // Returns the same list it was given, after changing its items.
        return recommendations
    }
}
