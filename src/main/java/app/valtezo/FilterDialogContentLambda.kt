package app.valtezo

import androidx.compose.runtime.Composable
import app.theme.AppTheme
import com.welmebex.android.ui.dailyinsidertrading.ValteZoTradingViewModel
import filters2.FilterBottomDialog

@Composable
fun FilterDialogContent(dialog: ValteZoTradingFilterDialog) {

	AppTheme {

		// This throws if the dialog's view model is of another type.
		val vm =
			dialog.viewModelLazy.value as ValteZoTradingViewModel

		FilterBottomDialog(models = vm.filterModels)
	}

}
