package app.ui.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.chart2.SelriRoViewModel
import app.chart2.selriRoScreen
import com.welmebex.android.ui.settings.ConfirmAccountDeletionDialog

class ComposeSwitchLambda(
    val mode: Int,
    val value: Any?,
    val modifier: Any?,
    val flags: Boolean,
    val third: Any?
) {
    @Composable
    operator fun invoke() {
        // What value, modifier and third hold depends on mode, and each branch casts them. A
        // mismatched type throws ClassCastException during composition. flags is enabled in
        // mode 1, isLoading in mode 2, and visibility for any other mode.
        when (mode) {
            0 -> TickerInitialsImage(
                value as String,
                modifier as Modifier,
                flags,
                third as TextStyle
            )

            1 -> AlertDialogButton(
                text = value as String,
                modifier = modifier as Modifier,
                enabled = flags,
                onClick = third as () -> Unit
            )

            2 -> selriRoScreen(
                viewModel = value as SelriRoViewModel,
                error = modifier as (Any?) -> Unit,
                isLoading = flags,
                changeErrorMsg = third as (Any?, Any?, Any?) -> Unit,
            )

            else -> ConfirmAccountDeletionDialog(
                visible = flags,
                modifier = modifier as Modifier,
                onConfirm = value as () -> Unit,
                onDismiss = third as () -> Unit
            )
        }
    }
}
