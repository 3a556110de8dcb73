/*
 * Draws one plan feature as a card: a picture of fixed height, then the bold title and the body
 * text, all centred in a column inside the card padding.
 */
package app.plans.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.billing.plan.PlanCardData
import app.theme.AppTextStyles
import app.theme.Dimens
import app.ui.elements.DefaultCard
import app.ui.elements.Spacers
import app.ui.elements.bodyText

/** One card of the plan's feature pager: the feature's picture, its title and its text, centred (as PlanFeatureCardContent draws it). */
@Composable
fun planFeatureCard(planCardData: PlanCardData, modifier: Modifier = Modifier) {
    DefaultCard(modifier) {
        Column(Modifier.fillMaxSize().padding(Dimens.cardPadding), horizontalAlignment = Alignment.CenterHorizontally) {
            // The picture area is 180 dp tall and full width; ContentScale.Inside only shrinks a
            // larger picture to fit and never enlarges a smaller one, and the feature tab's name
            // is its content description.
            Image(
                painterResource(planCardData.imageRes),
                contentDescription = planCardData.featureTab.name,
                modifier = Modifier.height(180.dp).fillMaxWidth(),
                contentScale = ContentScale.Inside
            )
            // Title and body both allow unlimited lines, so long text wraps rather than being cut;
            // the title differs from the body only by its large bold style.
            bodyText(stringResource(planCardData.titleId), textAlign = TextAlign.Center, maxLines = Int.MAX_VALUE, style = AppTextStyles.bodyLargeBold)
            Spacers.spacerXs()
            bodyText(stringResource(planCardData.bodyId), textAlign = TextAlign.Center, maxLines = Int.MAX_VALUE)
        }
    }
}
