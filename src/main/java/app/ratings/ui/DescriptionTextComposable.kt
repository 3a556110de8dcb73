package app.ratings.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.Dimens
import app.ui.elements.smallGreyText
import com.welmebex.android.R

/**
 * Composable lambda with an AnimatedVisibilityScope receiver, so it can be invoked only within
 * such a scope. It shows the daily analysts description as small grey text, padded, full width,
 * with unlimited lines so the text wraps rather than being cut off.
 */
val DescriptionTextComposable: @Composable AnimatedVisibilityScope.() -> Unit = {
    smallGreyText(
        stringResource(R.string.daily_analysts_description),
        Modifier
            .padding(
                horizontal = Dimens.horizontalPadding,
                vertical = Dimens.verticalPadding
            )
            .fillMaxWidth()
            .wrapContentHeight(),
        maxLines = Int.MAX_VALUE
    )
}
