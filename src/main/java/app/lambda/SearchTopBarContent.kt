/*
 * Provides top bar content that holds a single back-arrow button, which calls the supplied
 * navigation callback when tapped.
 */
package app.lambda

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class SearchTopBarContent(
    private val onNavigateClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // CenterStart pins the button to the leading edge and centres it vertically within the
        // box.
        Box(modifier = Modifier, contentAlignment = Alignment.CenterStart) {
            IconButton(
                onClick = onNavigateClick,
                content = { Icon(Icons.Default.ArrowBack, contentDescription = null) }
            )
        }
    }
}
