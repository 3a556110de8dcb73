/*
 * Draws the watchlist-limit popup as a scrollable, rounded, bordered column. It holds a close
 * button, an illustration, a heading, a body naming the alert limit and an upgrade button. When
 * onNoAlerts is given, it also shows an underlined link to add without alerts. isUltimate switches
 * the image, texts, limit number and button colors between the two variants. The screen keeps no
 * state of its own; every action goes back through the three callbacks.
 */
package ui.watchlistlimit

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import logging.AppLogger
import app.theme.AppTextStyles
import app.theme.ContactUsButtonColors
import app.theme.Dimens
import app.ui.elements.DefaultTextButton
import app.ui.elements.bodyText
import app.ui.elements.orangeButtonColors
import app.ui.elements.ultimateButtonColors
import app.util.AppUtils.textGreyColor
import com.welmebex.android.R

@Composable
internal fun WatchlistLimitPopupScreen(
    isUltimate: Boolean,
    onNoAlerts: (() -> Unit)?,
    goPro: () -> Unit,
    goBack: () -> Unit
) {

    AppLogger.compose("WatchlistLimitPopupScreen compose")
    // hPad is one Modifier shared by the heading and the body text; its bottom padding also spaces
    // those texts apart.
    val hPad = Modifier.padding(
        start = Dimens.horizontalPadding,
        end = Dimens.horizontalPadding,
        bottom = Dimens.bottomPadding
    )
    // Modifier order matters here. Background and border cover the full column bounds, and the
    // scroll is applied next. The bottom padding comes last, so it lies inside the scrolled
    // content rather than outside the border.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colors.background,
                shape = MaterialTheme.shapes.medium
            )
            .border(
                Dimens.borderWidth,
                textGreyColor(),
                shape = MaterialTheme.shapes.medium
            )
            .verticalScroll(rememberScrollState())
            .padding(bottom = Dimens.horizontalPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // align(Alignment.End) overrides the column's centered alignment for this child only,
        // which puts the close button at the end edge.
        IconButton(
            onClick = goBack,
            modifier = Modifier
                .padding(Dimens.iconPadding)
                .align(Alignment.End),
            content = CloseIconLambda
        )

        Image(
            painter = painterResource(
                id = if (isUltimate)
                    R.drawable.watchlist_limit_popup_ultimate
                else R.drawable.watchlist_limit_popup
            ),
            contentDescription = null,
            modifier = Modifier.widthIn(min = 450.dp)
        )

        bodyText(
            text = if (isUltimate) stringResource(R.string.upgrade_to_ultimate) else stringResource(
                R.string.upgrade_to_pro
            ),
            modifier = hPad,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Bold,
            style = AppTextStyles.heading1
        )

        // The limit shown is 30 for the ultimate variant and 5 otherwise, passed as the format
        // argument of the body string; maxLines of Integer.MAX_VALUE lets the text wrap without
        // truncation.
        bodyText(
            text = stringResource(
                R.string.dialog_watchlist_alerts_limit_body,
                if (isUltimate) 30 else 5
            ),
            modifier = hPad,
            textAlign = TextAlign.Center,
            maxLines = Integer.MAX_VALUE
        )

        DefaultTextButton(
            text = if (isUltimate)
                stringResource(R.string.get_unlimited_notifications)
            else stringResource(R.string.upgrade_to_pro),
            onClick = goPro,
            colors = if (isUltimate)
                ultimateButtonColors() else orangeButtonColors()
        )

        // Passing null for onNoAlerts drops both the spacer and the link; when the link is shown,
        // the text itself is the click target.
        if (onNoAlerts != null) {
            Spacer(Modifier.size(Dimens.spacerHeight))
            bodyText(
                stringResource(R.string.add_to_watchlist_no_alerts),
                Modifier
                    .padding(horizontal = Dimens.horizontalPadding)
                    .clickable(
                        onClick = onNoAlerts
                    ),
                color = ContactUsButtonColors.linkColor,
                textAlign = TextAlign.Center,
                maxLines = Integer.MAX_VALUE,
                textDecoration = TextDecoration.Underline
            )
        }

    }
}
