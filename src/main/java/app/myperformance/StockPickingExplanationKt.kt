package app.myperformance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.firebase.crashlytics.internal.common.f
import com.welmebex.android.R

@Composable
fun StockPickingExplanation(onClose: () -> Unit) {
    // Children render top to bottom: the title bar with its close action, then the explanation,
    // the performance table and the indicator note.
    Column(
        modifier = f.w(Modifier),
        verticalArrangement = Arrangement.Top
    ) {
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
