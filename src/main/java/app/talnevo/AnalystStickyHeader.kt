/*
 * Builds the pinned header of the analyst list: a horizontally scrollable row of filter chips,
 * then a bold three-column table header, with a divider after each. The class holds the view
 * model, the click callback and the column widths. Its invoke lays them out when it is called with
 * a list item scope.
 */
package app.talnevo

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.welmebex.android.R
import com.welmebex.android.ui.talnevo.TalneVoViewModel
import app.theme.Dimens
import app.ui.elements.TableColumn
import app.ui.elements.TableHeader
import filters2.FilterChipsRow
import filters2.HorizontalDivider

/**
 * Column widths arrive as Float values and go straight into TableColumn. TopStockItem takes the
 * same three widths, so a caller can pass one set of values to both the header and the rows.
 */
class AnalystStickyHeader(
    val viewModel: TalneVoViewModel,
    val onColumnClick: (Any?) -> Unit,
    val companyWidth: Float,
    val consensusWidth: Float,
    val priceTargetWidth: Float
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.background)
        ) {
            // Filter state comes from viewModel.filters, and onColumnClick is handed to the chips
            // row. The horizontal scroll lets chips that run past the screen width be reached by
            // swiping.
            FilterChipsRow(
                viewModel.filters,
                onColumnClick,
                Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())
            )
            HorizontalDivider()
            // Columns run company, consensus, price target. Consensus text is centred with column
            // padding, and the price target is end-aligned with content padding. The company
            // column passes only a title and width, so it uses TableColumn's other defaults.
            TableHeader(
                listOf(
                    TableColumn(stringResource(R.string.company_column), companyWidth),
                    TableColumn(
                        stringResource(R.string.analyst_consensus),
                        consensusWidth,
                        Dimens.columnPadding,
                        TextAlign.Center
                    ),
                    TableColumn(
                        stringResource(R.string.price_target),
                        priceTargetWidth,
                        Dimens.contentPadding,
                        TextAlign.End
                    )
                ),
                weight = FontWeight.Bold
            )
            HorizontalDivider()
        }
    }
}
