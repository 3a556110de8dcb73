/*
 * Draws the top-stocks card inside a Box as a single column: a title, a grey description, a
 * three-column table header, a fixed-height list of clickable stock rows with dividers, and a
 * promotion row at the bottom. All data and callbacks come in through the constructor. Column
 * widths are fractions shared by the header and every TalneVoRow, and itemWidth sets the third
 * column in both.
 */
package markets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import app.theme.Dimens
import app.talnevo.TalneVoRow
import app.ui.elements.ListDivider
import app.ui.elements.Spacers
import app.ui.elements.TableColumn
import app.ui.elements.smallGreyText

import com.welmebex.android.R
import com.welmebex.android.models.TopStock

import java.time.LocalDateTime

class TalneVoCardContent(
    private val itemWidth: Float,
    private val listHeight: Dp,
    private val promotionState: State<OpenToolState?>,
    private val onPromotionClick: () -> Unit,
    private val promotionModifier: Modifier,
    private val stocks: List<TopStock>,
    private val stockModifier: Modifier,
    private val onStockClick: (TopStock) -> Unit,
    private val currentTime: LocalDateTime?,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxScope) {
        Column(verticalArrangement = Arrangement.Top) {
            CardTitle(R.string.analysts_top_stocks_title)
            Spacers.spacerXxs()
            smallGreyText(stringResource(R.string.top_stock_description), Modifier
                .padding(start = Dimens.descriptionSpacing))
            Spacers.spacerXxs()

            // Header widths must match the widths passed to talneVoRow so header and rows line
            // up: 0.32 for company, 0.32 for consensus, itemWidth for price target.
            val columns = listOf(
                TableColumn(stringResource(R.string.company), 0.32f),
                TableColumn(
                    stringResource(R.string.analyst_consensus),
                    0.32f,
                    Dimens.tableSpacing,
                    TextAlign.Center
                ),
                TableColumn(
                    stringResource(R.string.price_target),
                    itemWidth,
                    Dimens.tableEndSpacing,
                    TextAlign.End
                )
            )

            MarketsTableHeader(columns)

            // The list height is always three rows of listHeight plus listSpacing, whatever the
            // number of stocks: for example, 40.dp and 8.dp give 144.dp.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height((listHeight + Dimens.listSpacing) * 3),
                verticalArrangement = Arrangement.Top,
            ) {
                // The clickable is added per row, so each click passes that row's own stock to
                // onStockClick, while stockModifier itself is shared by all rows.
                stocks.forEach { stock ->
                    Box(modifier = stockModifier.clickable(onClick = { onStockClick(stock) }), contentAlignment = Alignment.Center) {
                        // currentTime must be non-null whenever stocks is non-empty, since the !!
                        // throws otherwise; with an empty list it is never read.
                        TalneVoRow(
                            stock,
                            currentTime!!,
                            0.32f,
                            0.32f,
                            itemWidth,
                            false,
                            Modifier.fillMaxWidth()
                        )
                    }
                    // A divider follows every row, the last one included.
                    ListDivider()
                }
            }

            // The promotion row sits below the fixed-height list, so its position does not move
            // with the number of stocks shown.
            OpenToolRow(
                R.string.top_analysts_promotion,
                promotionState,
                onPromotionClick,
                promotionModifier
            )
        }
    }
}
