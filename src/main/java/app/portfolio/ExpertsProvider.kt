package app.portfolio

import com.welmebex.android.entities.ExpertType
import com.welmebex.android.models.FollowExpertEvent
import com.welmebex.android.models.ObviTiaItem
import kotlinx.coroutines.flow.StateFlow

/**
 * The experts the user follows, and following or unfollowing one (ObviTiaRepository is the app's).
 */
interface ExpertsProvider {

    /** The followed experts; null until the first load. */
    val obviTia: StateFlow<List<ObviTiaItem>?>

    suspend fun followExpert(
        isFollow: Boolean,
        expertId: String?,
        expertName: String,
        type: ExpertType,
        expertPortfolioId: Int?,
    ): FollowExpertEvent

    suspend fun triggerRefresh()

    suspend fun setExpertLastRead(item: ObviTiaItem)
}
