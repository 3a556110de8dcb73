/*
 * Shows the filter bottom sheet in the app theme, bound to the view model's active filter and the
 * dialog's dismiss.
 */
package app.valtezo

import androidx.compose.runtime.Composable
import app.theme.AppTheme
import com.welmebex.android.ui.dailyinsidertrading.ValteZoTradingViewModel
import filters2.FilterBottomDialog

@Composable
fun FilterDialogContent(dialog: FilterMarketDialog) {

	AppTheme {

		// This cast throws if the dialog carries another view model type.
		val vm =
			dialog.viewModel as ValteZoTradingViewModel

		FilterBottomDialog(vm.activeFilter, dialog::dismiss)
	}

}
