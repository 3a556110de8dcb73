package app.ui.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.lambda.SelriRoChartDialog

class SelectableItemLambda(
    val title: String,
    val value: Int,
    val onSelect: (Int) -> Unit,
    val style: Int,
    val modifier: Modifier,
    val mode: Int
) {
    @Composable
    operator fun invoke() {
        // Mode 0 draws roundTabSimple, and any other value draws chartTabSimple. Both receive the
        // same five arguments in the same order.
        when (mode) {
            0 -> roundTabSimple(
                title,
                value,
                onSelect,
                style,
                modifier
            )

            else -> SelriRoChartDialog.chartTabSimple(
                title,
                value,
                onSelect,
                style,
                modifier
            )
        }
    }
}
