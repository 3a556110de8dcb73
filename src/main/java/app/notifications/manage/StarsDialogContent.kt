package app.notifications.manage

import androidx.compose.runtime.Composable
import app.theme.AppTheme
import filters2.FilterBottomDialog

@Composable
private fun NotificationsStarsDialog.StarsDialogContent(
    insideTheme: Boolean,
) {
    // The untheme'd call wraps itself in AppTheme and recurses once. FilterBottomDialog therefore
    // always renders inside the theme.
    when {
        insideTheme -> {
            FilterBottomDialog(
                state = filterStateLazy.value,
                onDone = { dismiss() }
            )
        }
        else -> {
            AppTheme {
                StarsDialogContent(insideTheme = true)
            }
        }
    }
}
