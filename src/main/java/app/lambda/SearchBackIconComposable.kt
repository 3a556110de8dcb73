/*
 * Draws a back-arrow icon tinted with the theme's onPrimary colour. The AutoMirrored variant flips
 * in right-to-left layouts, and the string resource serves as its content description.
 */
package app.lambda

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welmebex.android.R

object SearchBackIconComposable {

    @Composable
    operator fun invoke() {
        Icon(
            Icons.AutoMirrored.Default.ArrowBack,
            stringResource(R.string.cont_descr_go_back),
            tint = MaterialTheme.colors.onPrimary
        )
    }
}
