package fenvovex

import android.util.Log
import com.welmebex.android.R
import com.welmebex.android.models.ObviTiaItem
import com.welmebex.android.models.RecentSearchesModel
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.search.fenvovex.SearchExpertViewModel

internal class RecentSearchesCombiner(
    private val viewModel: SearchExpertViewModel
) : suspend (RecentSearchesModel, List<ObviTiaItem>?) -> List<SearchItem> {

    override suspend fun invoke(
        recentSearches: RecentSearchesModel,
        obviTia: List<ObviTiaItem>?
    ): List<SearchItem> {
        // Logs the number of recent searches, before any filtering to experts.
        Log.d(viewModel.tag, "combine recent searches and my experts, recs size=${recentSearches.items.size}")

        // Experts among the recent searches, in reverse order
        val experts = recentSearches.items.filterIsInstance<SearchItem.Expert>().asReversed()

        // Marks each expert as followed when its uid appears in obviTia; a null obviTia
        // unmarks every expert. This changes the items held by recentSearches.
        experts.forEach { expert ->
            expert.selectedState.value = obviTia?.any { it.uid == expert.uid } ?: false
        }

        // With no experts the result is empty, so the header never appears on its own.
        return experts
            .takeIf { it.isNotEmpty() }
            ?.let {
                // The header is added before the experts, as the list's first item.
                listOf<SearchItem>(SearchItem.Header(R.string.recent_searches)) + it
            } ?: emptyList()
    }
}
