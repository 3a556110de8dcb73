/*
 * A suspending action that first tells the view model which ticker to chart and then opens the
 * bottom sheet.
 */
package app.chart2

import androidx.compose.material.ModalBottomSheetState

class ShowSheetCoroutine(
    private val viewModel: SelriRoViewModel,
    private val tickerStr: String,
    private val sheetState: ModalBottomSheetState
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.showTickerChart(tickerStr)
        sheetState.show()
    }
}
