package app.auth

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Landscape and portrait labels render the same string, colour and caption style, so a change to
 * one label type must be made in both variants.
 */
@Composable
fun ContactUsFieldLabelLandscapeSubject(textColor: androidx.compose.ui.graphics.Color) {
    Text(text = stringResource(id = com.welmebex.android.R.string.inquiry_subject), color = textColor, style = app.theme.AppTextStyles.caption)
}

@Composable
fun ContactUsFieldLabelLandscapeName(textColor: androidx.compose.ui.graphics.Color) {
    Text(text = stringResource(id = com.welmebex.android.R.string.name), color = textColor, style = app.theme.AppTextStyles.caption)
}

@Composable
fun ContactUsFieldLabelLandscapeEmail(textColor: androidx.compose.ui.graphics.Color) {
    Text(text = stringResource(id = com.welmebex.android.R.string.email_hint), color = textColor, style = app.theme.AppTextStyles.caption)
}

@Composable
fun ContactUsFieldLabelLandscapeMessage(textColor: androidx.compose.ui.graphics.Color) {
    Text(text = stringResource(id = com.welmebex.android.R.string.message), color = textColor, style = app.theme.AppTextStyles.caption)
}

/**
 * Same output as the landscape message label; only the caller's orientation differs.
 */
@Composable
fun ContactUsFieldLabelPortraitMessage(textColor: androidx.compose.ui.graphics.Color) {
    Text(text = stringResource(id = com.welmebex.android.R.string.message), color = textColor, style = app.theme.AppTextStyles.caption)
}

@Composable
fun ContactUsFieldLabelPortraitSubject(textColor: androidx.compose.ui.graphics.Color) {
    Text(text = stringResource(id = com.welmebex.android.R.string.inquiry_subject), color = textColor, style = app.theme.AppTextStyles.caption)
}

@Composable
fun ContactUsFieldLabelPortraitName(textColor: androidx.compose.ui.graphics.Color) {
    Text(text = stringResource(id = com.welmebex.android.R.string.name), color = textColor, style = app.theme.AppTextStyles.caption)
}

@Composable
fun ContactUsFieldLabelPortraitEmail(textColor: androidx.compose.ui.graphics.Color) {
    Text(text = stringResource(id = com.welmebex.android.R.string.email_hint), color = textColor, style = app.theme.AppTextStyles.caption)
}
