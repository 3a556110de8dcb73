/*
 * Lays out the same flat, full-width bar with a back arrow, but takes the title as a string
 * through TitleToolbarLambda. It also adds an actions slot that is empty by default.
 */
package app.ui.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.elements.TitleToolbarLambda
import app.util.AppUtils

/**
 * A screen's top bar: the back arrow, then the title on one line, and the screen's actions (if
 * any) at the end.
 */
@Composable
fun titleBar(title: String, goBack: () -> Unit, actions: @Composable RowScope.() -> Unit = {}) {
    // Each time the title slot composes, it creates a new TitleToolbarLambda from the string and
    // invokes it at once.
    TopAppBar(
        modifier = Modifier.fillMaxWidth(),
        title = { TitleToolbarLambda(title).invoke() },
        navigationIcon = {
            IconButton(onClick = goBack) {
                // The arrow's tint comes from AppUtils.iconTint, so it follows the current palette
                // and not Material's content colour.
                Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = AppUtils.iconTint())
            }
        },
        actions = actions,
        backgroundColor = MaterialTheme.colors.background,
        elevation = 0.dp
    )
}
