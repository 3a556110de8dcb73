package garmeno

import app.portfolio.ObviTiaRepository
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.models.BestCoveringItem
import com.welmebex.android.ui.stockdetails.garmeno.GarmeNoViewModel

// Follows or unfollows the analyst, publishes the result and updates the item's follow state.
suspend fun GarmeNoViewModel.toggleFollow(item: BestCoveringItem, follow: Boolean) {
    // Marks the item busy before the request.
    item.updatingFollowing.value = true

    // expertsProvider must be a ObviTiaRepository, or this cast throws.
    val answer =
            (expertsProvider as ObviTiaRepository).followExpert(
                    follow,
                    item.uid,
                    item.name,
                    ExpertType.ANALYST,
                    null
    )
    // The answer is published whether or not it succeeded.
    errorChannel.send(answer)

    // Follow state changes only when the answer reports isAdded.
    if (answer.isAdded) {
        item.isFollowing.value = follow
    }
    item.updatingFollowing.value = false
}
