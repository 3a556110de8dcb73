/*
 * Builds the Compose UI for an individual investor's profile screen. InvestorProfileContent
 * collects the view model's uiState with lifecycle awareness and passes ExpertMainData three
 * content lambdas. The body lambda, InvestorProfileBody, draws cards only in the Data state,
 * stacking the portfolio, measured-performance, gains/best-trade, allocations and bio cards, each
 * gated on its own data. The pager cards own their pager state and hand page rendering to content
 * composables. Bio editing state is split: the draft string lives in InvestorProfileBody, the
 * edit-mode flag in UserBioComponent, and saving goes through viewModel.saveBio.
 */
package app.selriro.investor

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.welmebex.android.R
import com.welmebex.android.models.Allocation
import com.welmebex.android.models.BestTrade
import com.welmebex.android.models.Gains
import com.welmebex.android.ui.billing.promoribbon.ProRibbonViewModel
import com.welmebex.android.ui.selriro.investor.IndividualInvestorViewModel
import com.welmebex.android.ui.formatPercentChange

import app.chart2.CompanyWithClickableTicker
import app.chart2.ExpertMainData
import app.chart2.ExpertMainDataContent as ExpertFollowContent
import app.chart2.SelriRoCard
import app.ui.elements.DefaultCard
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import com.welmebex.android.models.MonthGainData
import app.deferred.ThemeColors
import app.theme.Dimens
import app.theme.customColorsPalette
import app.ui.elements.PieChart
import app.ui.elements.PieSection
import app.ui.elements.Spacers
import app.ui.elements.bodyText
import app.ui.elements.smallGreyText
import app.util.AppUtils
import filters2.percentWithColor

/**
 * Wraps the three allocation lists in a fixed three-page pager, one page per list, inside a
 * DefaultCard. The same modifier goes to both the card and the content, and each page item gets a
 * full-width modifier.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AllocationsPagerCard(
    companies: List<Allocation>,
    sectors: List<Allocation>,
    assets: List<Allocation>,
    modifier: Modifier
) {
    // The page count is a constant 3, so it must change together with the number of lists handed
    // to AllocationsPagerCardContent.
    val pagerState = rememberPagerState { 3 }

    val dimens = Modifier.fillMaxWidth()

    DefaultCard(modifier) {
        AllocationsPagerCardContent(
            modifier = modifier,
            state = pagerState,
            companyList = companies,
            itemModifier = dimens,
            sectorList = sectors,
            marketCapList = assets,
        )

    }
}


/**
 * Shows only the gains section when bestTrade is null; otherwise it shows a two-page pager of
 * gains and best trade. rememberPagerState is called only in the else branch, so if bestTrade
 * becomes null and later returns, the remembered page position is dropped and starts over.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GainsAndBestTradeCard(
    bestTrade: BestTrade?,
    gains: Gains,
    onTickerClicked: (String) -> Unit,
    modifier: Modifier
) {
    if (bestTrade == null) {
        DefaultCard(modifier) {
            PortfolioGains(gains)
        }
    }
    else {
        val pagerState = rememberPagerState { 2 }

        val dimens = Modifier.fillMaxWidth()
        DefaultCard(modifier) {
            GainsAndBestTradeCardContent(state = pagerState, modifier = modifier, gains = gains, itemModifier = dimens, bestTrade = bestTrade, onBestTradeClick = onTickerClicked)
        }
    }
}

/**
 * Lays out the best trade as label/value rows: stock, date opened, date closed and gain. The date
 * strings are shown as given with no formatting here, and ticker clicks are forwarded through
 * CompanyWithClickableTicker together with hasProfile.
 */
@Composable
fun BestTradeContent(
    model: BestTrade,
    onTickerClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier) {
        bodyText(
            stringResource(R.string.best_rating)
        )

        Spacers.spacerXs()

        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            smallGreyText(
                stringResource(R.string.stock)
            )

            Spacers.spacerXs()

            CompanyWithClickableTicker(
                model.stockName,
                model.stockTicker,
                model.hasProfile,
                onTickerClick
            )
        }

        Spacers.spacerXs()


        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            smallGreyText(
                stringResource(R.string.best_trade_date_opened)
            )

            Spacers.spacerXs()

            smallGreyText(
                model.dateOpened,
                color = AppUtils.textBaseColor()
            )
        }

        Spacers.spacerXs()

        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            smallGreyText(
                stringResource(R.string.best_trade_date_closed)
            )

            Spacers.spacerXs()

            smallGreyText(
                model.dateClosed,
                color = AppUtils.textBaseColor()
            )
        }

        Spacers.spacerXs()


        // percentWithColor is called once, so the gain row's text and color always come from the
        // same result.
        val text = percentWithColor(model.gain)
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {

            smallGreyText(
                stringResource(R.string.gain)
            )

            Spacers.spacerXs()

            smallGreyText(
                text.text,
                color = text.color
            )
        }
    }
}

/**
 * Entry point for the screen. The collected State object, not its value, is passed into the body
 * lambda, so the value is read inside InvestorProfileBody.
 */
@Composable
fun InvestorProfileContent(
    viewModel: IndividualInvestorViewModel,
    ribbonViewModel: ProRibbonViewModel,
    openTickerProfile: (String) -> Unit,
    showTickerBottomSheet: (String) -> Unit,
    onProBannerClicked: () -> Unit,
    goBack: () -> Unit
) {
    // This padded modifier is passed only to InvestorProfileBody, where it styles the SelriRoCard
    // that wraps all the cards.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = Dimens.spacingLarge, vertical = Dimens.spacingMedium)
    val state = viewModel.uiState.collectAsStateWithLifecycle()

    // the banner click callback is passed for both banner slots
    ExpertMainData(
        viewModel,
        ribbonViewModel,
        goBack,
        onProBannerClicked,
        onProBannerClicked,
        null,
        openTickerProfile,
        { onInfoClick -> ExpertMainDataContent(viewModel) { onInfoClick?.invoke() } },
        { ExpertFollowContent(viewModel) },
        { InvestorProfileBody(viewModel, modifier, openTickerProfile, showTickerBottomSheet, state) },
    )
}

/**
 * Renders nothing for any state other than Data. In Data it always shows the measured-performance
 * card, while the portfolio, gains, allocations and bio sections each appear only when their data
 * is present.
 */
@Composable
private fun InvestorProfileBody(
    viewModel: IndividualInvestorViewModel,
    modifier: Modifier,
    onTickerClicked: (String) -> Unit,
    onBottomSheetOpen: (String) -> Unit,
    data: State<IndividualInvestorViewModel.State>
) {
    val state = data.value
    when (state) {
        is IndividualInvestorViewModel.State.Data -> {

            SelriRoCard(modifier) {
                val portfolioModifier = Modifier
                    .fillMaxWidth()

                // The portfolio card needs both the flag and non-null holdings; a null portfolio
                // fails the first check, which also allows the smart cast on state.portfolio.holdings.
                if (state.portfolio?.hasPortfolio == true && state.portfolio.holdings != null) {
                    InvestorPortfolioCard(
                        viewModel.investorName,
                        viewModel,
                        onTickerClicked,
                        onBottomSheetOpen,
                        portfolioModifier,
                    )
                    Spacers.spacerL()
                }


                val measuredPerformanceModifier = Modifier.fillMaxWidth()
                // Always rendered in the Data state, even when getPerformance has nothing, because
                // the card turns a null list into an empty one.
                InvestorMeasuredPerformanceCard(
                    measuredPerformance = viewModel.getPerformance(),
                    modifier = measuredPerformanceModifier,
                )
                Spacers.spacerL()

                // Both portfolioPerformance and gains must be non-null, which also enables the
                // smart casts below. bestTrade can still be null and is handled by
                // GainsAndBestTradeCard.
                if (state.apiData?.portfolioPerformance != null && state.apiData.gains != null) {
                    val gainsAndTradeModifier = Modifier.fillMaxWidth()
                    GainsAndBestTradeCard(
                        state.apiData.portfolioPerformance.bestTrade,
                        state.apiData.gains,
                        onTickerClicked,
                        gainsAndTradeModifier
                    )
                    Spacers.spacerL()
                }

                // Only the allocations object is null-checked; empty inner lists are left to
                // AllocationContent, which shows a no-data message.
                if (state.allocations != null) {
                    val allocationsModifier = Modifier.fillMaxWidth()

                    AllocationsPagerCard(
                        companies = state.allocations.companyAllocations,
                        sectors = state.allocations.sectorAllocations,
                        assets = state.allocations.assetAllocations,
                        modifier = allocationsModifier
                    )

                    Spacers.spacerL()
                }

                if (viewModel.isMyProfile) {
                    // The draft bio is remembered with no key, so it is seeded from state.bio only on
                    // first composition; later changes to state.bio do not overwrite an in-progress
                    // edit.
                    val bio = remember {
                        mutableStateOf(state.bio ?: "")
                    }
                    val bioModifier = Modifier.fillMaxWidth()

                    // initialBio is read from state.bio on every composition, whereas the draft above
                    // is not, so Save and Close compare against the latest value.
                    UserBioComponent(
                        editableBioState = bio,
                        initialBio = state.bio ?: "",
                        saveBio = { viewModel.saveBio(bio.value) },
                        modifier = bioModifier,
                    )

                    Spacers.spacerL()
                }
                else {
                    // For other users' profiles the bio is hidden when it is null or blank, so a
                    // bio of only spaces is not shown.
                    if (!state.bio.isNullOrBlank()) {
                        val bioModifier = Modifier.fillMaxWidth()
                        InvestorBioComponent(state.bio, bioModifier)
                    }
                }
            }

        }
        else -> {}
    }

}

/**
 * Shows a no-data message for a null or empty list. Otherwise it builds one PieSection per
 * allocation, with percent treated as a fraction: 0.2534 gives calculated 25.34 for the legend,
 * and 0.00005 gives 0.005, which is below 0.01 and shows as "<0.01%". Zero or negative percents
 * also fall into that branch, but the legend loop skips them.
 */
@Composable
fun AllocationContent(title: String, list: List<Allocation>?, modifier: Modifier) {
    Column(
        modifier
    ){

        bodyText(title)

        Spacers.spacerXs()

        if ( list.isNullOrEmpty()) {
            smallGreyText(stringResource(R.string.no_data_available), Modifier.align(Alignment.CenterHorizontally))
        }
        else {
            val sections = list.map {
                // A string resource name is preferred when nameRes is set; otherwise the raw name
                // is used.
                val text = it.nameRes?.let { res -> stringResource(res) } ?: it.name
                val calculated = it.percent * 100

                PieSection(
                    value = it.percent.toFloat(),
                    color = colorResource(it.colorRes),
                    legendText = "${if (calculated < 0.01) "<0.01%" else calculated.formatPercentChange()} ${text}"
                )
            }

            Row(verticalAlignment = Alignment.CenterVertically) {
                PieChart(
                    sections,
                    true,
                    Modifier.size(110.dp, 160.dp),
                    strokeWidth = 10.dp,
                    content = {}
                )
                Spacers.spacerL()
                Column(verticalArrangement = Arrangement.Top) {
                    // Sections with a value of zero or less stay in the pie but get no legend row,
                    // and sections with a null legendText are skipped too.
                    sections.forEach { section ->
                        if (section.value > 0f) {
                            section.legendText?.let { legend ->
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    smallGreyText("⬤", textAlign = TextAlign.Center, color = section.color)

                                    Spacers.spacerXs()
                                    smallGreyText(legend, color = AppUtils.textBaseColor(), maxLines = Int.MAX_VALUE)
                                }

                            }

                        }

                    }

                }
            }

        }

    }
}

/**
 * Shows three return rows: six-month, twelve-month and year-to-date. Each value gets its text and
 * color from percentWithColor.
 */
@Composable
fun PortfolioGains(gains: Gains, modifier: Modifier = Modifier) {
    Column(modifier) {
        bodyText(
            stringResource(R.string.portfolio_gains)
        )

        Spacers.spacerXs()

        Row {
            val text = percentWithColor(gains.sixMonthReturns)
            smallGreyText(
                stringResource(R.string.six_month_returns)
            )

            Spacers.spacerXxs()

            smallGreyText(
                text.text,
                color = text.color
            )

        }

        Spacers.spacerXs()

        Row {

            val text = percentWithColor(gains.yearMonthReturns)
            smallGreyText(
                stringResource(R.string.twelve_month_returns)
            )
            Spacers.spacerXxs()
            smallGreyText(
                text.text,
                color = text.color
            )
        }

        Spacers.spacerXs()

        Row {
            val text = percentWithColor(gains.ytdReturns)
            smallGreyText(
                stringResource(R.string.ytd_returns)
            )
            Spacers.spacerXxs()
            smallGreyText(
                text.text,
                color = text.color
            )
        }

    }
}

/**
 * A null performance list becomes an empty list before it is cast and passed to the content.
 */
@Composable
fun InvestorMeasuredPerformanceCard(
    measuredPerformance: List<*>?,
    modifier: Modifier,
) {
    DefaultCard(modifier) {
        @Suppress("UNCHECKED_CAST")
        InvestorMeasuredPerformanceContent(measuredPerformance.orEmpty() as List<MonthGainData>)
    }
}

/**
 * Holds the selected portfolio tab, starting at 0, and gives the content both the state and a
 * setter. The setter is remembered with selectedTab as its key, so the same lambda instance is
 * reused across recompositions.
 */
@Composable
fun InvestorPortfolioCard(
    name: String,
    viewModel: IndividualInvestorViewModel,
    openTickerProfile: (String) -> Unit,
    openBottomDialog: (String) -> Unit,
    modifier: Modifier,
) {
    // index of the currently selected portfolio tab
    val selectedTab = remember {
        mutableIntStateOf(0)
    }
    val onTabSelected: (Int) -> Unit = remember(selectedTab) {
        { selectedTab.intValue = it }
    }

    DefaultCard(modifier) {
        InvestorPortfolioCardContent(name, onTabSelected, viewModel, selectedTab, openTickerProfile, openBottomDialog)
    }
}

/**
 * Read-only bio display. The modifier parameter applies to the Column, while the local modifier
 * declared inside shadows it and sizes only the text box.
 */
@Composable
fun InvestorBioComponent(
    bio: String?,
    modifier: Modifier,
) {
    Column(modifier){
        bodyText(
            stringResource(R.string.bio)
        )

        Spacers.spacerXs()

        val modifier = Modifier.fillMaxWidth()
        // minLines = 2 keeps the box two lines tall for short or empty bios, and maxLines is
        // unlimited so long bios are not cut off.
        smallGreyText(
            text = bio ?: "",
            modifier = modifier
                .background(
                    MaterialTheme.customColorsPalette.backgroundLight,
                    MaterialTheme.shapes.medium
                )
                .padding(Dimens.spacingMedium),
            maxLines = Int.MAX_VALUE,
            minLines = 2
        )

    }

}

/**
 * Switches between view and edit modes. The edit flag is remembered here and starts as false,
 * while the draft text comes from the caller. Save and Close both leave edit mode.
 */
@Composable
fun UserBioComponent(
    editableBioState: MutableState<String>,
    initialBio: String,
    saveBio: () -> Unit,
    modifier: Modifier,
) {
    val isInEditMode = remember {
        mutableStateOf(false)
    }

    Column(modifier){

        bodyText(
            stringResource(R.string.bio)
        )

        Spacers.spacerXs()


        // The custom selection handle and highlight colors apply only to the bio text field inside
        // this provider.
        CompositionLocalProvider(
            LocalTextSelectionColors provides TextSelectionColors(
                handleColor = AppUtils.textGreyColor(),
                backgroundColor = AppUtils.accentColor().copy(alpha = 0.4f),
            )
        ) {
            UserBioTextFieldContent(editableBioState, isInEditMode)
        }
        Spacers.spacerXs()

        val options = Modifier
            .padding(horizontal = Dimens.spacingMedium, vertical = Dimens.spacingSmall)
            .clip(MaterialTheme.shapes.small)

        if (isInEditMode.value) {
            // Shows the current draft length against 250 while editing.
            smallGreyText("${editableBioState.value.length}/250", Modifier.align(Alignment.End))
            Row {
                // Save is accent-colored and clickable only when the draft differs from
                // initialBio. For example, initialBio "Hi" with draft "Hi" gives grey text that
                // cannot be clicked.
                val saveColor = if (editableBioState.value != initialBio) AppUtils.accentColor() else AppUtils.textGreyColor()
                smallGreyText(
                    stringResource(R.string.save), modifier = options.clickable(editableBioState.value != initialBio) {
                        // saveBio reads the draft from the caller's lambda before edit mode ends.
                        // The draft is not reset, so it keeps showing the saved text.
                        saveBio()
                        isInEditMode.value = false
                    },
                    color = saveColor
                )

                smallGreyText(
                    stringResource(R.string.close_btn), modifier = options.clickable {
                        // Close discards edits by restoring the draft to initialBio, which is the
                        // latest state.bio.
                        editableBioState.value = initialBio
                        isInEditMode.value = false
                    },
                    color = AppUtils.accentColor()
                )
            }
        } else {
            smallGreyText(
                stringResource(R.string.edit), modifier = options.clickable {
                    // Entering edit mode does not touch the draft, so it resumes from whatever the
                    // draft currently holds.
                    isInEditMode.value = true
                },
                color = AppUtils.accentColor()
            )
        }

    }
}
