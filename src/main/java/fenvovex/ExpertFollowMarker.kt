package fenvovex

import com.welmebex.android.models.ObviTiaItem
import com.welmebex.android.models.SearchItem

internal class ExpertFollowMarker : suspend (List<SearchItem>, List<ObviTiaItem>?) -> List<SearchItem> {

    override suspend fun invoke(
        items: List<SearchItem>,
        obviTia: List<ObviTiaItem>?
    ): List<SearchItem> {
        // Same rule as the other combiners: followed only if the uid is in obviTia.
        items.forEach { result ->
            if (result is SearchItem.Expert) {
                result.selectedState.value = obviTia?.any { it.uid == result.uid } ?: false
            }
        }

        // Returns the input list itself.
        return items
    }
}
