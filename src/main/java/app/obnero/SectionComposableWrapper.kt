/*
 * Composable lambda that picks a popup from its variant and passes it the same disabled flag and
 * the same three callbacks.
 */
package app.obnero

import androidx.compose.runtime.Composable
import ui.watchlistlimit.WatchlistLimitPopupScreen

class SectionComposableWrapper(
    val disabled: Boolean,
    val onDismissRequest: () -> Unit,
    val onEdit: () -> Unit,
    val onDeleteConfirmed: () -> Unit,
    val variant: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Variant 0 renders PortfolioDropdown; every other value, not only 1, renders
        // WatchlistLimitPopupScreen.
        when (variant) {
            0 -> {
                PortfolioDropdown(
                    disabled,
                    onDismissRequest,
                    onEdit,
                    onDeleteConfirmed,
                )
            }
            else -> {
                WatchlistLimitPopupScreen(
                    disabled,
                    onDismissRequest,
                    onEdit,
                    onDeleteConfirmed
                )
            }
        }
    }
}
