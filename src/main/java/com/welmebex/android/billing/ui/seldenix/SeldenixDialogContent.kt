/*
 * Renders the checkout dialog's content in Compose. SeldenixScreen reads the view model's seldenix
 * state and checkout info. While the info is null it shows a spinner with a cancel link. Once the
 * info arrives it shows the checkout form, and when the state is SUCCESS it shows a success view.
 * CheckoutInfoComponent puts the animated header beside CheckoutDetails in landscape and above it
 * in portrait. CheckoutDetails lists the costs and disables its buy button while the state is
 * IN_PROGRESS, and the isUltimate flag picks button colours and header text throughout.
 */
package com.welmebex.android.billing.ui.seldenix

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import checkout.CheckoutInfoData
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.welmebex.android.R
import com.welmebex.android.billing.ui.seldenix.SeldenixViewModel.SeldenixState
import com.welmebex.android.entities.PlanType
import kotlin.math.min
import seldenix.CheckoutButtonContent
import app.theme.ContactUsButtonColors
import app.theme.Dimens
import app.theme.AppTextStyles.bodyMediumBold
import app.theme.AppTextStyles.heading2
import app.util.AppUtils
import app.ui.elements.DefaultTextButton
import app.ui.elements.DividerHorizontal
import app.ui.elements.Spacers
import app.ui.elements.bodyText
import app.ui.elements.orangeButtonColors
import app.ui.elements.ultimateButtonColors

/**
 * Shows the cost lines, then the buy button, then a return link. The inProgress flag disables the
 * button and is also passed to CheckoutButtonContent, whose result is invoked with the button's
 * row scope as receiver to draw the button's content.
 */
@Composable
fun CheckoutDetails(
    checkoutInfoData: CheckoutInfoData,
    onCheckoutClick: () -> Unit,
    goBack: () -> Unit,
    inProgress: Boolean,
    modifier: Modifier
) {

    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Each string resource is a format string that takes the matching field of
        // checkoutInfoData as its argument; no amounts are computed here.
        bodyText(stringResource(id = R.string.checkout_plan_price, checkoutInfoData.price))
        Spacers.spacerXxs()
        bodyText(stringResource(id = R.string.checkout_current_plan_credit, checkoutInfoData.credit))
        Spacers.spacerXxs()
        bodyText(stringResource(id = R.string.checkout_tax, checkoutInfoData.tax))
        Spacers.spacerXs()
        DividerHorizontal()
        Spacers.spacerXs()
        // Total and renewal lines are bold to set them apart from the itemised lines above the
        // divider.
        bodyText(stringResource(id = R.string.checkout_total_cost, checkoutInfoData.total), fontWeight = FontWeight.Bold)
        Spacers.spacerXxs()
        bodyText(stringResource(id = R.string.checkout_autorenewal_on, checkoutInfoData.renewalDateStr), fontWeight = FontWeight.Bold)
        Spacers.spacerM()
        // Same rule as in SuccessSeldenix: ultimate plans get the ultimate palette and every other
        // plan gets the orange one.
        val colors = if (checkoutInfoData.isUltimate) ultimateButtonColors() else orangeButtonColors()
        // defaultMinSize keeps the button at least 200 by 40 dp, whatever its content measures.
        Button(onClick = onCheckoutClick,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .defaultMinSize(minWidth = 200.dp, minHeight = 40.dp),
            enabled = !inProgress,
            colors = colors,
            content = { CheckoutButtonContent(inProgress)(this) },
        )
        Spacers.spacerXs()
        // The return link is clickable text that calls goBack, and it stays active while the buy
        // button is disabled for a checkout in progress.
        bodyText(
            stringResource(id = R.string.return_to_application),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .clickable { goBack() },
            textDecoration = TextDecoration.Underline
        )
        Spacers.spacerM()

    }
}

/**
 * The in-progress flag comes from comparing seldenixState.value with IN_PROGRESS here, so reading
 * the State ties this component's recomposition to state changes.
 */
@Composable
fun CheckoutInfoComponent(
    checkoutInfoData: CheckoutInfoData,
    onCheckoutClick: () -> Unit,
    goBack: () -> Unit,
    seldenixState: State<SeldenixState>,
    isLandscape: Boolean,
    modifier: Modifier
) {

    // The confetti composition is remembered across recompositions and stays null until loading
    // finishes, which is why SeldenixAnimationBox takes a nullable composition.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.confetti_animation))

    if (isLandscape) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Spacers.spacerXs()
            // In landscape the caller's modifier goes to the details column. weight(1f) then gives
            // the animation whatever width the row has left after the spacer and the details.
            CheckoutDetails(checkoutInfoData, onCheckoutClick, goBack, seldenixState.value==SeldenixState.IN_PROGRESS, modifier)
            SeldenixAnimationBox(composition, checkoutInfoData.isUltimate, modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .padding(Dimens.paddingSmall))
        }
    }
    else {
        // In portrait the caller's modifier goes to the outer column instead, and the details get
        // a fresh full-width modifier, so the width and padding are not applied twice.
        Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            SeldenixAnimationBox(composition, checkoutInfoData.isUltimate, modifier = Modifier.fillMaxWidth())
            CheckoutDetails(checkoutInfoData, onCheckoutClick, goBack, seldenixState.value==SeldenixState.IN_PROGRESS, Modifier
                .fillMaxWidth()
                .wrapContentHeight())
        }
    }

}

/**
 * Only the renewal date and isUltimate are read from checkoutInfoData. The single button calls
 * goBack, which SeldenixScreen wires to closeOnSuccess.
 */
@Composable
fun SuccessSeldenix(
    checkoutInfoData: CheckoutInfoData,
    goBack: () -> Unit,
    modifier: Modifier
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.seldenix_success))
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        Spacers.spacerL()
        Text(text = stringResource(id = R.string.benefit_unlocked), style = heading2)
        // The success animation is capped at 200 dp high and gets no iterations argument, unlike
        // the header animation, which is given three.
        LottieAnimation(composition = composition, modifier = Modifier.heightIn(max = 200.dp))
        bodyText(stringResource(id = R.string.checkout_next_billing_on, checkoutInfoData.renewalDateStr))
        Spacers.spacerXxs()
        val returnString = stringResource(id = R.string.return_to_application)
        val colors = if (checkoutInfoData.isUltimate) ultimateButtonColors() else orangeButtonColors()
        DefaultTextButton(returnString, goBack, colors = colors)
        Spacers.spacerL()
    }
}

/**
 * Stacks four children in one Box: the animation fills the width up to 150 dp, the diamond sits
 * centred, the title sits top centre and the plan text sits bottom centre. Later children draw
 * over earlier ones.
 */
@Composable
fun SeldenixAnimationBox(composition: LottieComposition?, isUltimate: Boolean, modifier: Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // iterations = 3 plays the confetti three times instead of looping it.
        LottieAnimation(composition = composition, modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 150.dp), iterations = 3)
        Image(painterResource(R.drawable.checkout_diamond), contentDescription = null, modifier = Modifier
            .align(Alignment.Center).heightIn(max=45.dp))
        Text(stringResource(id = R.string.checkout_title),
            modifier = Modifier.align(Alignment.TopCenter),
            fontWeight = FontWeight.Bold,
            style = heading2
        )
        Text(
            if (isUltimate) stringResource(id = R.string.checkout_upgrade_to_ultimate) else stringResource(id = R.string.checkout_upgrade_to_pro),
            modifier = Modifier.align(Alignment.BottomCenter), style = bodyMediumBold)
    }
}


/**
 * Picks one of three views inside a tinted backdrop. SUCCESS shows SuccessSeldenix. Any other
 * state shows a spinner while the checkout info is null, and the checkout form once it is set.
 */
@Composable
fun SeldenixScreen(viewModel: SeldenixViewModel, closeOnSuccess: () -> Unit, cancelSeldenix: () -> Unit) {
    // The buy button reaches the view model only through this lambda, which CheckoutInfoComponent
    // passes down to CheckoutDetails.
    val buyClick: () -> Unit = { viewModel.onBtnClicked() }

    val configuration = LocalConfiguration.current

    // Width is the smaller of 350 and the screen width in dp, so a 320 dp screen gives 320 dp and
    // a 411 dp screen gives 350 dp. The padding then comes out of that width.
    val screenWidth = min(350, configuration.screenWidthDp).dp
    val modifier = Modifier
        .width(screenWidth)
        .padding(Dimens.paddingMedium)

    // The spinner colour depends on viewModel.plans.inAppPlan rather than on the checkout data,
    // because that data is null whenever the spinner shows.
    val progressColor = if (viewModel.plans.inAppPlan == PlanType.ULTIMATE) ContactUsButtonColors.disabled else AppUtils.accentColor()
    val isLandscape: Boolean = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    // This is only a minimum height for the backdrop, 300 dp in landscape and 500 dp in portrait;
    // taller content makes it grow.
    val contentHeight: Dp = if (isLandscape) 300.dp else 500.dp

    // The backdrop spans the full width in the theme's primary colour at 80 percent opacity.
    val boxModifier = Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colors.primary.copy(alpha = 0.8f))
        .heightIn(min = contentHeight)

    Box(modifier = boxModifier, contentAlignment = Alignment.Center) {
        // The checkout info is collected only while the lifecycle is at least STARTED, and a null
        // value means it has not arrived yet.
        val checkoutInfo = viewModel.checkoutInfo.collectAsStateWithLifecycle()

        // Reading the state's value here makes the box recompose whenever the seldenix state
        // changes.
        when (viewModel.seldenixState.value) {
            // If the state is SUCCESS but the checkout info is still null, only the empty backdrop
            // is drawn.
            SeldenixState.SUCCESS -> checkoutInfo.value?.let { SuccessSeldenix(it, closeOnSuccess, modifier) }
            else -> {
                // Checkout info still loading
                if (checkoutInfo.value == null) {
                    Column(modifier = Modifier.align(Alignment.Center), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                        CircularProgressIndicator(modifier = Modifier.size(80.dp), color = progressColor)
                        Spacers.spacerXl()
                        bodyText(
                            stringResource(id = R.string.return_to_application),
                            modifier = Modifier.clickable { cancelSeldenix() },
                            textDecoration = TextDecoration.Underline
                        )
                    }
                }
                else {
                    // The non-null assertion relies on the null check just above. The State object
                    // itself is passed down, not its value, so the child reads it during its own
                    // composition.
                    CheckoutInfoComponent(checkoutInfo.value!!, buyClick, cancelSeldenix, viewModel.seldenixState, isLandscape, modifier)
                }
            }
        }
    }

}
