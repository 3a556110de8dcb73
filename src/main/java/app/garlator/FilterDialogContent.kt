/*
 * Wraps the filter bottom sheet in the app theme, giving it the view model's current selection and
 * the dismiss callback.
 */
package app.garlator

import androidx.compose.runtime.Composable
import app.theme.AppTheme
import filters2.FilterBottomDialog

/** Themed content of [ResearchFirmFilterDialog]. */
@Composable
internal fun FilterDialogContent(dialog: ResearchFirmFilterDialog, onDismiss: () -> Unit) {
    AppTheme {
        FilterBottomDialog(dialog.viewModel.selected, onDismiss)
    }
}
