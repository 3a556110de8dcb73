/*
 * Draws the bold, end-aligned transaction header of the trades table inside a row, showing the
 * given sort direction.
 */
package app.valtezo

import androidx.compose.foundation.clickable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.welmebex.android.R
import com.welmebex.android.ui.customviews.sort.SortDirection
import com.welmebex.android.ui.dailyinsidertrading.ValteZoTradingViewModel
import filters2.SortableHeaderContent

@androidx.compose.runtime.Composable
internal fun androidx.compose.foundation.layout.RowScope.TableHeaderCell(
    state: State<SortDirection>,
    viewModel: ValteZoTradingViewModel,
) {
    // Reading state.value here recomposes the cell when the direction changes. The click uses
    // ColumnClickAction kind 0, which only cycles the sort direction, and the cell takes a fixed
    // weight share of the row.
    SortableHeaderContent(
        stringResource(id = R.string.transaction),
        align = TextAlign.End,
        direction = state.value,
        weight = FontWeight.Bold,
        modifier = Modifier
            .weight(0.29999998f)
            .clickable(onClick = ColumnClickAction(viewModel, 0))
    )
}
