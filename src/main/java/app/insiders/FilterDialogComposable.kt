/*
 * Shows the filter bottom sheet for the dialog's selected filter; switchId 1 wraps it in AppTheme,
 * 0 shows it without a theme wrapper, and any other value renders nothing.
 */
package app.insiders

import androidx.compose.runtime.Composable
import app.theme.AppTheme
import filters2.FilterBottomDialog

@Composable
private fun InsidersStocksFilterDialog.FilterDialogComposable(switchId: Int) {
    when (switchId) {
        1 -> AppTheme {
            FilterBottomDialog(
                viewModel = viewModelLazy.value.selectedFilter,
            )
        }
        0 -> {
            FilterBottomDialog(
                viewModel = viewModelLazy.value.selectedFilter,
            )
        }
    }
}
