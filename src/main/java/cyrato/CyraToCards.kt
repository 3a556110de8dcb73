/*
 * Compose functions that draw the cards of an expert profile screen: average return, a performance
 * table, a measured-performance chart with its legend entries, portfolio activity rows, a sector
 * pie and a portfolio value. Most cards skip themselves on null data and otherwise open a
 * SelriRoCard whose receiver scope is handed to a content builder, either by invoking a returned
 * function with `this` or through `with(...) { Content() }`. cyraToContent builds one padded
 * modifier and passes it, with the view model and ticker callbacks, into ExpertMainData's content.
 * The functions share no state; each reads only its arguments and the theme.
 */
package cyrato

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.welmebex.android.R
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.Sector
import com.welmebex.android.models.AverageReturnDistribution
import com.welmebex.android.models.ExpertPerformanceTable
import com.welmebex.android.models.CyraToStockItem
import com.welmebex.android.models.CyraToDataItem
import com.welmebex.android.ui.billing.promoribbon.ProRibbonViewModel
import com.welmebex.android.ui.selriro.cyrato.CyraToProfileViewModel
import com.welmebex.android.ui.formatAmount
import com.welmebex.android.ui.formatPercentChange
import com.welmebex.android.ui.actionRes
import com.welmebex.android.ui.cyraToColorRes
import com.welmebex.android.ui.getTitleRes
import com.welmebex.android.ui.compose.NumSign
import app.ui.elements.InsetPadding
import app.ui.elements.PieSection
import app.ui.elements.Spacers
import app.ui.elements.bodyText
import app.ui.elements.smallGreyText
import app.chart2.ExpertMainData
import app.chart2.SelriRoCard
import filters2.percentWithColor
import app.label.Formatters
import app.theme.Dimens
import app.theme.customColorsPalette
import app.theme.AppTextStyles.heading1
import app.theme.AppTextStyles.overline
import app.util.AppUtils.accentColor
import app.util.AppUtils.textBaseColor
import app.util.AppUtils.textGreyColor

@Composable
fun averageReturnCard(
    data: AverageReturnDistribution?,
    modifier: Modifier
) {
    // A null distribution draws nothing at all, not even the empty card frame.
    if (data == null) return

    SelriRoCard(modifier = modifier) {
        // AverageReturnCardLambda returns a function, which is called at once with the card's
        // receiver scope as its argument.
        AverageReturnCardLambda(distribution = data)(this)
    }
}

@Composable
fun cyraToContent(
    viewModel: CyraToProfileViewModel,
    ribbonViewModel: ProRibbonViewModel,
    openTickerProfile: (String) -> Unit,
    showTickerBottomSheet: (String) -> Unit,
    onInfoIconClick: (CyraToProfileViewModel) -> Unit,
    onProBannerClicked: () -> Unit,
    goBack: () -> Unit
) {
    // Built once here and passed into the main data lambda, so every section inside gets the same
    // full width and screen padding.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(
            horizontal = Dimens.paddingHorizontal,
            vertical = Dimens.paddingVertical
        )

    // The two positional `{}` arguments pass no-op lambdas. The last positional lambda forwards
    // both its receiver and its parameter `it` to the content returned by CyraToContentLambda.
    ExpertMainData(
        viewModel = viewModel,
        ribbonViewModel = ribbonViewModel,
        goBack = goBack,
        onProBannerClicked = onProBannerClicked,
        {},
        onInfoClick = { onInfoIconClick(viewModel) },
        {},
        { CyraToContentLambda(model = viewModel)(this, it) }
    ) {
        // The trailing block feeds the padded modifier and both ticker callbacks into the main
        // data content, with the block's receiver as the scope.
        ExpertMainDataLambda(viewModel, modifier, showTickerBottomSheet, openTickerProfile)(this)
    }
}

@Composable
fun cyraToPerformanceTable(performance: ExpertPerformanceTable.CyraToPerformance?) {
    // This returns only when both values are missing. A null performance makes both safe calls
    // null, so it returns as well. Past this point one of sharpe or portfolioGain may still be
    // null.
    if (performance?.sharpe == null && performance?.portfolioGain == null) {
        return
    }

    // The gain's color is used for the table border as well as for the gain figure.
    val portfolioGain = percentWithColor(performance.portfolioGain)

    val modifier = Modifier
        .fillMaxWidth()
        .border(Dimens.borderWidth, portfolioGain.color, MaterialTheme.shapes.medium)
        .padding(Dimens.paddingVertical)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // Weighted in the column's scope and shared by the cells of every row below
        val cellModifier = Modifier
            .weight(0.5f)
            .padding(horizontal = Dimens.paddingVertical)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start
        ) {
            smallGreyText(
                modifier = cellModifier,
                textAlign = TextAlign.Center,
                text = stringResource(R.string.portfolio_gain),
                maxLines = Int.MAX_VALUE
            )
            smallGreyText(
                modifier = cellModifier,
                textAlign = TextAlign.Center,
                text = stringResource(R.string.sharpe_ratio),
                maxLines = Int.MAX_VALUE
            )
        }

        // The fixed 110dp height gives the vertical divider, which uses fillMaxHeight, a definite
        // height to span.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(110.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This is a thin vertical rule, one border width wide, placed between the two headline
            // figures.
            val dividerModifier = Modifier
                .width(Dimens.borderWidth)
                .fillMaxHeight()

            bodyText(
                modifier = cellModifier,
                textAlign = TextAlign.Center,
                color = portfolioGain.color,
                style = heading1,
                text = portfolioGain.text
            )

            Divider(dividerModifier, textGreyColor())

            // When sharpe is null, the `?: 0.0` fallback means no plus is added. For example, 1.25
            // gets a leading "+", while 0.0 and negative values get none.
            bodyText(
                modifier = cellModifier,
                textAlign = TextAlign.Center,
                color = accentColor(),
                style = heading1,
                // A positive ratio carries its plus sign; formatAmount gives the minus itself.
                text = performance.sharpe.formatAmount(currencyType = null, compact = false)
                    .let { if ((performance.sharpe ?: 0.0) > 0.0) "+$it" else it }
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only this period label is capped at two lines with an ellipsis; the other labels in
            // the table may wrap without limit.
            smallGreyText(
                modifier = cellModifier,
                textAlign = TextAlign.Center,
                text = stringResource(R.string.since_june_2013),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            smallGreyText(
                modifier = cellModifier,
                textAlign = TextAlign.Center,
                text = stringResource(R.string.average_hedge_fund_sharpe),
                maxLines = Int.MAX_VALUE
            )
        }
    }
}

@Composable
fun measuredPerformanceCard(
    data: List<CyraToDataItem>?,
    name: String,
    modifier: Modifier
) {
    // Unlike the other cards this one has no early return, so a null list still draws the card
    // with an empty point list.
    SelriRoCard(modifier = modifier) {
        // `with` makes the content object the receiver, so Content() is resolved on it inside the
        // card's scope.
        with(MeasuredPerformanceCardContent(
            label = name,
            chartPoints = data.orEmpty()
        )) { Content() }
    }
}

@Composable
fun measuredPerformanceLegend(
    hex: Color,
    title: String,
    isActive: Boolean,
    modifier: Modifier
) {
    // Both rows center their children vertically, so the dot lines up with the bordered chip.
    val alignment = Alignment.CenterVertically

    Row(modifier = Modifier.padding(Dimens.paddingSmall), verticalAlignment = alignment) {
        // The size is applied before the padding and the background after it. The filled circle is
        // therefore dotSize minus twice paddingSmall across.
        Spacer(
            modifier = Modifier
                .size(Dimens.dotSize)
                .padding(Dimens.paddingSmall)
                .background(hex, shape = CircleShape)
        )

        // Activity state picks one color for the chip border, the eye icon and the title together.
        val color = if (isActive) {
            textBaseColor()
        } else {
            textGreyColor()
        }

        // The caller's modifier is decorated here, so any size or weight it carries applies to the
        // bordered chip, not to the dot.
        val borderedModifier = modifier
            .border(Dimens.borderWidth, color, MaterialTheme.shapes.medium)
            .padding(
                horizontal = Dimens.paddingVertical,
                vertical = Dimens.paddingHorizontal
            )

        Row(modifier = borderedModifier, verticalAlignment = alignment) {
            val painter = if (isActive) {
                painterResource(R.drawable.ic_visibility_on)
            } else {
                painterResource(R.drawable.ic_visibility_off)
            }

            Icon(
                modifier = Modifier.size(18.dp),
                tint = color,
                painter = painter,
                contentDescription = null
            )
            Spacers.spacerXxs()
            smallGreyText(color = color, style = overline, text = title)
        }
    }
}

@Composable
fun portfolioActivityCard(
    data: List<CyraToStockItem>?,
    openStockChart: (String) -> Unit,
    openTickerProfile: (String) -> Unit,
    modifier: Modifier
) {
    // Row and icon modifiers are built once per card and passed down to the content for every row.
    val rowModifier = Modifier
        .fillMaxWidth()
        .padding(
            horizontal = Dimens.paddingVertical,
            vertical = Dimens.paddingXs
        )

    val iconModifier = Modifier.size(18.dp)

    // InsetPadding is passed as the second argument, which the other cards leave unset.
    SelriRoCard(modifier, InsetPadding) {
        // Row taps open the ticker profile and header taps open the stock chart. A null item list
        // is passed through as it is.
        with(PortfolioActivityCardContent(
            items = data,
            onRowClick = openTickerProfile,
            onHeaderClick = openStockChart,
            modifier = iconModifier,
            rowModifier = rowModifier
        )) { Content() }
    }
}

@Composable
fun portfolioActivityRow(
    item: CyraToStockItem,
    openTickerProfile: (String) -> Unit,
    iconModifier: Modifier,
    modifier: Modifier
) {
    // Every child of the row is centered vertically.
    val alignment = Alignment.CenterVertically

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = alignment
    ) {
        // Shared by both columns and the portfolio share text
        val columnModifier = Modifier.weight(0.33f)

        Column(
            modifier = columnModifier,
            verticalArrangement = Arrangement.Top
        ) {
            // hasProfile decides the text color, the underline and whether a tap does anything, so
            // a ticker without a profile looks inert and ignores taps.
            val color = if (item.hasProfile) {
                textBaseColor()
            } else {
                textGreyColor()
            }

            bodyText(
                text = item.ticker,
                modifier = Modifier.clickable(enabled = item.hasProfile) { openTickerProfile(item.ticker) },
                color = color,
                textDecoration = if (item.hasProfile) {
                    TextDecoration.Underline
                } else {
                    null
                }
            )

            smallGreyText(text = item.companyName, maxLines = 1)
        }

        Column(
            modifier = columnModifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The action's string and its color both come from resource ids on the action value.
            bodyText(
                text = stringResource(item.action.actionRes),
                color = colorResource(item.action.cyraToColorRes())
            )

            // A change of exactly 0.0 gets NumSign.NONE and any other value gets NumSign.PLUS. For
            // example, 0.0 shows no sign while 4.5 is given the plus symbol.
            var signed = true
            if (item.holdingChange == 0.0) {
                signed = false
            }

            val holdingChange = percentWithColor(
                percent = item.holdingChange,
                leadingSymbol = if (signed) NumSign.PLUS else NumSign.NONE
            )
            smallGreyText(color = holdingChange.color, text = holdingChange.text)
        }

        // The portfolio share uses plain Text, so it takes the theme's default style instead of a
        // helper's.
        Text(
            text = item.portfolioPercent.formatPercentChange(),
            modifier = columnModifier,
            textAlign = TextAlign.Center
        )

        // The arrow is decorative, so its content description is null.
        Icon(
            modifier = iconModifier,
            contentDescription = null,
            tint = textBaseColor(),
            imageVector = Icons.Default.KeyboardArrowUp
        )
    }
}

@Composable
fun portfolioSectorBreakdownCard(
    data: List<Pair<String, Float>>?,
    modifier: Modifier
) {
    // A null or empty list draws nothing.
    if (data.isNullOrEmpty()) return
    val colors = MaterialTheme.customColorsPalette.sectorColors

    // Colors are picked by position, so the nth sector gets the nth color of the palette.
    val sections = data.mapIndexed { index, pair ->
        val (sector, value) = pair

        // The slice size is the raw fraction, while the legend shows it times 100. For example,
        // 0.25 becomes 25 formatted to two decimals, followed by the sector title. Sector.valueOf
        // needs the string to match an enum constant name exactly, or it throws
        // IllegalArgumentException.
        PieSection(
            value = value.toFloat(),
            color = colors[index],
            legendText = Formatters.percentTwoDecimals.format(
                value.toFloat().times(100)
            ) + " " + stringResource(Sector.valueOf(sector).getTitleRes())
        )
    }

    SelriRoCard(modifier = modifier) {
        PortfolioSectorBreakdownContent(sectors = sections)(this)
    }
}

@Composable
fun portfolioValueCard(
    name: String,
    data: Double?,
    currencyType: CurrencyType?,
    color: Int?,
    modifier: Modifier
) {
    // A null value hides the card. A null currency or color is still passed on.
    if (data == null) return

    SelriRoCard(modifier = modifier) {
        // PortfolioValueCardContent() returns a function, which is called with the card scope and
        // named arguments. The color Int goes in as valuePlusPercentage.
        PortfolioValueCardContent()(
            this,
            value = data,
            currency = currencyType,
            valuePlusPercentage = color,
            cyraToName = name
        )
    }
}
