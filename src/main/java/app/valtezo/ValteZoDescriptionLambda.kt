/*
 * Italic grey caption explaining the daily insiders screen, with default padding on all sides.
 */
package app.valtezo

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import app.theme.AppTextStyles
import app.theme.Dimens
import app.util.AppUtils
import com.welmebex.android.R

/**
 * The AnimatedVisibilityScope receiver lets this be passed directly as AnimatedVisibility content,
 * so the description can animate in and out.
 */
val ValteZoDescriptionLambda: @Composable AnimatedVisibilityScope.() -> Unit = {

	Text(
		stringResource(R.string.daily_insiders_description), Modifier.padding(
			horizontal = Dimens.defaultPadding,
			vertical = Dimens.defaultPadding
		),
		style = AppTextStyles.caption,
		color = AppUtils.textGreyColor(), fontStyle = FontStyle.Italic
	)
}
