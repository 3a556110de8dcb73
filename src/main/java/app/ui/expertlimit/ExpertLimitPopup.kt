/*
 * Builds a scrolling card with a close button, a banner image, a heading, an explanation and an
 * upgrade button. The isUltimate flag picks the image, heading, button colors and the tab passed
 * to goPro. goBack runs only from the close button, and goPro only from the upgrade button.
 */
package app.ui.expertlimit

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTextStyles
import app.theme.Dimens
import app.ui.elements.DefaultTextButton
import app.ui.elements.bodyText
import app.ui.elements.orangeButtonColors
import app.ui.elements.ultimateButtonColors
import app.util.AppUtils
import com.welmebex.android.R
import com.welmebex.android.models.PlanFeatureTab

@Composable
fun ExpertLimitScreen(
    isUltimate: Boolean,
    goPro: (PlanFeatureTab) -> Unit,
    goBack: () -> Unit
) {
    // Shared by the heading and the body text, so both keep the same side inset and the same gap
    // below.
    val textModifier = Modifier.padding(
        start = Dimens.contentPadding,
        end = Dimens.contentPadding,
        bottom = Dimens.textBottomPadding
    )
    // Remembered across recompositions, so the scroll position survives when the card is redrawn.
    val scrollState: ScrollState = rememberScrollState()
    // Background and border come before verticalScroll, so the card frame stays fixed. The bottom
    // padding comes after it, so it sits inside the scrolled content and scrolls with it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background, MaterialTheme.shapes.medium)
            .border(Dimens.cardBorder, AppUtils.textGreyColor(), MaterialTheme.shapes.medium)
            .verticalScroll(scrollState)
            .padding(bottom = Dimens.contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // align(Alignment.End) overrides the column's centered alignment and puts the close button
        // at the end edge.
        IconButton(
            onClick = goBack,
            modifier = Modifier
                .padding(Dimens.iconButtonPadding)
                .align(Alignment.End)
        ) {
            ExpertLimitCloseIcon()
        }
        // widthIn caps the banner at 450 dp, so it cannot grow wider than that on wide screens.
        Image(
            painter = painterResource(
                if (isUltimate) R.drawable.expert_limit_ultimate
                else R.drawable.card_image_experts
            ),
            contentDescription = null,
            modifier = Modifier.widthIn(max = 450.dp)
        )
        val upgradeString = if (isUltimate) {
            stringResource(R.string.upgrade_to_ultimate)
        } else {
            stringResource(R.string.upgrade_to_pro)
        }
        bodyText(
            text = upgradeString,
            modifier = textModifier,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Bold,
            style = AppTextStyles.heading1
        )
        // A maxLines of Int.MAX_VALUE lets the explanation wrap to as many lines as it needs.
        bodyText(
            text = stringResource(R.string.expert_limit_popup_text),
            modifier = textModifier,
            textAlign = TextAlign.Center,
            maxLines = Int.MAX_VALUE
        )
        // Ultimate users go to the NOTIFICATIONS tab with ultimate colors, and others go to
        // TOP_ANALYSTS with orange colors.
        DefaultTextButton(
            stringResource(R.string.follow_more_experts),
            { goPro(if (isUltimate) PlanFeatureTab.NOTIFICATIONS else PlanFeatureTab.TOP_ANALYSTS) },
            colors = if (isUltimate) ultimateButtonColors() else orangeButtonColors()
        )
    }
}
