/*
 * Shows the rating filter bottom dialog, wrapping itself in AppTheme first when called from
 * outside the theme.
 */
package app.notifications.manage

import androidx.compose.runtime.Composable
import app.theme.AppTheme
import filters2.FilterBottomDialog

@Composable
internal fun RatingFilterDialogFragment.StarsDialogContent(
    insideTheme: Boolean,
) {
    when {
        insideTheme -> {
            FilterBottomDialog(
                filterStateLazy.value,
                { dismiss() }
            )
        }
        else -> {
            AppTheme {
                // The recursive call passes true, so it takes the first branch and nests only one
                // level.
                StarsDialogContent(insideTheme = true)
            }
        }
    }
}
