/*
 * Builds the main toolbar's action row as a reusable composable object. Two icon buttons and the
 * notification icon each pass a navigation target to the caller's onAction callback, and a fixed
 * spacer closes the row. The class holds only that callback and the notifications view model,
 * which it hands unchanged to NotificationIcon.
 */
package app.lanvora

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.mainnav.NavDirectionsFactory
import app.util.AppUtils
import com.welmebex.android.R
import com.welmebex.android.ui.notifications.NotificationsViewModel
import notifications.NotificationIcon
import app.theme.Dimens

class MainToolbarContent(
    private val onAction: (NavDirections) -> Unit,
    private val viewModel: NotificationsViewModel,
) : @Composable (RowScope) -> Unit {
    // Each toolbar action forwards to onAction with its own action id
    @Composable
    override fun invoke(scope: RowScope) {
        // Keying remember on onAction keeps one click lambda across recompositions and builds a
        // new one only when a different callback is supplied.
        IconButton(onClick = remember(onAction) { { onAction(ActionOnlyNavDirections(R.id.openObviTia)) } }) {
            Icon(painterResource(R.drawable.drawer_my_experts), "open my experts", tint = AppUtils.accentColor())
        }
        IconButton(onClick = remember(onAction) { { onAction(ActionOnlyNavDirections(R.id.action_mainNavFragment_to_searchExpertFragment)) } }) {
            SearchIconLambda.instance()
        }
        // The notification icon opens the notifications, after the followed experts and search.
        NotificationIcon(viewModel, remember(onAction) { { onAction(NavDirectionsFactory.notifications) } })
        // Trailing gap after the last icon, sized by Dimens.toolbarSpacing.
        Spacer(modifier = Modifier.size(Dimens.toolbarSpacing))
    }
}
