/*
 * Draws the daily analyst ratings card: a title, a buy, hold and sell tab row, a three-column
 * table header, the rows for the chosen tab, and then a promotion row. The selected tab is kept in
 * a MutableIntState passed in by the caller. Tapping a tab writes its index there, and the next
 * composition reads it to choose one of the three lists in ratingsByType. The header and every row
 * get the same column weights, so the cells line up under their headings. Clicks and long clicks
 * on a row go straight to the supplied callbacks.
 */
package markets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.ratings.ui.DailyAnalystRatingsRow
import app.theme.Dimens
import app.ui.elements.Spacers
import app.ui.elements.TableColumn
import app.ui.elements.DefaultTabsRowScrollable
import app.ui.elements.ListDivider
import app.ui.elements.noDataText
import com.welmebex.android.R
import com.welmebex.android.models.DailyAnalystsRatingsModel
import java.time.LocalDateTime

// Content of the daily analyst ratings card, drawn inside the card's box.
internal class DailyRatingsCardContent(
    private val selectedTabState: MutableIntState,
    private val colWeight: Float,
    private val ratingsByType: Triple<List<DailyAnalystsRatingsModel>, List<DailyAnalystsRatingsModel>, List<DailyAnalystsRatingsModel>>,
    private val baseHeight: Dp,
    private val isPromotionVisible: State<Boolean>,
    private val onPromotionClick: () -> Unit,
    private val promotionModifier: Modifier,
    private val date: LocalDateTime?,
    private val onItemClick: (DailyAnalystsRatingsModel) -> Unit,
    private val onItemLongClick: (DailyAnalystsRatingsModel) -> Unit,
    private val itemModifier: Modifier,
) {
    /**
     * Called with the card's BoxScope. The ratings Column and the promotion row are both emitted
     * into that box.
     */
    @Composable
    operator fun invoke(
        scope: BoxScope
    ) {
        Column(verticalArrangement = Arrangement.Top) {
            CardTitle(R.string.daily_analysts_ratings_title)

            Spacers.spacerXs()

            val ratingTabs = listOf(
                stringResource(id = R.string.buy_ratings),
                stringResource(id = R.string.hold_ratings),
                stringResource(id = R.string.sell_ratings)
            )


            DefaultTabsRowScrollable(
                ratingTabs,
                selectedTabState.intValue,
                remember(selectedTabState) { { index: Int -> selectedTabState.intValue = index } },
                Modifier.fillMaxWidth()
            )

            Spacers.spacerXs()

            val cellPadding = Dimens.cellPadding

            // Analyst and company each take a fixed .32f weight, and the price target takes
            // colWeight. For example, a colWeight of .36f makes the weights add up to 1.
            val analystColumn = TableColumn(
                name = stringResource(id = R.string.analyst),
                weight = .32f,
            )

            val companyColumn = TableColumn(
                name = stringResource(id = R.string.company_column),
                weight = .32f,
                paddingHor = cellPadding,
                textAlign = TextAlign.Start
            )

            val priceTargetColumn = TableColumn(
                name = stringResource(id = R.string.price_target),
                weight = colWeight,
                paddingHor = cellPadding,
                textAlign = TextAlign.End
            )

            val columns = listOf(
                analystColumn,
                companyColumn,
                priceTargetColumn,
            )

            MarketsTableHeader(columns = columns)

            // Tabs 0, 1 and 2 map to the first, second and third lists. Any other index gives an
            // empty list, which shows the no-data text below.
            val ratingsList = when (selectedTabState.intValue) {
                0 -> ratingsByType.first
                1 -> ratingsByType.second
                2 -> ratingsByType.third
                else -> emptyList()
            }


            // The height is fixed at three rows whatever the list length. For example, a 40dp
            // baseHeight with 8dp rowSpacing gives (40 + 8) × 3 = 144dp.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .height((baseHeight + Dimens.rowSpacing) * 3),
            ) {
                // Each row gets the same .32f, .32f and colWeight as the header columns. date must
                // be non-null whenever the list has items; with an empty list it is never read.
                ratingsList.forEach { rating ->
                    DailyAnalystRatingsRow(
                        rating,
                        date!!,
                        .32f,
                        .32f,
                        colWeight,
                        onItemClick,
                        onItemLongClick,
                        true,
                        itemModifier,
                    )
                    ListDivider()
                }
                // An empty list leaves the fixed-height area blank, so a large spacer pushes the
                // message down into it.
                if (ratingsList.isEmpty()) {
                    Spacers.spacerXXL4()
                    noDataText(stringResource(id = R.string.no_data_available))
                }
            }
        }

        // Drawn after the Column, as a sibling in the box. It reads isPromotionVisible to decide
        // whether it shows.
        OpenToolRow(
            label = R.string.daily_analysis_promotion,
            shouldDisplay = isPromotionVisible,
            onClickTrade = onPromotionClick,
            modifier = promotionModifier,
        )
    }
}
