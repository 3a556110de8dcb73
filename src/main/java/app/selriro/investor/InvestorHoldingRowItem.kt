/*
 * Draws one holdings row as a fixed first cell, a spacer, and the remaining cells in a
 * horizontally scrolling row driven by the shared ScrollState, followed by a divider. Each cell
 * takes its modifier from the matching header entry, so widths line up with the header.
 */
package app.selriro.investor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmebex.android.models.InvestorHoldingsRow
import filters2.HeaderRow
import app.ui.elements.ListDivider

@Composable
fun LazyItemScope.InvestorHoldingRowItem(
    row: InvestorHoldingsRow,
    headerRow: HeaderRow,
    modifier: Modifier,
    sharedScrollState: ScrollState,
    onItemClicked: (InvestorHoldingsRow) -> Unit,
    headerItems: List<HeaderRow>
) {

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start
    ) {

        // The first column stays fixed; the remaining columns scroll together with the header
        row.cells[0].Content(headerRow.bodyModifier.clickable(enabled = row.tickerTableModel.isActive) { onItemClicked(row) })

        Spacer(modifier = modifier)

        Row(
            modifier = Modifier.horizontalScroll(sharedScrollState),
            horizontalArrangement = Arrangement.Start
        ) {
            // Cells are read by header index, so row.cells needs at least as many entries as
            // headerItems; index 0 is skipped because it was drawn before the spacer.
            headerItems.forEachIndexed { i, headerCell ->
                if (i != 0) {
                    row.cells[i].Content(
                        modifier = headerCell.bodyModifier
                    )
                }
            }

        }
    }

    ListDivider()

}
