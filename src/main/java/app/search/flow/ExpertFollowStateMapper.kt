/*
 * Sets each expert's selectedState true only if its uid is in followedList, treating a null list
 * as empty, and returns the same list.
 */
package app.search.flow

import com.welmebex.android.models.ObviTiaItem
import com.welmebex.android.models.SearchItem

internal fun mapExpertFollowState(
    experts: List<SearchItem.Expert>,
    followedList: List<ObviTiaItem>?
) = experts.onEach {
    it.selectedState.value =
        followedList?.any { myExpert -> myExpert.uid == it.uid } ?: false
}
