/*
 * Fills a lazy list with a pinned, sortable header and one row per activity entry, where column
 * zero stays fixed and the other columns scroll sideways. Header and rows share one ScrollState,
 * so every scrolling column moves in step. A header click reports only its column index through
 * onSortSelected, and the caller's Sorting state decides which header shows as sorted. While
 * rowsState holds null, only the header is emitted.
 */
package app.selriro.investor

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.elements.ListDivider
import app.util.AppUtils
import com.welmebex.android.models.InvestorRecentActivityRow
import com.welmebex.android.models.Sorting
import filters2.HeaderRow
import filters2.HorizontalDivider
import filters2.SortableHeader

/**
 * Implementing Function1 lets an instance be passed straight in as list content. Cells are matched
 * to sortOptions by index, so every row needs at least sortOptions.size cells.
 */
class PortfolioLazyListContent(
    private val rowsState: State<List<InvestorRecentActivityRow>?>,
    private val headerModifier: Modifier,
    private val rowModifier: Modifier,
    private val sortOption: HeaderRow,
    private val sortingState: State<Sorting>,
    private val onSortSelected: (Int) -> Unit,
    private val spacerModifier: Modifier,
    private val scrollState: ScrollState,
    private val sortOptions: List<HeaderRow>,
    private val itemModifier: Modifier,
    private val onRowClick: (InvestorRecentActivityRow) -> Unit
) : Function1<LazyListScope, Unit> {
    /**
     * stickyHeader is experimental in Compose foundation and needs this opt-in.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(listScope: LazyListScope) {
        listScope.apply {
            stickyHeader {
                Row(modifier = headerModifier) {
                    Spacer(modifier = rowModifier)
                    // The fixed first-column header is marked sorted only when columnIndex is 0,
                    // and it takes its direction from isDescending.
                    SortableHeader(
                        text = stringResource(sortOption.titleRes),
                        textAlign = sortOption.align,
                        sorted = sortingState.value.columnIndex == 0,
                        descending = sortingState.value.isDescending,
                        modifier = sortOption.titleModifier.clickable { onSortSelected(0) }
                    )
                    Spacer(modifier = spacerModifier)
                    // Using the same scrollState as the row bodies keeps the header titles lined
                    // up over their cells.
                    Row(modifier = Modifier.horizontalScroll(scrollState)) {
                        // Index 0 is skipped because that column is drawn outside the scrolling
                        // area. With four options, indices 1 to 3 scroll, and a click on the third
                        // title sends onSortSelected(2).
                        sortOptions.forEachIndexed { i, info ->
                            if (i != 0) {
                                SortableHeader(
                                    text = stringResource(info.titleRes),
                                    textAlign = info.align,
                                    sorted = sortingState.value.columnIndex == i,
                                    descending = sortingState.value.isDescending,
                                    modifier = info.titleModifier.clickable { onSortSelected(i) }
                                )
                            }
                        }
                    }
                }
                HorizontalDivider()
            }

            // A null value means no rows, while an empty list still leaves the header in place.
            rowsState.value?.let { rows ->
                items(
                    items = rows,
                    key = { row -> row.ticker }
                ) { rowData ->
                    Row {
                        // Only the arrow and the first cell respond to clicks, and the scrolling
                        // cells do not.
                        Row(
                            modifier = Modifier.clickable { onRowClick(rowData) },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The icon uses rowModifier, like the header's leading Spacer, so both
                            // take the same space.
                            Icon(
                                imageVector = Icons.Default.KeyboardArrowUp,
                                contentDescription = null,
                                modifier = rowModifier,
                                tint = AppUtils.textBaseColor()
                            )

                            // The first cell is drawn with column zero's body modifier from
                            // sortOption.
                            val firstCell = rowData.cells[0]
                            firstCell.Content(sortOption.bodyModifier)
                        }

                        Spacer(modifier = itemModifier)
                        Row(
                            modifier = Modifier.horizontalScroll(scrollState),
                        ) {
                            sortOptions.forEachIndexed { i, info ->
                                if (i != 0) {
                                    // Cell i is drawn with option i's body modifier so that it
                                    // matches the header above it.
                                    val cell = rowData.cells[i]
                                    cell.Content(info.bodyModifier)
                                }
                            }
                        }
                    }
                    // A divider follows every row inside its own item.
                    ListDivider()
                }
            }
        }
    }
}
