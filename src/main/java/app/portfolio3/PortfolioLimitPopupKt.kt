/*
 * Builds the portfolio-limit upsell card. It is a scrollable column with a close button, an
 * illustration, a title, a body text and an optional upgrade button. Every branch depends only on
 * the user plan, tested as PREMIUM versus any other plan. A PREMIUM user gets the ultimate image,
 * the ultimate title, ultimate button colors and the text keyed portfolio_limit_pro. Other plans
 * get the pro variants and the text keyed portfolio_limit_basic. The caller supplies goBack for
 * the close button and goPro for the upgrade button.
 */
package app.portfolio3

import androidx.compose.foundation.Image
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
import androidx.compose.runtime.remember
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
import com.welmebex.android.entities.PlanType

@Composable
fun portfolioLimitScreen(userPlan: PlanType, goPro: (Boolean) -> Unit, goBack: () -> Unit) {
  // Both text blocks share one modifier, so they keep the same side insets and spacing below.
  val textModifier = Modifier.padding(start = Dimens.horizontalPadding, end = Dimens.horizontalPadding, bottom = Dimens.textBottomPadding)
  val isPremium = userPlan == PlanType.PREMIUM
  // Background and border come before verticalScroll, so they frame the whole card and stay in
  // place. The bottom padding comes after it and so scrolls with the content.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .background(MaterialTheme.colors.background, MaterialTheme.shapes.medium)
      .border(Dimens.cardBorderWidth, AppUtils.textGreyColor(), MaterialTheme.shapes.medium)
      .verticalScroll(rememberScrollState())
      .padding(bottom = Dimens.horizontalPadding),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    IconButton(
      onClick = goBack,
      modifier = Modifier.padding(Dimens.iconPadding).align(Alignment.End),
      content = { CloseIconLambda() }
    )
    Image(
      painter = painterResource(if (isPremium) R.drawable.card_image_ultimate_portfolio else R.drawable.portfolio_limit_pro),
      contentDescription = null,
      modifier = Modifier.widthIn(min = 450.dp)
    )
    val title = if (isPremium) stringResource(R.string.upgrade_to_ultimate) else stringResource(R.string.upgrade_to_pro)
    bodyText(
      title,
      textModifier,
      textAlign = TextAlign.Center,
      fontWeight = FontWeight.Bold,
      style = AppTextStyles.title
    )
    // maxLines is set to Int.MAX_VALUE so the body text can wrap to any number of lines.
    bodyText(
      stringResource(if (isPremium) R.string.portfolio_limit_pro else R.string.portfolio_limit_basic),
      textModifier,
      textAlign = TextAlign.Center,
      maxLines = Int.MAX_VALUE
    )
    // An ULTIMATE user gets no button. Both PREMIUM and BASIC see it.
    if (userPlan != PlanType.ULTIMATE) {
      val label = stringResource(R.string.open_more_portfolios)
      // The remember keys are goPro and isPremium, so the same click lambda is reused across
      // recompositions until one of them changes. A PREMIUM user's tap calls goPro(true), and any
      // other plan calls goPro(false).
      val onClick = remember(goPro, isPremium) { { goPro(isPremium) } }
      val colors = if (isPremium) ultimateButtonColors() else orangeButtonColors()
      DefaultTextButton(
        text = label,
        onClick = onClick,
        colors = colors
      )
    }
  }
}
