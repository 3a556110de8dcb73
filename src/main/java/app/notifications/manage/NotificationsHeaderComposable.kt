/*
 * Renders a list section header inside a lazy item by resolving the resource id and drawing small
 * grey text in the base text color.
 */
package app.notifications.manage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.elements.smallGreyText
import app.util.AppUtils

@Composable
fun LazyItemScope.NotificationsHeaderComposable(
    headerRes: Int,
    itemModifier: Modifier,
) {
    smallGreyText(
        text = stringResource(id = headerRes),
        modifier = itemModifier,
        textColor = AppUtils.textBaseColor(),
    )
}
