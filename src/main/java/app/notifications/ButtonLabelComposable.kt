/*
 * Supplies the bold label for the allow button, coloured with the app's base text colour. It is
 * declared as a RowScope extension, so it can only be invoked inside row-scoped content such as a
 * Button's.
 */
package app.notifications

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.theme.AppTextStyles
import app.util.AppUtils
import com.welmebex.android.R

internal object ButtonLabelComposable {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = stringResource(id = R.string.allow_notifications),
            color = AppUtils.textBaseColor(),
            fontWeight = FontWeight.Bold,
            style = AppTextStyles.bodyLarge
        )
    }
}
