/*
 * Composable content for a Box that draws the most active movers card. It shows a title, a
 * three-column header, one clickable row and divider per mover inside a fixed-height column, and a
 * see-more button that calls onViewAll. The header's column widths are repeated in each row so
 * that headings line up with the values below them.
 */
package markets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.welmebex.android.R
import com.welmebex.android.models.MoversModel
import app.ui.elements.ListDivider
import app.ui.elements.Spacers
import app.ui.elements.TableColumn
import galroro.MoverClickAction
import mostactive.TopMoversRow
import app.theme.Dimens

class MostActiveCardContent(
    private val priceWidth: Float,
    private val itemHeight: Dp,
    private val onViewAll: () -> Unit,
    private val movers: List<MoversModel>,
    private val modifier: Modifier,
    private val onItemClick: (String) -> Unit

) : @Composable (BoxScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxScope) {

        Column {

            CardTitle(R.string.most_active)

            Spacers.spacerXs()

            // The company and volume columns take 0.45 and 0.33, and the price column takes
            // priceWidth. These same fractions are passed to each TopMoversRow below, so a width
            // changed here must also be changed there.
            MarketsTableHeader(
                listOf(
                    TableColumn(
                        stringResource(R.string.company),
                        0.45f
                    ),
                    TableColumn(
                        stringResource(id = R.string.volume),
                        0.33f,
                        Dimens.columnWidth,
                        TextAlign.Start
                    ),
                    TableColumn(
                        stringResource(id = R.string.price_change),
                        priceWidth,
                        Dimens.columnPadding,
                        TextAlign.End
                    )
                )
            )

            // Fixed height that fits six rows
            Column(
                Modifier
                    .fillMaxWidth()
                    .height((itemHeight + Dimens.rowSpacing) * 6)
            ) {
                // Every mover gets a row here, with no limit in this loop. The six-row height is
                // set only by the enclosing Column's modifier.
                for (item in movers) {

                    val hasProfile = item.hasProfile

                    // Keyed on both the callback and the item, so one MoverClickAction is reused
                    // across recompositions and is rebuilt only when either key changes.
                    val clickListener = remember(onItemClick, item) {
                        MoverClickAction(onItemClick, item, 2)
                    }

                    // Clicks are enabled only for movers whose hasProfile is true. Because
                    // clickable comes before padding, the padded area is also part of the touch
                    // target.
                    TopMoversRow(
                        item,
                        0.45f,
                        0.33f,
                        priceWidth,
                        false,
                        modifier = modifier
                            .clickable(
                                enabled = hasProfile,
                                onClick = clickListener
                            )
                            .padding(
                                horizontal = Dimens.horizontalPadding,
                                vertical = Dimens.columnPadding
                            )
                    )

                    // The divider follows each row, including the last one, so one always sits
                    // directly above the spacer.
                    ListDivider()
                }
            }

            Spacers.spacerXs()
            // onViewAll is passed through unchanged, so the button's action belongs entirely to
            // the caller.
            SeeMoreButton(
                onViewAll
            )
            Spacers.spacerXs()
        }
    }
}
