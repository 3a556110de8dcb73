/*
 * Renders the portfolio activity card body: a padded title, a three-column table header whose
 * widths are fractional weights, and a fixed-height lazy list of insider transaction rows. The
 * list shows a progress item while transactions is null and a no-data item when it is empty.
 * Otherwise it holds one keyed item per transaction, each with a row and a divider. Each row
 * receives the company and date weights so its cells line up with the header, plus two click
 * paths: onItemClick goes to the row itself, while a clickable modifier reports the ticker to
 * onClick.
 */
package app.selriro.insider

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import app.theme.customColorsPalette
import app.ui.elements.ListDivider
import app.ui.elements.Spacers
import app.ui.elements.TableColumn
import app.ui.elements.TableHeader
import app.ui.elements.bodyText
import app.ui.elements.itemProgress
import app.ui.elements.noDataItem
import com.welmebex.android.R
import com.welmebex.android.models.InsiderTransactionItem

typealias TradingHistoryCardContent = @Composable BoxScope.(
modifier: Modifier,
transactions: List<InsiderTransactionItem>?,
onItemClick: (String) -> Unit,
clickModifier: Modifier,
onClick: (String) -> Unit) -> Unit

val tradingHistoryCardContent: TradingHistoryCardContent = { modifier: Modifier, transactions: List<InsiderTransactionItem>?, onItemClick: (String) -> Unit, clickModifier:Modifier, onClick: (String) -> Unit ->
    Column {

        bodyText(stringResource(R.string.portfolio_activity), modifier = Modifier.padding(start = Dimens.titlePadding))
        Spacers.spacerL()

        val companyWeight = 0.25f
        val dateWeight = 0.3f
        // The third column takes the remaining weight so the three add up to 1: 1 - 0.25 - 0.3 =
        // 0.45.
        val lastTransactionWeight = 1 - companyWeight - dateWeight
        val tableColumns = listOf(
            TableColumn(stringResource(R.string.company), companyWeight),
            TableColumn(
                stringResource(id = R.string.date),
                dateWeight,
                textAlign = TextAlign.Center
            ),
            TableColumn(
                stringResource(id = R.string.last_transaction),
                lastTransactionWeight,
                textAlign = TextAlign.Center,
                paddingHor = Dimens.columnPadding
            )
        )
        TableHeader(
            columns = tableColumns,
            modifier = Modifier.background(MaterialTheme.customColorsPalette.tableHeaderBackground),
            headerSpacer = { _, _ -> Spacer(modifier = modifier) })

        // The fixed 500dp height bounds the list, so transactions beyond that height scroll inside
        // it instead of enlarging the card.
        LazyColumn(modifier = Modifier.height(500.dp)
        )

        {

            if (transactions == null) {
                itemProgress()
            } else if (transactions.isEmpty()) {
                noDataItem(R.string.no_data_available)
            } else {

                transactions.forEach {
                    // Lazy list keys must be unique, so each ticker is expected to appear only
                    // once in transactions. The shared content type lets every item reuse the same
                    // kind of composition.
                    item(
                        key = it.ticker,
                        contentType = "stock"
                    ) {
                        // The row gets the caller's modifier unchanged and a second modifier whose
                        // clickable sends this transaction's ticker to onClick, followed by
                        // whatever clickModifier adds.
                        InsiderTransactionRow(
                            it,
                            companyWeight,
                            dateWeight,
                            onItemClick,
                            modifier,
                            Modifier
                                .clickable {
                                    onClick(it.ticker)
                                }
                                .then(clickModifier)
                        )

                        // The divider sits inside the same keyed item, so it moves and disappears
                        // together with its row.
                        ListDivider()
                    }
                }
            }
        }
    }
}
