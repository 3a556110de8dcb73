package app.lanvora

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.welmebex.android.ui.notifications.NotificationsViewModel
import app.jalviria.NavigationAction
import notifications.NotificationIcon
import app.theme.Dimens

class MainToolbarContent(
    private val onAction: Function1<*, Unit>,
    private val viewModel: NotificationsViewModel,
) : @Composable (RowScope) -> Unit {
    // Each toolbar action forwards to onAction with its own action id
    @Composable
    override fun invoke(scope: RowScope) {
        // remember keyed on onAction keeps the same click wrapper across recompositions and builds
        // a new one only when onAction changes.
        IconButton(onClick = remember(onAction) { NavigationAction(onAction, 2) }, content = ExpertActionFilterDefault.firstActionIcon)
        IconButton(onClick = remember(onAction) { NavigationAction(onAction, 3) }, content = ExpertActionFilterDefault.secondActionIcon)
        // The notification icon gets its own id, 4, following the two buttons' ids 2 and 3.
        NotificationIcon(viewModel, remember(onAction) { NavigationAction(onAction, 4) })
        // This trailing spacer leaves a fixed gap after the last icon at the row's end.
        Spacer(modifier = Modifier.size(Dimens.toolbarSpacing))
    }
}
