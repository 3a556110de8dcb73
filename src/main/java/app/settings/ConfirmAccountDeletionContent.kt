/*
 * Renders the account-deletion notice as a single styled annotated string, built from five string
 * resources and a subscriptions link, inside a Box. Taps on the text go to UriClickHandler, which
 * opens the link through the platform URI handler. When enabled is true, a progress spinner is
 * drawn centred over the text. The modifier is applied only to that spinner.
 */
package app.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import app.util.AppUtils
import com.welmebex.android.R

@Composable
fun ConfirmAccountDeletionContent(modifier: Modifier, enabled: Boolean) {

    Box(contentAlignment = Alignment.TopStart) {
        // The pieces are appended in reading order, and the literal newlines set the blank lines
        // between paragraphs.
        AnnotatedString.Builder().apply {
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(R.string.delete_acc_0))
            }

            append("\n\n")

            append(stringResource(R.string.delete_acc_1))

            append("\n")

            withStyle(style = SpanStyle(color = AppUtils.accentColor())) {
                // The annotation's tag and item are both the URL. UriClickHandler opens the item
                // found at the tapped offset, so only taps on this span open anything.
                pushStringAnnotation(
                    "https://play.google.com/store/account/subscriptions",
                    "https://play.google.com/store/account/subscriptions"
                )
                append("https://play.google.com/store/account/subscriptions")
                // Closes the annotation so that it covers only the URL's characters and not the
                // text appended after it.
                pop()
            }

            append("\n\n")

            append(stringResource(R.string.delete_acc_2))

            append("\n\n")

            append(stringResource(R.string.delete_acc_3))

            append("\n\n")

            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(R.string.delete_acc_4))
            }

        }
            .toAnnotatedString()
            .let { annotatedStr ->
                ClickableText(
                    text = annotatedStr,
                    style = MaterialTheme.typography.body1.copy(color = AppUtils.textBaseColor()),
                    onClick = UriClickHandler(annotatedStr, LocalUriHandler.current)
                )
            }

        // Box stacks its children, so the spinner overlays the text instead of replacing it.
        if (enabled) {
            CircularProgressIndicator(
                modifier
                    .align(Alignment.Center),
                color = AppUtils.accentColor()
            )
        }
    }
}
