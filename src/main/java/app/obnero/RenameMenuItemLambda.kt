/*
 * Composable row content for the rename-portfolio menu item. It shows an edit icon tinted in the
 * base text colour, a small spacer, and the localized label in bodyText's default colour.
 */
package app.obnero

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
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
public fun RowScope.RenameMenuItemLambda() {
    Icon(imageVector = Icons.Default.Edit, contentDescription = null, tint = AppUtils.textBaseColor())
    Spacers.spacerXs()
    val label = stringResource(id = R.string.rename_portfolio_menu_item)
    bodyText(text = label)
}
