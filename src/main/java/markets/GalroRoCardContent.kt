/*
 * Draws a card that switches between daily top gainers and top losers with a two-tab row, showing
 * the chosen list as a table under a header. The selected tab lives in selectedIndexState, so
 * changing it recomposes the card, picks which half of gainersAndLosers is shown and sets the
 * index the see-more callback gets. A row is clickable only when its model has a profile.
 */
package markets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import app.ui.elements.ListDivider
import app.ui.elements.Spacers
import app.ui.elements.smallGreyText
import com.welmebex.android.R
import com.welmebex.android.models.MoversModel
import mostactive.TopMoversRow

class GalroRoCardContent(
    val selectedIndexState: MutableIntState,
    val priceChangeWidth: Float,
    val gainersAndLosers: Pair<List<MoversModel>, List<MoversModel>>,
    val listHeightBase: Dp,
    val onMoreClick: (Int) -> Unit,
    val rowModifier: Modifier,
    val onModelClick: (MoversModel) -> Unit,
) : @Composable (BoxScope) -> Unit {

    @Composable
    override fun invoke(boxScope: BoxScope) {
        Column {
            CardTitle(R.string.top_daily_gainers_losers_title)
            Spacers.spacerXs()
            // Tab order matters: index 0 is gainers and index 1 is losers, matching the choice
            // made from the pair below.
            val tabsItems = listOf(
                stringResource(R.string.daily_top_gainers),
                stringResource(R.string.daily_top_losers),
            )
            app.ui.elements.DefaultTabsRowScrollable(
                tabsItems,
                selectedIndexState.intValue,
                { selectedIndexState.intValue = it },
                modifier = androidx.compose.ui.Modifier.width(250.dp),
            )
            Spacers.spacerXs()
            // The first two weights are 0.45 and 0.33, so with a priceChangeWidth of 0.22 the
            // three columns fill the row exactly.
            val headerItems = listOf(
                app.ui.elements.TableColumn(
                    stringResource(R.string.company),
                    weight = 0.45f,
                ),
                app.ui.elements.TableColumn(
                    stringResource(R.string.price),
                    weight = 0.33f,
                    paddingHor = Dimens.columnPaddingStart,
                    textAlign = androidx.compose.ui.text.style.TextAlign.Start,
                ),
                app.ui.elements.TableColumn(
                    stringResource(R.string.price_change),
                    weight = priceChangeWidth,
                    paddingHor = Dimens.columnPaddingEnd,
                    textAlign = androidx.compose.ui.text.style.TextAlign.End,
                ),
            )
            MarketsTableHeader(headerItems)
            // Any index other than 0 shows the losers list, not only index 1.
            val selectedList = if (selectedIndexState.intValue == 0) gainersAndLosers.first else gainersAndLosers.second
            // Fixed height that fits six rows
            Column(
                modifier = androidx.compose.ui.Modifier.height((listHeightBase + Dimens.rowGap) * 6),
            ) {
                // The message shows only for an empty list, and the loop below then draws no rows,
                // so the fixed-height column stays mostly blank.
                if (selectedList.isEmpty()) {
                    smallGreyText(stringResource(R.string.no_data_available))
                }
                selectedList.forEach { item ->
                    val itemClick = { onModelClick(item) }
                    // Rows get the same 0.45, 0.33 and priceChangeWidth weights as the header,
                    // which keeps cells under their column titles.
                    TopMoversRow(
                        item,
                        0.45f,
                        0.33f,
                        priceChangeWidth,
                        true,
                        modifier = rowModifier
                            .clickable(enabled = item.hasProfile, onClick = itemClick)
                            .padding(horizontal = Dimens.rowHorizontalPadding, vertical = Dimens.columnPaddingEnd),
                    )
                    ListDivider()
                }
            }
            Spacers.spacerXs()
            // The callback reads the index at click time, so it gets whichever tab is selected
            // when the button is pressed.
            SeeMoreButton(onClick = { onMoreClick(selectedIndexState.intValue) })
            Spacers.spacerXs()
        }
    }
}
