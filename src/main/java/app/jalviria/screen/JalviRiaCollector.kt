package app.jalviria.screen

import com.welmebex.android.ui.jalviria.list.JalviRiaViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Passes each latest value of the view model's net proceeds flow to [onSetNetProceeds].
 */
suspend fun JalviRiaCollector(
    vm: JalviRiaViewModel,
    onSetNetProceeds: (Any?) -> Unit,
) {
    // Suspends while the flow is active; a newer value cancels any unfinished handling of the
    // previous one.
    vm.netProceedsFlow.collectLatest { transactions ->
        onSetNetProceeds(transactions)
    }
}
