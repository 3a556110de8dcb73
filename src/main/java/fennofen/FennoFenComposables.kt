/*
 * Builds the Compose UI for an expert profile screen. FennoFenScreen wraps everything in
 * SelriRoScreen, which hands back a callback for showing a ticker bottom sheet. FennoFenContent
 * then passes the view model, the navigation callbacks and that callback into ExpertMainData. The
 * best-rating, rating-distribution and sector cards each draw nothing when their data is missing
 * or empty; otherwise they wrap inner content in a DefaultCard. StockCoverage and
 * StockCoverageItemCompose lay out coverage rows whose width is split by weights into ticker,
 * rating and optional price-target cells, and ticker taps flow back out through the String
 * callbacks.
 */
package fennofen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.welmebex.android.R
import com.welmebex.android.entities.Sector
import com.welmebex.android.models.BestTicker
import com.welmebex.android.models.StockCoverageItem
import com.welmebex.android.models.StockRatingDistribution
import com.welmebex.android.ui.billing.promoribbon.ProRibbonViewModel
import com.welmebex.android.ui.selriro.fennofen.FennoFenProfileViewModel
import com.welmebex.android.ui.ratingColor
import com.welmebex.android.ui.ratingTitleRes
import app.ui.elements.InsetPadding
import app.ui.elements.Spacers.spacerXs
import app.ui.elements.bodyText
import app.ui.elements.smallGreyText
import app.ui.elements.DefaultCard
import dates.dateRangeText
import app.ratings.ui.relativeDateLabel
import app.chart2.CompanyWithClickableTicker
import app.chart2.ExpertMainData
import app.chart2.SelriRoScreen
import filters2.percentWithColor
import com.welmebex.android.entities.Country
import app.theme.Dimens
import app.util.AppUtils

import java.time.LocalDateTime

/**
 * The content is built inside SelriRoScreen's trailing lambda because only there is
 * showTickerBottomSheet available to pass down.
 */
@Composable
fun FennoFenScreen(
    viewModel: FennoFenProfileViewModel,
    ribbonViewModel: ProRibbonViewModel,
    openTalneVo: () -> Unit,
    openTickerProfile: (String) -> Unit,
    onInfoIconClick: (FennoFenProfileViewModel) -> Unit,
    onProBannerClicked: () -> Unit,
    goBack: () -> Unit,
) {

    SelriRoScreen(
        viewModel = viewModel,
        openTickerProfile = openTickerProfile
    ) { showTickerBottomSheet ->

        FennoFenContent(
            viewModel,
            ribbonViewModel,
            openTalneVo,
            openTickerProfile,
            showTickerBottomSheet,
            onInfoIconClick,
            onProBannerClicked,
            goBack
        )
    }
}

@Composable
fun FennoFenContent(
    viewModel: FennoFenProfileViewModel,
    ribbonViewModel: ProRibbonViewModel,
    openTalneVo: () -> Unit,
    openTickerProfile: (String) -> Unit,
    showTickerBottomSheet: (String) -> Unit,
    onInfoIconClick: (FennoFenProfileViewModel) -> Unit,
    onProBannerClicked: () -> Unit,
    goBack: () -> Unit
) {
    // Built once and handed to the blogger content so its items share full width, large horizontal
    // padding and medium vertical padding.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = Dimens.paddingLarge, vertical = Dimens.paddingMedium)
    // Arguments are positional, so their order must match ExpertMainData's parameter list. The
    // info click is wrapped to pass the view model, the next slot gets an empty lambda, and in the
    // last slot a null argument becomes an empty lambda before ExpertMainDataLambda is invoked.
    ExpertMainData(
        viewModel,
        ribbonViewModel,
        goBack,
        onProBannerClicked,
        openTalneVo,
        { onInfoIconClick(viewModel) },
        {},
        { with(ExpertMainDataLambda(viewModel)) { invoke(it ?: {}) } })
    {
        // Item clicks open the ticker profile, while filter clicks go to the bottom-sheet callback
        // supplied by SelriRoScreen.
        with(AnalystBloggerContentLambda(
            viewModel = viewModel,
            modifier = modifier,
            onItemClick = openTickerProfile,
            onFilterClick = showTickerBottomSheet

        )) { invoke() } }
}

@Composable
fun BestRatingCard(
    ticker: BestTicker?,
    onTickerClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // A null ticker renders nothing at all rather than an empty card, so callers can pass the
    // state value straight through.
    if (ticker == null) {
        return
    }

    DefaultCard(
        modifier = modifier,

    ) {
        BestRatingContent(
            model = ticker,
            onTickerClick = onTickerClick
        )
    }

}

@Composable
fun BestRatingContent(
    model: BestTicker,
    onTickerClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Four label/value rows (stock, rating type, dates, gain), each separated by an extra-small
    // spacer.
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        bodyText(stringResource(R.string.best_rating))

        spacerXs()

        Row(verticalAlignment = Alignment.CenterVertically) {
            smallGreyText(stringResource(R.string.stock))
            spacerXs()
            // The ticker responds to taps only when model.hasProfile is true, and onTickerClick
            // then receives the ticker string.
            CompanyWithClickableTicker(
                company = model.companyName,
                ticker = model.ticker,
                clickable = model.hasProfile,
                onTickerClick = onTickerClick
            )

        }

        spacerXs()

        Row(verticalAlignment = Alignment.CenterVertically) {
            smallGreyText(stringResource(R.string.rating_type))
            spacerXs()
            smallGreyText(
                text = stringResource(model.ratingType.ratingTitleRes),
                color = ratingColor(model.ratingType)
            )
        }

        spacerXs()

        Row(verticalAlignment = Alignment.CenterVertically) {
            smallGreyText(stringResource(R.string.dates))
            spacerXs()
            smallGreyText(
                text = dateRangeText(model.openDate, model.closeDate),
                color = AppUtils.textBaseColor()
            )
        }

        spacerXs()

        // percentWithColor yields both the formatted text and its color, which are used together
        // in the gain row below.
        val textColor = percentWithColor(model.gain)

        Row(verticalAlignment = Alignment.CenterVertically) {
            smallGreyText(stringResource(R.string.gain))
            spacerXs()

            smallGreyText(
                text = textColor.text,
                color = textColor.color
            )
        }
    }
}

@Composable
fun RatingDistributionCard(
    distribution: StockRatingDistribution?,
    modifier: Modifier = Modifier
) {
    // The card is skipped when the distribution is null or its total is zero, so an expert with no
    // ratings shows no empty card.
    if (distribution == null || distribution.total == 0) {
        return
    }

    DefaultCard(
        modifier = modifier
    ) {
        // The named argument ratingDistribution does not exist on this function, so the call
        // resolves to a different overload and does not recurse.
        RatingDistributionCard(
            ratingDistribution = distribution
        )
    }

}

@Composable
fun SectorAndCoverageCard(
    sector: Sector?,
    geoCoverage: List<Country>,
    modifier: Modifier = Modifier
) {
    // Both a sector and at least one country are required; if either is missing, the whole card is
    // hidden.
    if (sector == null || geoCoverage.isEmpty()) {
        return
    }

    DefaultCard(
        modifier = modifier
    ) {
        // The named argument countries resolves to another overload, not back to this function.
        SectorAndCoverageCard(
            sector = sector,
            countries = geoCoverage
        )
    }
}

@Composable
fun StockCoverage(
    list: List<StockCoverageItem>?,
    isAllTime: Boolean,
    openStockChart: (String) -> Unit,
    openTickerProfile: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Captured once per composition so every row computes its relative date against the same
    // instant.
    val nowTime = LocalDateTime.now()
    val padding = Modifier
        .fillMaxWidth()
        .padding(
            horizontal = Dimens.paddingMedium,
            vertical = Dimens.paddingXSmall
        )
    // Fixed 18dp size, passed on as clickModifier.
    val arrowModifier = Modifier.size(18.dp)
    // InsetPadding replaces the card's default padding, and rows get their own horizontal and
    // vertical padding through the padding modifier instead.
    DefaultCard(
        modifier = modifier,
        padding = InsetPadding
    ) {
        // StockCoverageCard returns something that is then invoked with the card's content scope;
        // isAllTime is passed through as isExpanded.
        StockCoverageCard(
            isExpanded = isAllTime,
            clickModifier = arrowModifier,
            items = list,
            nowTime = nowTime,
            onSelect = openTickerProfile,
            modifier = padding,
            onClick = openStockChart
        )(this)
    }

}

@Composable
fun StockCoverageItemCompose(
    item: StockCoverageItem,
    ratingWeight: Float,
    calendarWeight: Float,
    isAllTime: Boolean,
    nowTime: LocalDateTime,
    openTickerProfile: (String) -> Unit,
    iconModifier: Modifier,
    modifier: Modifier = Modifier
) {
    // Computed once and reused for the rating name, its date label and the dash placeholder.
    val color = ratingColor(item.rating)
    // Ticker cell
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    )
        {
        Column(
            modifier = Modifier.weight(ratingWeight),
        ) {
            // isLinked drives color, underline and clickability together, so an unlinked ticker
            // appears grey, without underline, and ignores taps.
            val isLinked = item.isTradedWithProfile
            bodyText(
                text = item.ticker,
                color = if (isLinked) AppUtils.textBaseColor() else AppUtils.textGreyColor(),
                textDecoration = if (isLinked) TextDecoration.Underline else null,
                modifier = Modifier
                    .clickable(enabled = item.isTradedWithProfile) {
                        openTickerProfile.invoke(item.ticker)
                    },
            )
            smallGreyText(text = item.companyName, maxLines = 1)
        }

        // Rating cell
        Column(
            modifier = Modifier.weight(calendarWeight),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            bodyText(
                text = item.rating.name,
                fontWeight = FontWeight.Bold,
                color = color
            )
            // The date is shown relative to the shared nowTime, with an empty prefix and no time
            // of day.
            smallGreyText(
                text = item.ratingDate.relativeDateLabel(
                    today = nowTime, labelPrefix = "", showTime = false
                ),
                color = color
            )
        }

        // The price-target cell appears only when isAllTime is false; all-time rows show just the
        // ticker, rating and arrow.
        if (!isAllTime) {
            // Takes the remaining share of the row; for example, ratingWeight 0.4 and
            // calendarWeight 0.3 leave 0.3. Compose requires a weight greater than zero, so the
            // two weights must sum to less than 1 whenever this branch runs.
            val priceTargetTextModifier = Modifier
                .weight(1 - ratingWeight - calendarWeight)

            // Price target cell
            if (item.priceTarget != null && item.percentChange != null) {

                // The sign picks one color shared by the price and the percent: -2.5 gives red,
                // 3.0 gives green and 0.0 gives grey.
                val pct = item.percentChange ?: 0.0
                val percentColor: Color = when {
                    pct < 0.0 -> AppUtils.warningRedColor()
                    pct > 0.0 -> AppUtils.successGreenColor()
                    else -> AppUtils.textGreyColor()
                }

                Column(
                    modifier = priceTargetTextModifier,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    bodyText(
                        text = item.formattedPriceTarget,
                        color = percentColor
                    )
                    smallGreyText(
                        text = item.formattedPercentChange,
                        color = percentColor
                    )
                }

            } else {
                // When either priceTarget or percentChange is null, a centered dash in the rating
                // color fills the same weighted space, keeping columns aligned across rows.
                bodyText(
                    text = "-",
                    color = color,
                    textAlign = TextAlign.Center,
                    modifier = priceTargetTextModifier
                )
            }
        }
        // Decorative icon with a null content description; its size and any behavior come from the
        // iconModifier supplied by the caller.
        Icon(
            imageVector = Icons.Default.KeyboardArrowUp,
            contentDescription = null,
            modifier = iconModifier,
            tint = AppUtils.textBaseColor()
        )
    }
}
