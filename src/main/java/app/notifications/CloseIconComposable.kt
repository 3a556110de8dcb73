/*
 * Renders the standard Material close icon with a localized content description, so screen readers
 * announce the action. The allow-notifications screen wraps it in an IconButton, which handles the
 * click.
 */
package app.notifications

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welmebex.android.R

internal object CloseIconComposable {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = stringResource(id = R.string.close_button_content_description)
        )
    }
}
