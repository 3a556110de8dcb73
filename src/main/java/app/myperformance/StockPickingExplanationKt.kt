/*
 * Draws the stock-picking explanation as one horizontally padded column, with children packed from
 * the top. From top to bottom it shows a titled top bar, an explanation paragraph, a performance
 * table, then an indicator paragraph.
 */
package app.myperformance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.padding
import app.theme.Dimens
import com.welmebex.android.R

@Composable
fun StockPickingExplanation(onClose: () -> Unit) {
    Column(
        modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
        verticalArrangement = Arrangement.Top
    ) {
        // The close callback goes to the top bar unchanged, so the caller decides what closing
        // does.
        ExplanationDialogTopBar(
            stringResource(R.string.stock_picking_performance),
            onClose
        )

        LongText(
            stringResource(R.string.stock_picking_explanation)

        )

        PerformanceTable()

        LongText(
            stringResource(R.string.stock_picking_indicator)
        )
    }
}
