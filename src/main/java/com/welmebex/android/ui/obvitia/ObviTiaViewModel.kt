/*
 * Keeps the followed-experts state for the screen: a one-shot event channel, a Compose loading
 * state, and the provider's expert list as a StateFlow. Unfollowing goes through ExpertsProvider,
 * and refreshing runs ObviTiaRefreshCoroutine in viewModelScope.
 */
package com.welmebex.android.ui.obvitia

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.obvitia.ObviTiaRefreshCoroutine
import app.portfolio.ExpertsProvider
import com.welmebex.android.core_ui.LoadingState
import com.welmebex.android.models.ObviTiaItem
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ObviTiaViewModel @Inject constructor(
    val expertsProvider: ExpertsProvider,
) : ViewModel(), NetworkCallback by ApiErrorHandler() {

    /**
     * This is a rendezvous channel, so a send suspends until the fragment's collector takes the
     * event. receiveAsFlow gives each event to one collector only.
     */
    val eventsBus = Channel<ObviTiaUiEvent>()
    val uiState = eventsBus.receiveAsFlow()

    val loadingState: MutableState<LoadingState> = mutableStateOf(LoadingState.NONE)

    /**
     * Starts at null and collects the provider only while subscribed. The last list is kept after
     * subscribers leave.
     */
    val expertsState = expertsProvider.obviTia
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    var hasLoaded = false

    /** A followed expert's row swiped away: the expert is unfollowed (the list follows the provider). */
    suspend fun unfollowExpert(item: ObviTiaItem) {
        expertsProvider.followExpert(false, item.uid, item.name, item.type, item.expertPortfolioId)
    }

    /** Pull to refresh: reloads the followed experts while the refresh indicator shows. */
    fun refresh() {
        // Each call launches a separate coroutine in viewModelScope. That scope outlives
        // configuration changes and is cancelled when the view model is cleared.
        viewModelScope.launch { ObviTiaRefreshCoroutine(this@ObviTiaViewModel)(this) }
    }
}

sealed class ObviTiaUiEvent {
    object Load : ObviTiaUiEvent()
}
