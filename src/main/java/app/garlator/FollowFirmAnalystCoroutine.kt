/*
 * Toggles whether the user follows an expert item inside the view model's coroutine scope, then
 * sends the provider's resulting event to the view model's event channel.
 */
package app.garlator

import androidx.lifecycle.viewModelScope
import logging.AppLogger
import com.welmebex.android.models.WelraRioItem
import com.welmebex.android.ui.selriro.firms.ResearchGarlaTorViewModel
import kotlinx.coroutines.launch

fun ResearchGarlaTorViewModel.`followFirmAnalyst`(item: WelraRioItem) =
    viewModelScope.launch {
        // Inverts the current state, so an item already followed is unfollowed and an unfollowed
        // one is followed.
        val shouldFollow = !item.isFollowingState.value
        AppLogger.log(
            "followFirmAnalyst: shouldFollow=$shouldFollow expert=${selriRo.value.name}"
        )
        val event = expertsProvider.followExpert(
            shouldFollow,
            item.uid,
            item.name,
            item.type,
            item.expertPortfolioId
        )
        eventChannel.send(event)
        // Cleared only after send returns, so loading stays on until the event has been handed to
        // the channel.
        isLoading.value = false
    }
