/*
 * Draws a campaign popup in Compose: a scrollable, rounded box whose background image sets its
 * height. A close button is pinned to the top-right corner. Over the bottom of the image sits an
 * optional countdown to the campaign end date, followed by a start button. Both buttons only call
 * the lambdas passed in, goBack and openPlans, so navigation stays with the caller.
 */
package app.ui.campaign

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.billing.plan.RemoteCampaign
import app.deferred.AsyncImageComposable
import app.plans.ui.campaignCountdown
import app.ui.elements.DefaultTextButton
import app.ui.elements.Spacers
import com.welmebex.android.R

@Composable
fun CampaignPopupScreen(
    campaign: RemoteCampaign,
    imageContainerWidthRatio: Float,
    openPlans: () -> Unit,
    goBack: () -> Unit
) {
    val configuration = LocalConfiguration.current
    // Base height in dp is the ratio times the screen width, capped at 600. With ratio 0.9 on a
    // 400 dp wide screen this gives 360; with ratio 2 on a 411 dp screen, 822 is capped to 600.
    val height = (imageContainerWidthRatio * configuration.screenWidthDp).toInt().coerceAtMost(600)
    val imageProportion = 0.65f
    // Dividing by 0.65 makes the image taller than the base, so 360 becomes about 554 dp, and the
    // largest possible value is about 923 dp.
    val heightWithRatio = height / imageProportion
    Box(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
    ) {
        AsyncImageComposable(
            campaign.backgroundImageUrl,
            contentScale = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(heightWithRatio.dp),
            alignment = Alignment.TopCenter
        )

        // Box children stack in declaration order, so this button and the column below are drawn
        // on top of the image.
        IconButton(
            onClick = goBack, content = CloseIconLambda, modifier = Modifier
                .align(Alignment.TopEnd)
        )

        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // end date
            if (campaign.includeCounter) {
                campaignCountdown(
                    campaign.endDate,
                    mainModifier = Modifier.size(30.dp, 44.dp),
                    modifier = Modifier.fillMaxWidth(),
                )
                Spacers.spacerS()

            }


            DefaultTextButton(
                text = stringResource(R.string.start_now),
                onClick = openPlans
            )

            Spacers.spacerL()
        }

    }
}
