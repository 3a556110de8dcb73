/*
 * Reads the view model's pricing, selected plan type and user credentials as Compose state, and on
 * each recomposition works out the selected tab, both plans' price lists and whether the user is a
 * guest. The screen never sets the plan type itself: a tab click hands a price to onPlanChanged,
 * and the selection moves once planType, read back here, changes. Sections that depend on the plan
 * sit inside key(isUltimate) blocks, so their remembered state starts over on a switch. The review
 * and logo pagers, and the expanded flag of the also-includes card, are remembered outside those
 * blocks and keep their state.
 */
package plans

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.billing.plan.PlanPricing
import app.billing.plan.PlanTypeSource
import app.billing.plan.SinglePlanOffer
import app.billing.plan.YearlyMonthly
import app.plans.ui.CampaignBannerContent
import app.plans.ui.FaqCardContent
import app.plans.ui.LogosCarouselItem
import app.plans.ui.PagerAutoScroller
import app.plans.ui.PlanAlsoIncludesContent
import app.plans.ui.PlanCardsPagerItem
import app.plans.ui.ReviewsPagerContent
import app.ui.elements.DefaultCard
import app.ui.elements.PagerIndicatorDot
import app.util.AppUtils.textGreyColor
import com.welmebex.android.R
import com.welmebex.android.billing.ui.PlansViewModel
import com.welmebex.android.entities.PlanType
import kotlinx.coroutines.delay

/**
 * The plans screen: log-in (for a guest) and close actions, a tab per paid plan, the campaign
 * banner while one runs, the selected plan's feature cards, its store prices with their period (a
 * click buys that price), what else the plan includes, reviews, press logos and the FAQ.
 * Switching tabs reports the tab's first price through onPlanChanged, so the view model selects
 * that plan type.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PlansScreen(
    viewModel: PlansViewModel,
    onPlanClick: (PlanPricing) -> Unit,
    onPlanChanged: (PlanPricing) -> Unit,
    onDismiss: () -> Unit,
    onLoginClick: () -> Unit
) {
    val pricing by viewModel.pricing.collectAsState()
    val planType by viewModel.planType.collectAsState()
    val credentials by viewModel.settings.userCredentials.collectAsState()
    // Asked again only when the collected credentials change; isGuest reads the settings rather
    // than this value, so the key only decides when to re-check.
    val isGuest = remember(credentials) { viewModel.settings.isGuest() }
    // A null pricing or an offer of another kind gives an empty list: that tab's click then does
    // nothing and no price buttons show.
    val premium = pricing?.premium.prices()
    val ultimate = pricing?.ultimate.prices()
    // Every plan type other than ULTIMATE shows the premium side.
    val isUltimate = planType == PlanType.ULTIMATE
    // Remembered outside the key blocks, so the also-includes card stays expanded or collapsed
    // across plan switches.
    val alsoIncludesExpanded = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // The log-in action shows only for a guest; close is always offered.
            if (isGuest) TextButton(onClick = onLoginClick) { Text(stringResource(R.string.login_btn)) }
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.close_btn)) }
        }
        // Tab 1 is ultimate, tab 0 premium, which matches the order the tabs are declared in.
        TabRow(selectedTabIndex = if (isUltimate) 1 else 0) {
            // Clicking a tab sends that plan's first price, the yearly one for a two-price offer;
            // an empty list sends nothing.
            Tab(selected = !isUltimate, onClick = { premium.firstOrNull()?.let(onPlanChanged) }) {
                Text(stringResource(R.string.plan_premium), modifier = Modifier.padding(12.dp))
            }
            Tab(selected = isUltimate, onClick = { ultimate.firstOrNull()?.let(onPlanChanged) }) {
                Text(stringResource(R.string.plan_ultimate), modifier = Modifier.padding(12.dp))
            }
        }
        val campaign = viewModel.campaignState
        // The campaign banner shows only while the premium side is selected.
        if (campaign != null && !isUltimate) {
            // The banner content is built as a value and then run with the constraints scope as
            // its receiver.
            BoxWithConstraints { CampaignBannerContent(campaign)(this) }
        }
        // Each plan composes its own cards (they take the plan at construction); the reviews and logos stay.
        key(isUltimate) {
            val features = if (isUltimate) PlansViewModel.ultimateFeatures else PlansViewModel.proFeatures
            // Created inside the key block, so switching plans restarts the pager at that plan's
            // start index instead of keeping the old page.
            val featurePager = rememberPagerState(if (isUltimate) viewModel.ultimateTabIndex else viewModel.initialTabIndex) { features.size }
            HorizontalPager(featurePager, contentPadding = PaddingValues(horizontal = 24.dp), pageSpacing = 8.dp) { page ->
                PlanCardsPagerItem(features, Modifier.fillMaxWidth(), featurePager, true)(this, page)
            }
            PagerIndicatorDot(features.size, featurePager, Modifier.fillMaxWidth())
            // One button per price, yearly before monthly for a two-price offer; each click buys
            // exactly that price.
            for (price in if (isUltimate) ultimate else premium) {
                Button(onClick = { onPlanClick(price) }, modifier = Modifier.fillMaxWidth()) {
                    Text("${price.priceText} / ${price.planAndPeriod.period.displayVal}")
                }
            }
            val planName = stringResource(if (isUltimate) R.string.plan_ultimate else R.string.plan_premium)
            val alsoIncludes = PlanAlsoIncludesContent(alsoIncludesExpanded, isUltimate, stringResource(R.string.plan_also_includes, planName))
            DefaultCard(Modifier.fillMaxWidth()) { alsoIncludes(this) }
        }
        DefaultCard(Modifier.fillMaxWidth()) {
            // The page count is the number of reviewers, and the pager is remembered outside the
            // plan keys, so the review page survives tab switches.
            val reviewsPager = rememberPagerState { PlansViewModel.reviewers.size }
            // Keyed on the current page: every page change, automatic or by swipe, cancels the
            // pending wait and starts a new five-second one before PagerAutoScroller runs.
            LaunchedEffect(reviewsPager.currentPage) {
                delay(5_000)
                PagerAutoScroller(reviewsPager)(this)
            }
            with(ReviewsPagerContent(reviewsPager, PlansViewModel.reviewers)) { invoke() }
        }
        // Int.MAX_VALUE pages let the logo strip be swiped almost without end; each page receives
        // the logo count alongside its page index.
        val logosPager = rememberPagerState { Int.MAX_VALUE }
        val logos = PlansViewModel.logos
        HorizontalPager(logosPager, pageSize = PageSize.Fixed(96.dp), pageSpacing = 16.dp) { page ->
            LogosCarouselItem(logos.size, logos, Modifier.height(32.dp), logosPager, textGreyColor())(this, page)
        }
        // Keyed again, so any state the FAQ card remembers starts over when the plan switches.
        key(isUltimate) {
            DefaultCard(Modifier.fillMaxWidth()) { with(FaqCardContent(isUltimate)) { invoke() } }
        }
    }
}

/** The prices an offer holds: yearly then monthly, or its one price. */
private fun PlanTypeSource?.prices(): List<PlanPricing> = when (this) {
    is YearlyMonthly -> listOf(yearly, monthly)
    is SinglePlanOffer -> listOf(pricing)
    else -> emptyList()
}
