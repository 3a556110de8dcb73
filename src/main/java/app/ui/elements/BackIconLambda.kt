package app.ui.elements

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welmebex.android.R

object BackIconLambda {
    /**
     * Custom back icon using ArrowBack.
     */
    @Composable
    operator fun invoke() {
        // The tint follows the theme's onPrimary colour, and the description comes from a string
        // resource.
        Icon(
            Icons.Filled.ArrowBack,
            contentDescription = stringResource(R.string.cont_descr_go_back),
            tint = MaterialTheme.colors.onPrimary
        )
    }
}
