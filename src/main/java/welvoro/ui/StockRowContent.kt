/*
 * Lays out one trending-stock row inside a ConstraintLayoutScope that the caller supplies. The
 * date, ticker and company name sit at the start. The price and its change sit on a start
 * guideline. A consensus pie chart with a buy/hold/sell legend sits at the end. Each call resets
 * the scope and recreates every reference and guideline, so the layout is rebuilt from scratch.
 * The helper hash read before the reset is compared with the hash after building, and when they
 * differ, onLayoutChanged runs as a SideEffect.
 */
package welvoro.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.welmebex.android.R
import com.welmebex.android.models.TrendingItem
import com.welmebex.android.ui.formatChangeAmountDefault
import com.welmebex.android.ui.toDolars
import app.label.Formatters
import app.ui.elements.PieChart
import app.ui.elements.PieSection
import app.ui.elements.bodyText
import app.ui.elements.smallGreyText
import app.theme.Dimens
import app.theme.customColorsPalette
import app.util.AppUtils.textGreyColor
import filters2.TextAndColor
import filters2.toColorAndArrow
import java.time.LocalDateTime
import kotlin.math.abs

/**
 * Content of a trending stock row, laid out in the given ConstraintLayout scope.
 */
class StockRowContent(
    private val refreshState: MutableState<Unit>,
    private val constraintScope: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val stock: TrendingItem.Stock,
    private val nowTime: LocalDateTime,
    private val startGuidelineOffset: Float,
    private val endGuidelineOffset: Dp
) {

    @Composable
    operator fun invoke() {

        refreshState.value = Unit
        // Read before reset so that the check at the end compares against the previous build's
        // helpers, not against whatever reset leaves.
        val helpersHashCode = constraintScope.helpersHashCode
        // Starts the scope afresh so that this build's references, guidelines and constraints
        // replace the earlier ones.
        constraintScope.reset()

        with(constraintScope) {

            // Twelve references are unpacked by position. The componentN order decides which
            // element owns each reference.
            val refer = createRefs()

            val dateTimeRef = refer.component1()
            val tickerRef = refer.component2()
            val companyNameRef = refer.component3()
            val priceRef = refer.component4()
            val changeComparedRef = refer.component5()
            val pieChartRef = refer.component6()
            val buyRef = refer.component7()
            val holdRef = refer.component8()
            val sellRef = refer.component9()
            val buyLegendRef = refer.component10()
            val holdLegendRef = refer.component11()
            val sellLegendRef = refer.component12()

            // The date goes in the top-start corner, and the ticker and price both hang from its
            // bottom.
            smallGreyText(
                kotlin.jvm.internal.C(stock.date, now = nowTime, withTime = false),
                Modifier.constrainAs(dateTimeRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
            )

            // The ticker links up to the date and down to the company name, which links back to
            // it, so the two form a vertical chain.
            bodyText(
                stock.ticker,
                Modifier.constrainAs(tickerRef) {
                    top.linkTo(dateTimeRef.bottom)
                    bottom.linkTo(companyNameRef.top)
                    start.linkTo(parent.start)
                }
            )

            // startGuidelineOffset is a fraction of the width, so 0.5f puts the line at the
            // middle. endGuidelineOffset is a Dp distance from the end edge.
            val startGuideline = createGuidelineFromStart(startGuidelineOffset)
            val endGuideline = createGuidelineFromEnd(endGuidelineOffset)

            smallGreyText(
                stock.companyName,
                Modifier.constrainAs(companyNameRef) {
                    start.linkTo(startGuideline)
                    top.linkTo(tickerRef.bottom)
                },
                fontWeight = FontWeight.Bold
            )

            bodyText(
                stock.price.toDolars(stock.currency, addSign = false, prefix = null),
                Modifier.constrainAs(priceRef) {
                    start.linkTo(startGuideline)
                    top.linkTo(dateTimeRef.bottom)
                }
            )

            // A null price, absoluteChange or percentChange gives a grey "-". Otherwise the prefix
            // and colour come from absoluteChange. The percent uses abs, so only the prefix
            // carries its sign. For prefix P, change 1.20 and percent 0.5, the text is "P1.20
            // (P0.5%)".
            val formattedTextAndColor = with(stock) {
                if (price == null || absoluteChange == null || percentChange == null) {
                    TextAndColor("-", textGreyColor())
                } else {
                    val (color, signPrefix) = absoluteChange.toColorAndArrow()
                    val change = absoluteChange.formatChangeAmountDefault(
                        price
                    )
                    val percent = Formatters.decimal.format(abs(percentChange))

                    TextAndColor(
                        "$signPrefix$change ($signPrefix$percent%)",
                        color
                    )
                }
            }

            // The change line sits under the price, aligned to its start, and is coloured by the
            // result above.
            smallGreyText(
                formattedTextAndColor.text,
                Modifier.constrainAs(changeComparedRef) {
                    start.linkTo(priceRef.start)
                    top.linkTo(priceRef.bottom)
                },
                color = formattedTextAndColor.color
            )

            // The slices run buy, sell, hold. Each slice reuses the palette colour of its legend
            // square, which is what links the slices to the legend.
            val consensus = listOf(
                PieSection(
                    stock.buy,
                    MaterialTheme.customColorsPalette.buyColor
                ),
                PieSection(
                    stock.sell,
                    MaterialTheme.customColorsPalette.sellColor
                ),
                PieSection(
                    stock.hold,
                    MaterialTheme.customColorsPalette.holdColor
                )
            )

            // The chart is a fixed 54dp. Linking its top and bottom to the parent centres it
            // vertically, and its end rests on the end guideline. The trailing lambda draws
            // StockPieChartLabel inside it.
            PieChart(
                path = consensus,
                true,
                modifier = Modifier
                    .size(54.dp)
                    .constrainAs(pieChartRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(endGuideline)
                    }
            ) {

                StockPieChartLabel(stock)

            }

            // The three 12dp squares link to one another in the order buy, hold, sell, forming one
            // vertical chain. Each one starts Dimens.marginStart past the chart's end.
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .background(MaterialTheme.customColorsPalette.buyColor)
                    .constrainAs(buyRef) {
                        start.linkTo(pieChartRef.end, Dimens.marginStart)
                        bottom.linkTo(holdRef.top)
                    }
            )

            Box(
                modifier = Modifier
                    .size(12.dp)
                    .background(MaterialTheme.customColorsPalette.holdColor)
                    .constrainAs(holdRef) {
                        start.linkTo(pieChartRef.end, Dimens.marginStart)
                        top.linkTo(buyRef.bottom)
                        bottom.linkTo(sellRef.top)
                    }
            )

            Box(
                modifier = Modifier
                    .size(12.dp)
                    .background(MaterialTheme.customColorsPalette.sellColor)
                    .constrainAs(sellRef) {
                        start.linkTo(pieChartRef.end, Dimens.marginStart)
                        top.linkTo(holdRef.bottom)
                    }
            )

            // Each legend text follows its square by Dimens.marginStart, is centred on it
            // vertically, and fills its count into a string resource.
            smallGreyText(
                stringResource(
                    R.string.consensus_buy_legend,
                    stock.buy
                ),
                Modifier.constrainAs(buyLegendRef) {
                    start.linkTo(buyRef.end, Dimens.marginStart)
                    centerVerticallyTo(buyRef)
                }
            )
            smallGreyText(
                stringResource(
                    R.string.consensus_hold_legend,
                    stock.hold
                ),
                Modifier.constrainAs(holdLegendRef) {
                    start.linkTo(holdRef.end, Dimens.marginStart)
                    centerVerticallyTo(holdRef)
                }
            )
            smallGreyText(
                stringResource(
                    R.string.consensus_sell_legend,
                    stock.sell
                ),
                Modifier.constrainAs(sellLegendRef) {
                    start.linkTo(sellRef.end, Dimens.marginStart)
                    centerVerticallyTo(sellRef)
                }
            )
        }

        // A different hash means this build's helpers changed, for example a new guideline offset.
        // SideEffect then runs onLayoutChanged once the composition is applied.
        if (constraintScope.helpersHashCode != helpersHashCode) {
            SideEffect(onLayoutChanged)
        }
    }
}
