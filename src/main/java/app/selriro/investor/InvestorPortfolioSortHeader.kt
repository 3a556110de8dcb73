package app.selriro.investor

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welmebex.android.models.Sorting
import filters2.HeaderRow
import filters2.HorizontalDivider
import filters2.SortableHeader

/**
 * Sortable column-header row of the investor portfolio, shown as a sticky header. The first
 * column stays on the left; the remaining columns sit in a horizontally scrollable row.
 * Tapping a header selects its column for sorting. A divider follows the row.
 */
@Composable
fun LazyItemScope.InvestorPortfolioSortHeader(
    modifier: Modifier,
    column: HeaderRow,
    sorting: State<Sorting>,
    onSortSelected: (columnIndex: Int) -> Unit,
    spacerModifier: Modifier,
    scrollState: ScrollState,
    columns: List<HeaderRow>,
) {
    // The fixed left header always uses sort index 0, so `column` is expected to match columns[0].
    // The loop below skips that entry.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
    ) {
        // First column — fixed on left, tap-to-sort.
        SortableHeader(
            text = stringResource(column.titleRes),
            textAlign = column.align,
            sorted = sorting.value.columnIndex == 0,
            descending = sorting.value.isDescending,
            modifier = column
                .titleModifier
                .clickable {
                    // Index 0 is reserved for the fixed column, and the scrollable headers never
                    // send it.
                    onSortSelected(0)
                },
        )

        Spacer(modifier = spacerModifier)

        // Rest of the columns — horizontally scrollable.
        Row(
            modifier = Modifier.horizontalScroll(scrollState),
            horizontalArrangement = Arrangement.Start,
        ) {
            // Index 0 is skipped so the fixed column isn't drawn twice. Every other header keeps
            // its position in columns as its sort index, so onSortSelected and sorting.columnIndex
            // use the same numbering.
            columns.forEachIndexed { index, column ->
                if (index != 0) {
                    // Each header gets the shared isDescending flag, but only the one whose index
                    // equals sorting.columnIndex is marked as sorting.
                    SortableHeader(
                        text = stringResource(column.titleRes),
                        textAlign = column.align,
                        sorted = sorting.value.columnIndex == index,
                        descending = sorting.value.isDescending,
                        modifier = column
                            .titleModifier
                            .clickable {
                                onSortSelected(index)
                            },
                    )
                }
            }
        }
    }

    // The divider sits after the Row, not inside it, so it spans the full item width and does not
    // scroll with the headers.
    HorizontalDivider()
}
