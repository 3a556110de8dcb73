/*
 * Renders a campaign banner: the campaign's background image, loaded asynchronously, and, when the
 * campaign asks for it, a countdown to its end date. The caller's BoxWithConstraints scope is
 * passed in so that the overlay can size itself to the enclosing box.
 */
package app.plans.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.billing.plan.RemoteCampaign
import app.deferred.AsyncImageComposable
import app.theme.Dimens

class CampaignBannerContent(
    private val campaign: RemoteCampaign
) {

    @Composable
    operator fun invoke(
        scope: BoxWithConstraintsScope,
    ) {
        val cornerRadius = Dimens.cardCornerRadius
        // aspectRatio takes width over height, so 0.65 makes the image taller than wide. For
        // example, 200dp of width gives about 308dp of height. Only the top two corners are
        // rounded.
        AsyncImageComposable(
            urlSource = campaign.backgroundImageUrl,
            contentDescription = null,
            modifier = Modifier.aspectRatio(0.65f).fillMaxWidth().clip(
                shape = RoundedCornerShape(
                    topStart = cornerRadius,
                    topEnd = cornerRadius,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                )
            )
        )
        if (campaign.includeCounter) {
            // Countdown overlay drawn over the lower part of the banner image
            Column(
                modifier = with(scope) { Modifier.matchParentSize() },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Weights of 0.65 and 0.35 split the overlay's height, so the countdown takes the
                // bottom 35 percent.
                Spacer(modifier = Modifier.weight(0.65f))
                campaignCountdown(
                    date = campaign.endDate, mainModifier = Modifier.size(30.dp, 40.dp),
                    modifier = Modifier.weight(0.35f)
                )
            }
        }
    }
}
