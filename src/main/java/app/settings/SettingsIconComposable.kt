/*
 * Holds a label, icon, modifier and colour at construction and draws them through TextWithEndIcon
 * whenever invoke runs in composition, passing the Long colour through unchanged.
 */
package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.welmebex.android.ui.settings.TextWithEndIcon

class SettingsIconComposable(
    private val modifier: Modifier,
    private val label: String,
    private val icon: ImageVector,
    private val color: Long
) {

    @Composable
    operator fun invoke() {
        TextWithEndIcon(
            imageVector = icon,
            text = label,
            modifier = modifier,
            color = color
        )
    }
}
