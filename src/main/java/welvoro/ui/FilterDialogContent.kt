/*
 * Draws the filter bottom sheet: kind 0 shows FilterBottomDialog bound to the dialog view model's
 * selectedFilter, and any other kind draws that same content inside AppTheme.
 */
package welvoro.ui

import androidx.compose.runtime.Composable
import app.theme.AppTheme
import filters2.FilterBottomDialog

internal class FilterDialogContent(
    private val kind: Int,
    private val dialog: WelvoRoDialogFragment
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                FilterBottomDialog(dialog.viewModel.selectedFilter)
            }
            else -> {
                AppTheme {
                    // The nested call uses kind 0, so the recursion always stops after one level.
                    FilterDialogContent(kind = 0, dialog).invoke()
                }
            }
        }
    }
}
