/*
 * Supplies the contact form's field labels as caption-styled Compose text in a color the caller
 * gives, with one composable per orientation and field and ContactUsFieldLabel choosing among them
 * by an integer kind. The landscape and portrait variants of the same field read the same string
 * resource, so they differ only in which kind selects them.
 */
package app.auth

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

/**
 * Each label reads its string through stringResource, so it must run inside composition and
 * resolves against the current configuration's resources.
 */
@Composable
fun ContactUsFieldLabelLandscapeSubject(textColor: Color) {
    Text(text = stringResource(id = com.welmebex.android.R.string.inquiry_subject), color = textColor, style = app.theme.AppTextStyles.caption)
}

@Composable
fun ContactUsFieldLabelLandscapeName(textColor: Color) {
    Text(text = stringResource(id = com.welmebex.android.R.string.name), color = textColor, style = app.theme.AppTextStyles.caption)
}

@Composable
fun ContactUsFieldLabelLandscapeEmail(textColor: Color) {
    Text(text = stringResource(id = com.welmebex.android.R.string.email_hint), color = textColor, style = app.theme.AppTextStyles.caption)
}

@Composable
fun ContactUsFieldLabelLandscapeMessage(textColor: Color) {
    Text(text = stringResource(id = com.welmebex.android.R.string.message), color = textColor, style = app.theme.AppTextStyles.caption)
}

/**
 * Shows the same text as the landscape message label at kind 3; only the kind that reaches it
 * differs.
 */
@Composable
fun ContactUsFieldLabelPortraitMessage(textColor: Color) {
    Text(text = stringResource(id = com.welmebex.android.R.string.message), color = textColor, style = app.theme.AppTextStyles.caption)
}

@Composable
fun ContactUsFieldLabelPortraitSubject(textColor: Color) {
    Text(text = stringResource(id = com.welmebex.android.R.string.inquiry_subject), color = textColor, style = app.theme.AppTextStyles.caption)
}

@Composable
fun ContactUsFieldLabelPortraitName(textColor: Color) {
    Text(text = stringResource(id = com.welmebex.android.R.string.name), color = textColor, style = app.theme.AppTextStyles.caption)
}

@Composable
fun ContactUsFieldLabelPortraitEmail(textColor: Color) {
    Text(text = stringResource(id = com.welmebex.android.R.string.email_hint), color = textColor, style = app.theme.AppTextStyles.caption)
}

/**
 * The form's field labels by kind: 0-3 the landscape subject, name, email and message, 4-7 the
 * portrait message, subject, name and email.
 */
@Composable
fun ContactUsFieldLabel(textColor: Color, kind: Int) {
    // Kinds 0 to 6 map one to one, and the else branch takes every other value, so 7, -1 or 42 all
    // render the portrait email label rather than failing.
    when (kind) {
        0 -> ContactUsFieldLabelLandscapeSubject(textColor)
        1 -> ContactUsFieldLabelLandscapeName(textColor)
        2 -> ContactUsFieldLabelLandscapeEmail(textColor)
        3 -> ContactUsFieldLabelLandscapeMessage(textColor)
        4 -> ContactUsFieldLabelPortraitMessage(textColor)
        5 -> ContactUsFieldLabelPortraitSubject(textColor)
        6 -> ContactUsFieldLabelPortraitName(textColor)
        else -> ContactUsFieldLabelPortraitEmail(textColor)
    }
}
