package appbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import app.util.AppUtils

/**
 * A screen's top bar: its title, and its actions at the end.
 */
@Composable
fun TopBar(title: String, actions: @Composable RowScope.() -> Unit = {}) {
    TopAppBar(
        title = { Text(title, color = AppUtils.textBaseColor()) },
        backgroundColor = MaterialTheme.colors.background,
        actions = actions,
    )
}
