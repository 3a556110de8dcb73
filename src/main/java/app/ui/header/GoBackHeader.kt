/*
 * Builds a full-width top app bar that puts the caller's composable in the title slot and calls
 * onBackClick from an arrow button. The bar uses the theme's background with zero elevation, so it
 * sits flush with the content below.
 */
package app.ui.header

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
import app.util.AppUtils

/**
 * A screen's top bar: the back arrow, then the screen's own header content.
 */
@Composable
fun goBackHeader(headerContent: @Composable () -> Unit, onBackClick: () -> Unit) {
    TopAppBar(
        modifier = Modifier.fillMaxWidth(),
        title = headerContent,
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                // Because contentDescription is null, accessibility services get no label for this
                // button.
                Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = AppUtils.iconTint())
            }
        },
        backgroundColor = MaterialTheme.colors.background,
        elevation = 0.dp
    )
}
