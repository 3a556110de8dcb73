/*
 * Composable row content for the delete-portfolio menu item. It shows a delete icon, a small
 * spacer and the localized label, with both icon and text in warning red.
 */
package app.obnero

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.elements.Spacers
import app.ui.elements.bodyText
import app.util.AppUtils
import com.welmebex.android.R

/**
 * As a RowScope extension, it can only be called inside a Row's content.
 */
@Composable
public fun RowScope.DeleteMenuItemLambda() {
    Icon(imageVector = Icons.Default.Delete, contentDescription = null, tint = AppUtils.warningRedColor())
    Spacers.spacerXs()
    val label = stringResource(id = R.string.delete_portfolio_menu_item)
    bodyText(text = label, color = AppUtils.warningRedColor())
}
