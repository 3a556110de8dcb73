/*
 * Builds the most-active stocks screen as a table: a title bar, a three-column header and a lazy
 * list of movers, with a spinner laid over the list while loading. The screen reads two State
 * values from the view model, isLoading and movers, and hands both State objects to
 * RatingsLazyListBuilder, which fills the list. TopMoversRow lays out one mover in the same kind
 * of weighted columns: ticker and company name, a middle value, then the percent change and the
 * absolute change.
 */
package mostactive

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.ratings.ui.RatingsLazyListBuilder
import app.ui.elements.Spacers
import app.ui.elements.TableColumn
import app.ui.elements.TableHeader
import app.ui.elements.bodyText
import app.ui.elements.smallGreyText
import app.theme.Dimens
import app.util.AppUtils

import com.welmebex.android.R
import com.welmebex.android.models.MoversModel
import com.welmebex.android.ui.compose.NumSign
import com.welmebex.android.ui.formatAmount
import com.welmebex.android.ui.formatAmountOrNull
import com.welmebex.android.ui.formatChangeAmount
import com.welmebex.android.ui.mostactive.MostActiveViewModel

import filters2.HorizontalDivider
import filters2.percentWithColor

import app.ui.toolbar.titleBar

@Composable
fun MostActiveScreen(
    viewModel: MostActiveViewModel,
    onTickerClicked: (String) -> Unit,
    goBack: () -> Unit,
) {

    // The three column weights add up to 1, so the table fills the full width: 1 - 0.45 - 0.33
    // leaves about 0.22 for the price column.
    val titleWeight = 0.45f
    val volumeWeight = 0.33f
    val priceWeight = 1 - titleWeight - volumeWeight

    // Collected with lifecycle awareness, so updates pause while the screen is below the started
    // state.
    val isLoading = viewModel.isLoading.collectAsStateWithLifecycle()


    Column(verticalArrangement = Arrangement.Top) {

        titleBar(stringResource(R.string.most_active), goBack)

        // The header columns take the same weights as the rows so that header cells line up above
        // row cells; the last column is right-aligned to match the right-aligned change values.
        val columns = listOf(
            TableColumn(stringResource(R.string.company), titleWeight),
            TableColumn(
                stringResource(R.string.volume),
                volumeWeight,
                paddingHor = Dimens.paddingSmall,
                textAlign = TextAlign.Start,
            ),
            TableColumn(
                stringResource(R.string.price_change),
                priceWeight,
                paddingHor = Dimens.paddingMedium,
                textAlign = TextAlign.End,
            ),
        )

        // Dividers above and below the header set it apart from the title bar and the list.
        HorizontalDivider()
        TableHeader(
            columns = columns,
        )
        HorizontalDivider()

        // A Box lets the spinner sit on top of the list instead of pushing the rows down.
        Box(Modifier.fillMaxSize()) {


            // The State objects themselves, not their current values, go to the builder, so the
            // remembered content can read the latest list and loading flag.
            val moversMap = viewModel.movers.collectAsStateWithLifecycle()

            LazyColumn(
                content = remember(moversMap, isLoading, titleWeight, volumeWeight, priceWeight, onTickerClicked) {
                    RatingsLazyListBuilder(
                        list = moversMap,
                        isLoading = isLoading,
                        priceWeight = priceWeight,
                        onTickerClick = { onTickerClicked(it as String) }
                    )
                },
            )

            // The spinner is drawn only while loading and is pinned to the top centre, below the
            // top padding.
            if (isLoading.value) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = Dimens.paddingTop),
                    color = AppUtils.accentColor()
                )
            }
        }

    }


}

/**
 * Lays out one mover row with the given column weights; the caller supplies the modifier, for
 * example to handle clicks or add padding.
 */
@Composable
fun TopMoversRow(
    model: MoversModel,
    titleWeight: Float,
    volumeWeight: Float,
    priceWeight: Float,
    isVolume: Boolean,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            Modifier.weight(titleWeight),
            verticalArrangement = Arrangement.Top
        ) {
            // Tickers that have a profile use the base text color and all others are grey.
            bodyText(
                text = model.tickerName,
                color = if (model.hasProfile) {
                    AppUtils.textBaseColor()
                } else {
                    AppUtils.textGreyColor()
                }
            )

            Spacers.spacerXxs()

            smallGreyText(model.companyName)
        }

        val priceWithChange = model.priceWithChange

        bodyText(
            if (isVolume) {
                priceWithChange.price.formatAmount(
                    priceWithChange.currency
                )
            } else {
                priceWithChange.volume.formatAmountOrNull(nullPlaceholder = "-")
            },
            Modifier.weight(volumeWeight)
        )


        Column(
            Modifier.weight(priceWeight),
            horizontalAlignment = Alignment.End
        ) {


            // percentWithColor returns the text and its color together, so the sign and the color
            // cannot disagree; the arrow is used as the leading sign.
            val percentResult = percentWithColor(
                priceWithChange.changePercent,
                leadingSymbol = NumSign.ARROW
            )
            bodyText(
                text = percentResult.text,
                color = percentResult.color
            )

            Spacers.spacerXxs()

            // run lets the formatter read changeAmount, currency and price from the quote without
            // repeating the receiver.
            val changeText = priceWithChange.run {
                changeAmount.formatChangeAmount(
                    currencyType = currency,
                    multiply100 = true,
                    prevClose = price,
                    absoluteValue = false,
                )
            }
            smallGreyText(text = changeText)
        }
    }
}
