/*
 * Draws the notification-permission prompt as a scrollable dialog card: a header with a centred
 * logo and a close button, an illustration, two centred lines of text, an orange allow button and
 * an underlined opt-out link. It keeps no state of its own. Each of the three callbacks is wired
 * to exactly one control: the close icon to goBack, the button to onAllowClick and the link to
 * dontShowClick. What each choice does is left entirely to the caller.
 */
package app.notifications

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import app.theme.TextSizes
import app.theme.customColorsPalette
import app.ui.elements.Spacers
import app.ui.elements.orangeButtonColors
import app.util.AppUtils
import com.welmebex.android.R

@Composable
fun AllowNotificationsScreen(
    onAllowClick: () -> Unit,
    dontShowClick: () -> Unit,
    goBack: () -> Unit
) {
    // verticalScroll is applied before background and padding, so the rounded background and the
    // inner padding scroll together with the content. Background comes before padding, so the card
    // colour also fills the padded margin around the content.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .background(
                MaterialTheme.customColorsPalette.dialogBackground,
                MaterialTheme.shapes.medium
            )
            .padding(
                top = Dimens.dialogPadding,
                bottom = Dimens.dialogBottomPadding,
                start = Dimens.dialogPadding,
                end = Dimens.dialogPadding
            )
    ) {
        // The Box lets the close button overlay the header. The logo is aligned to the top centre
        // and the button to the top end, so the logo stays centred whatever the button's width.
        Box(modifier = Modifier.fillMaxWidth()) {
            // Height is fixed at 24 dp, and FillHeight scales the logo's width from that height,
            // keeping its aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.welmebex_logo_default),
                contentDescription = stringResource(id = R.string.welmebex_logo_content_description),
                modifier = Modifier
                    .padding(top = Dimens.itemPadding)
                    .height(24.dp)
                    .align(
                        Alignment.TopCenter
                    ),
                contentScale = ContentScale.FillHeight
            )
            IconButton(onClick = goBack, modifier = Modifier.align(Alignment.TopEnd)) {
                CloseIconComposable()
            }
        }
        // A null contentDescription marks the illustration as decorative, so accessibility
        // services skip it; the logo above carries the description instead.
        Image(
            painter = painterResource(id = R.drawable.allow_notifications_image),
            contentDescription = null,
            modifier = Modifier.wrapContentSize()
        )
        Spacers.spacerXXl()
        // The subtitle string is placed above the title. Both are padded sideways and centred, so
        // wrapped lines stay balanced.
        Text(
            text = stringResource(id = R.string.allow_notifications_subtitle),
            modifier = Modifier.padding(horizontal = Dimens.itemPadding),
            style = MaterialTheme.typography.body2,
            textAlign = TextAlign.Center
        )
        Spacers.spacerXs()
        Text(
            text = stringResource(id = R.string.allow_notifications_title),
            modifier = Modifier.padding(horizontal = Dimens.itemPadding),
            style = MaterialTheme.typography.h3,
            textAlign = TextAlign.Center
        )
        Spacers.spacerXXL4()
        Button(
            onClick = onAllowClick,
            colors = orangeButtonColors(AppUtils.textBaseColor()),
            contentPadding = PaddingValues(horizontal = Dimens.buttonHorizontalPadding, vertical = Dimens.itemPadding)
        ) {
            // Button's content lambda has a RowScope receiver. with brings ButtonLabelComposable
            // into scope, so its RowScope.invoke member extension can be called on that row.
            with(ButtonLabelComposable) { invoke() }
        }
        Spacers.spacerXs()
        // A plain clickable Text serves as the opt-out link. maxLines = 1 keeps it on a single
        // line however long the translated string is.
        Text(
            text = stringResource(id = R.string.dont_show_again),
            modifier = Modifier.clickable(onClick = dontShowClick),
            fontSize = TextSizes.link,
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}
