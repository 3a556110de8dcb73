/*
 * Builds the Compose UI for an insider profile screen. InsiderProfileContent passes the view
 * model, ribbon view model and navigation callbacks to ExpertMainData, and fills in its rating
 * table and remaining content. It observes viewModel.data and draws one card per section, picking
 * the card by the section's type. Each card turns the section's data into rows or a chart and
 * reports ticker taps through openTickerProfile. The arrow icon on each trading-history row
 * reports taps through showTickerBottomSheet instead.
 */
package app.selriro.insider

import app.util.AppUtils
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.label.Formatters
import app.theme.AppTextStyles
import app.theme.Dimens
import app.theme.customColorsPalette
import app.chart2.CompanyWithClickableTicker
import app.chart2.ExpertMainData
import app.chart2.SelriRoCard
import app.chart2.TextWithClickableTicker
import app.ui.elements.DefaultCard
import app.ui.elements.Spacers
import app.ui.elements.PieSection
import app.ui.elements.addSpanStyle
import app.ui.elements.bodyText
import app.ui.elements.smallGreyText
import com.welmebex.android.R
import com.welmebex.android.models.BestTransaction
import com.welmebex.android.models.InsiderChartSection
import com.welmebex.android.models.InsiderRoleItem
import com.welmebex.android.models.InsiderTransactionItem
import com.welmebex.android.ui.billing.promoribbon.ProRibbonViewModel
import com.welmebex.android.ui.selriro.insider.InsiderProfileViewModel
import com.welmebex.android.ui.formatCompactAmount
import com.welmebex.android.ui.formatInteger
import com.welmebex.android.ui.transactionColorRes
import com.welmebex.android.ui.transactionNameRes
import notifications.appendTaggedAnnotation

/**
 * Composables for the insider profile screen.
 */

@Composable
internal fun InsiderProfileContent(
    viewModel: InsiderProfileViewModel,
    ribbonViewModel: ProRibbonViewModel,
    onInsiderStocksClicked: () -> Unit,
    openTickerProfile: (String) -> Unit,
    showTickerBottomSheet: (String) -> Unit,
    onInfoIconClick: (String) -> Unit,
    onProBannerClicked: () -> Unit,
    goBack: () -> Unit
) {
    // One modifier is shared by every section card, so all cards get the same full width and the
    // same horizontal and vertical padding.
    val paddingModifier = Modifier.fillMaxWidth().padding(
        horizontal = Dimens.padding,
        vertical = Dimens.paddingSmall
    )
    // onInfoClick reads selriRo.value.name when the click happens, not when the screen is
    // composed. A null onInfo becomes a no-op lambda. observeAsState gives null until data first
    // emits, and nothing below the header draws until then. Sections of any type not listed are
    // skipped silently. Sections render in list order.
    ExpertMainData(
        viewModel = viewModel,
        ribbonViewModel = ribbonViewModel,
        goBack = goBack,
        onProBannerClicked = onProBannerClicked,
        onProToolClick = onInsiderStocksClicked,
        onInfoClick = { onInfoIconClick(viewModel.selriRo.value.name) },
        onTickerClick = openTickerProfile,
        performanceTable = { onInfo ->
            InsiderRatingContent(viewModel)(this, onInfo ?: {})
        },
        remainingContent = {
            viewModel.data.observeAsState().value?.let { sections ->
                sections.forEach { section ->
                    when(section) {
                        is WebInsiderHoldings -> InsiderHoldingsCard(
                            centerLabel = section.averageTenure,
                            sections = section.holdingList,
                            onTickerClicked = openTickerProfile,
                            modifier = paddingModifier,
                        )
                        is WebInsiderBestTransaction -> BestTransactionCard(
                            transaction = section.bestTransaction,
                            onTickerClicked = openTickerProfile,
                            modifier = paddingModifier,
                        )
                        is WebInsiderRoles -> InsiderRolesCard(
                            items = section.insiderRolesList,
                            onTickerClicked = openTickerProfile,
                            modifier = paddingModifier,
                        )
                        is WebInsiderTrades -> TradingHistoryCard(
                            items = section.holdingList,
                            openStockChart = showTickerBottomSheet,
                            openTickerProfile = openTickerProfile,
                            modifier = paddingModifier,
                        )
                        else -> {}
                    }
                }
            }
        }
    )
}

// ── Best Transaction Card ───────────────────────────────────────────────────

@Composable
internal fun BestTransactionCard(
    transaction: BestTransaction?,
    onTickerClicked: (String) -> Unit,
    modifier: Modifier,
) {
    // A null transaction draws no card at all, rather than an empty one.
    transaction ?: return
    SelriRoCard(modifier) {
        CompanyWithClickableTicker(transaction.companyName, transaction.ticker, transaction.isTradedWithProfile, onTickerClicked)
    }
}

// ── Insider Roles Card ──────────────────────────────────────────────────────

@Composable
internal fun InsiderRolesCard(
    items: List<InsiderRoleItem>?,
    onTickerClicked: (String) -> Unit,
    modifier: Modifier,
) {
    // A null or empty list draws nothing.
    items ?: return
    if (items.isEmpty()) return
    // Five or more roles count as collapsed: 5 items gives true, 4 gives false. Here the only
    // effect is the extra spacer at the top of the card.
    val collapsed = items.size >= 5
    val linkStyle = MaterialTheme.customColorsPalette.tickerLinkSpan
    val highlightStyle = MaterialTheme.customColorsPalette.tickerSpan
    val style = AppTextStyles.caption.copy(color = AppUtils.textBaseColor())

    // Highlights part of the role label and makes the ticker in parentheses clickable
    @Composable
    fun makeAnnotatedRow(item: InsiderRoleItem) {
        val text = buildAnnotatedString {
            append(item.labelString)
            // indexOf gives the position of the first '(' in the label, or -1 if there is none.
            // That value is passed on as the offset for the ticker annotation.
            val tickerStart = item.labelString.indexOf('(')
            // Applies the highlight style to tickerAndCompany wherever it occurs in the label,
            // searching from offset 0.
            addSpanStyle(item.tickerAndCompany, item.labelString, highlightStyle, 0)
            // The span is tagged "clickTicker" and carries the ticker string as its value. This is
            // what TextWithClickableTicker receives along with onTickerClicked.
            appendTaggedAnnotation(
                item.labelString,
                item.ticker,
                "clickTicker",
                item.ticker,
                linkStyle,
                tickerStart
            )
        }
        TextWithClickableTicker(text, onTickerClicked, style = style)
        // A spacer follows every row, including the last one.
        Spacers.spacerXxs()
    }

    SelriRoCard(modifier) {
        if (collapsed) {
            Spacers.spacerXxs()
        }
        items.forEach {
            makeAnnotatedRow(it)
        }
    }
}

// ── Insider Holdings Card ───────────────────────────────────────────────────

@Composable
internal fun InsiderHoldingsCard(
    centerLabel: String?,
    sections: List<InsiderChartSection>?,
    onTickerClicked: (String) -> Unit,
    modifier: Modifier
) {
    // A null or empty list returns before any chart data is built.
    if (sections.isNullOrEmpty()) return
    val pieSections = sections.map {
        PieSection(
            it.chartValue,
            colorResource(it.colorRes)
        )
    }

    DefaultCard(modifier) {
        // chartData gets an ArrayList copy of the sections, and a null centre label becomes an
        // empty string. The content is returned as a lambda and invoked with the card's scope as
        // its receiver.
        InsiderHoldingsCardContent(
            chartData = ArrayList(sections),
            ticker = centerLabel.orEmpty(),
            sections = sections,
            onTickerClick = onTickerClicked
        )(this)
    }
}

// ── Transaction Row ─────────────────────────────────────────────────────────

@Composable
internal fun InsiderTransactionRow(
    item: InsiderTransactionItem,
    companyWeight: Float,
    dateWeight: Float,
    openTickerProfile: (String) -> Unit,
    iconModifier: Modifier,
    modifier: Modifier = Modifier,
) {
    // The row has three weighted columns (company, date, value) and then a fixed-size trailing
    // icon.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The ticker is tappable only when isTradedWithProfile is true. Otherwise the modifier is
        // present but disabled.
        val clickableModifier = Modifier.clickable(
            enabled = item.isTradedWithProfile,
            onClick = { openTickerProfile(item.ticker) }
        )
        Column(modifier = Modifier.weight(companyWeight)) {
            // Colour and underline follow the same flag as clickability. Tappable tickers show in
            // the base colour with an underline; others show grey with no underline.
            val color = if (item.isTradedWithProfile) {
                AppUtils.textBaseColor()
            } else AppUtils.textGreyColor()
            val textDecoration = if (item.isTradedWithProfile) {
                TextDecoration.Underline
            } else {
                null
            }
            bodyText(
                item.ticker,
                clickableModifier,
                color = color,
                textDecoration = textDecoration,
            )
            smallGreyText(item.company, maxLines = 1)
        }
        // A missing date shows as "-".
        smallGreyText(
            item.date?.format(Formatters.shortDate) ?: "-",
            modifier = Modifier.weight(dateWeight),
            textAlign = TextAlign.Center,
            color = AppUtils.textBaseColor(),
        )
        // The value column takes whatever weight is left. With 0.4 and 0.3 from TradingHistoryCard
        // it gets about 0.3. Compose's weight must be positive, so companyWeight plus dateWeight
        // must stay below 1.
        val valueModifier = Modifier.weight(1f - companyWeight - dateWeight)
        val shares = item.tradedShares
        // Null tradedShares replaces the three-line block with a single centred dash.
        if (shares != null) {
            Column(
                modifier = valueModifier,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The transaction type chooses both the label text and its colour.
                val typeLabel = item.transactionType
                smallGreyText(
                    stringResource(typeLabel.transactionNameRes),
                    color = colorResource(transactionColorRes(typeLabel)),
                )
                smallGreyText(
                    stringResource(R.string.number_of_shares, shares.formatInteger()),
                )
                // A null totalValue shows the undisclosed string. Otherwise the amount is
                // formatted compactly with the item's currency.
                smallGreyText(
                    item.totalValue?.formatCompactAmount(
                        item.currency,
                    ) ?: stringResource(R.string.undisclosed),
                    textAlign = TextAlign.Center,
                )
            }
        } else {
            smallGreyText(
                "-",
                modifier = valueModifier,
                textAlign = TextAlign.Center,
            )
        }
        // The icon has no content description. Its click handler comes from the caller through
        // iconModifier.
        Icon(
            Icons.Default.KeyboardArrowUp,
            contentDescription = null,
            iconModifier,
            tint = AppUtils.textBaseColor(),
        )
    }
}

// ── Trading History Card ────────────────────────────────────────────────────

@Composable
internal fun TradingHistoryCard(
    items: List<InsiderTransactionItem>?,
    openStockChart: (String) -> Unit,
    openTickerProfile: (String) -> Unit,
    modifier: Modifier,
) {
    // Every row in the card shares this padding.
    val rowModifier = Modifier.fillMaxWidth().padding(
        horizontal = Dimens.paddingSmall,
        vertical = Dimens.paddingXSmall
    )
    // The base icon modifier is 18dp. Each row chains its own clickable onto it.
    val iconModifier = Modifier.size(18.dp)
    SelriRoCard(modifier) {
        // A null list still draws an empty card, unlike the other cards, which return early. Each
        // icon's click captures that row's ticker and opens the stock chart for it.
        items?.forEach { item ->
            InsiderTransactionRow(
                item = item,
                companyWeight = 0.4f,
                dateWeight = 0.3f,
                openTickerProfile = openTickerProfile,
                iconModifier = iconModifier.clickable { openStockChart(item.ticker) },
                modifier = rowModifier,
            )
        }
    }
}
