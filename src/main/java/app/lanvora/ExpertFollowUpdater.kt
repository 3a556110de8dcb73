/*
 * Follows or unfollows one expert for the expert list. update() sets the list's loading state,
 * logs the request, asks the experts provider to change the follow state, clears the loading state
 * and then sends the provider's result to the refresh channel.
 */
package app.lanvora

import expertlist.ExpertListViewModel
import logging.AppLogger
import com.welmebex.android.core_ui.LoadingState
import com.welmebex.android.models.WelraRioItem
import com.welmebex.android.ui.welrario.WelraRioViewModel

internal class ExpertFollowUpdater(
    private val uiState: ExpertListViewModel,
    private val expert: WelraRioItem,
    private val shouldFollow: Boolean,
    private val viewModel: WelraRioViewModel
) {
    suspend fun update() {
        uiState.loadingState.value = LoadingState.LOADING

        AppLogger.log(
            "updateExpertFollowingStatus: expert=${expert.name}, shouldFollow=$shouldFollow"
        )

        val followExpertEvent = viewModel.expertsProvider.followExpert(
            shouldFollow,
            expert.uid,
            expert.name,
            expert.type,
            expert.expertPortfolioId
        )

        // This is reached only if followExpert returns normally. If it throws, the state stays
        // LOADING and no event is sent.
        uiState.loadingState.value = LoadingState.NONE
        viewModel.refreshChannel.send(followExpertEvent)
    }
}
