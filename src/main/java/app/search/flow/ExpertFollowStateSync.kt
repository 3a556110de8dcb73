package app.search.flow

import com.welmebex.android.models.ObviTiaItem
import com.welmebex.android.models.SearchItem

// Marks each result as followed according to the followed experts and tickers.
internal fun syncExpertFollowState(
    items: List<SearchItem>,
    followLists: Pair<List<ObviTiaItem>?, List<String>>
) = items.onEach {
    // Experts match followed experts by uid. A null list leaves every expert unselected.
    if (it is SearchItem.Expert) {
        it.selectedState.value =
            followLists.first?.any { myExpert -> myExpert.uid == it.uid } ?: false
    }
    if (it is SearchItem.Stock) {
        // Stocks match only on the exact ticker string.
        it.selectedState.value = it.ticker in followLists.second
    }
}
