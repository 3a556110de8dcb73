package app.chart2

import androidx.compose.material.ModalBottomSheetState

// Coroutine to hide sheet asynchronously
class HideSheetCoroutine(private val sheetState: ModalBottomSheetState) : suspend () -> Unit {

    /**
     * Suspends until the hide animation finishes or the coroutine is cancelled.
     */
    override suspend fun invoke() = sheetState.hide()
}
