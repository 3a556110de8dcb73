/*
 * Draws the portfolio activity card: a padded title, a three-column table header and a
 * fixed-height lazy list of rows. CalendarListContent supplies the list content from items and two
 * callbacks, which pass an item's ticker on to onRowClick or onHeaderClick. Content is declared on
 * ColumnScope, so it must be called inside a Column.
 */
package cyrato

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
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
import app.ui.elements.Spacers
import app.ui.elements.TableColumn
import app.ui.elements.TableHeader
import app.ui.elements.bodyText
import fennofen.HeaderSpacerLambda
import app.calendar.CalendarListContent
import com.welmebex.android.R
import com.welmebex.android.models.CyraToStockItem

class PortfolioActivityCardContent(
    private val modifier: Modifier,
    private val rowModifier: Modifier,
    private val items: List<CyraToStockItem>?,
    private val onRowClick: (String) -> Unit,
    private val onHeaderClick: (String) -> Unit
) {

    @Composable
    fun ColumnScope.Content() {
        Column(verticalArrangement = Arrangement.Top) {
            bodyText(
                stringResource(R.string.portfolio_activity),
                Modifier.padding(start = Dimens.cardTitlePadding)
            )
            Spacers.spacerXs()

            // The column weights add up to one: fraction = (1 - 0.33) / 2 = 0.335, minorWeight =
            // 0.67 and stubFraction = 0.67 - 0.335 = 0.335, so the company, action and percent
            // columns take 0.33, 0.335 and 0.335.
            val fraction = (1f - 0.33f) / 2
            val majorWeight = 0.33f
            val minorWeight = 1f - majorWeight
            val stubFraction = minorWeight - fraction

            val tableColumns = listOf(
                TableColumn(
                    stringResource(R.string.company),
                    weight = majorWeight
                ),
                TableColumn(
                    stringResource(R.string.action_col_header),
                    weight = fraction,
                    textAlign = TextAlign.Center
                ),
                TableColumn(
                    stringResource(R.string.percent_of_portfolio_symbol),
                    weight = stubFraction,
                    paddingHor = Dimens.cellPadding,
                    textAlign = TextAlign.Center
                )
            )

            // The header is drawn once, outside the LazyColumn, so it stays in place while the
            // rows scroll below it.
            TableHeader(
                tableColumns,
                Modifier.background(MaterialTheme.customColorsPalette.tableHeaderBackground),
                trailing = { HeaderSpacerLambda(modifier, 1)(this) }
            )

            // The list gets a fixed 500dp height, which bounds it inside the Column; rows beyond
            // that height scroll within the list.
            LazyColumn(
                modifier = Modifier.height(500.dp),
                content = { CalendarListContent(modifier, rowModifier, items, { onRowClick(it.ticker) }, { onHeaderClick(it.ticker) })(this) }
            )
        }
    }
}
