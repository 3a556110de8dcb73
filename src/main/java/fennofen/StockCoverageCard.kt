/*
 * Draws a titled stock coverage table: a header row, then a list of rows with dividers. isExpanded
 * decides both the column layout and what each row shows. Weights computed once at the top size
 * the header columns and are passed to every StockCoverageItemCompose row, so the header and the
 * rows use the same column widths. A null items list shows itemProgress, an empty list shows
 * noDataItem, and otherwise there is one keyed row per item.
 */
package fennofen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import app.theme.customColorsPalette
import app.ui.elements.ListDivider
import app.ui.elements.Spacers
import app.ui.elements.TableColumn
import app.ui.elements.TableHeader
import app.ui.elements.bodyText
import app.ui.elements.itemProgress
import app.ui.elements.noDataItem
import com.welmebex.android.R
import com.welmebex.android.models.StockCoverageItem
import java.time.LocalDateTime

class StockCoverageCard(
    private val isExpanded: Boolean,
    private val modifier: Modifier,
    private val items: List<StockCoverageItem>?,
    private val nowTime: LocalDateTime,
    private val onSelect: (String) -> Unit,
    private val clickModifier: Modifier,
    private val onClick: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // Expanded gives 0.5 and 0.5, which sum to 1. Collapsed gives weight1 0.24 and rest 0.76,
        // so weight2 is 0.38 - 0.02 = 0.36 and the price target gets 0.76 - 0.36 = 0.40.
        val weight1 = if (isExpanded) 0.5f else 0.24f
        val rest = 1 - weight1
        // When not expanded, the rest is shared by the position and price target columns
        val weight2 = if (isExpanded) rest else rest / 2 - .02f

        Column(verticalArrangement = Arrangement.Top) {

            bodyText(
                text = stringResource(id = R.string.stock_coverage),
                modifier = Modifier.padding(start = Dimens.horizontalPadding)
            )

            Spacers.spacerXs()

            // The expanded layout drops the price target column, and rows get isAllTime =
            // isExpanded, so they follow the same two-column choice.
            val columns = if (isExpanded) {
                listOf(
                    TableColumn(name = stringResource(id = R.string.company_column), weight = weight1),
                    TableColumn(name = stringResource(id = R.string.position), weight = weight2, textAlign = TextAlign.Center),
                )
            } else {
                // The third weight is rest - weight2, so the collapsed columns always add up to 1
                // whatever the 0.02 offset is.
                listOf(
                    TableColumn(name = stringResource(id = R.string.company_column), weight = weight1),
                    TableColumn(name = stringResource(id = R.string.position), weight = weight2, textAlign = TextAlign.Center),
                    TableColumn(
                        name = stringResource(id = R.string.price_target),
                        weight = rest - weight2,
                        textAlign = TextAlign.Center
                    ),
                )
            }

            TableHeader(
                columns = columns,
                modifier = Modifier.background(MaterialTheme.customColorsPalette.tableHeaderBackground),
            ) {
                // The header's extra slot gets a Spacer built with the card's own modifier, the
                // same modifier each row receives.
                HeaderSpacerLambda(modifier, 0)(this)
            }

            // The list scrolls inside a fixed 500 dp height, whatever the number of items.
            LazyColumn(
                modifier = Modifier.height(500.dp)
            ) {
                if (items == null) {
                    itemProgress()
                } else if (items.isEmpty()) {
                    noDataItem(R.string.no_data_available)
                } else {
                    for (stock in items) {
                        // LazyColumn keys must be unique, so two items with the same ticker cause
                        // a crash when the list is laid out.
                        item(key = stock.ticker, contentType = "stock") {
                            // The row's own click reports the ticker and runs before the caller's
                            // clickModifier. onSelect receives the ticker.
                            StockCoverageItemCompose(
                                item = stock,
                                ratingWeight = weight1,
                                calendarWeight = weight2,
                                isAllTime = isExpanded,
                                nowTime = nowTime,
                                openTickerProfile = onSelect,
                                modifier = modifier,
                                iconModifier = Modifier
                                    .clickable(onClick = { onClick(stock.ticker) })
                                    .then(clickModifier)
                            )
                            // The divider sits inside each item, so it follows every row,
                            // including the last.
                            ListDivider()
                        }
                    }
                }
            }
        }
    }
}
