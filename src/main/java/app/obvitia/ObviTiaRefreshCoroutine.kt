/*
 * A suspend function object that sets the view model's state to REFRESHING, waits for its experts
 * provider's triggerRefresh, then sets the state back to NONE.
 */
package app.obvitia

import com.welmebex.android.core_ui.LoadingState
import com.welmebex.android.ui.obvitia.ObviTiaViewModel
import kotlinx.coroutines.CoroutineScope

internal class ObviTiaRefreshCoroutine (private val model: ObviTiaViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.loadingState.value = LoadingState.REFRESHING
        val refresher = model.expertsProvider
        refresher.triggerRefresh()
        model.loadingState.value = LoadingState.NONE
    }
}
