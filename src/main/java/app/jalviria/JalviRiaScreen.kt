/*
 * Shows a holding's transactions as a table. The screen collects the position and its transactions
 * from JalviRiaViewModel, lays out a header whose column weights add up to 1 (0.15 + 0.22 + 0.25 +
 * 0.25 + 0.13), and fills a lazy list through TransactionListContent. Both the edit and add paths
 * navigate with ActionToEditTransactionFragment, and only once the position has loaded.
 * TransactionRow lays out one transaction using the same weights.
 */
package app.jalviria

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDirections
import app.label.Formatters
import app.theme.Dimens
import app.ui.elements.DefaultTextButton
import app.ui.elements.TableColumn
import app.ui.elements.TableHeader
import app.ui.elements.bodyText
import app.ui.elements.noDataText
import app.ui.toolbar.titleBar
import com.welmebex.android.R
import com.welmebex.android.entities.AssetTransactionType
import com.welmebex.android.models.AssetTransactionItem
import com.welmebex.android.ui.jalviria.list.JalviRiaViewModel

/**
 * A holding's transactions: its title, the table of transactions (a tap on an editable one opens
 * it for editing) and a button that adds one.
 */
@Composable
fun JalviRiaScreen(
    viewModel: JalviRiaViewModel,
    goBack: () -> Unit,
    navigate: (NavDirections) -> Unit
) {
    // asset stays null until the position loads; until then the title shows an empty ticker and
    // neither tapping a row nor adding does anything.
    val asset = viewModel.position.collectAsStateWithLifecycle().value
    // A null transaction list is treated as empty, so the no-data text shows.
    val transactions = viewModel.transactionsState.collectAsStateWithLifecycle().value.orEmpty()
    // The header's blank last column and each row's edit column share this weight, so the two line
    // up.
    val editWeight = 0.13f

    Column(modifier = Modifier.fillMaxWidth()) {
        titleBar(stringResource(R.string.asset_transactions_title, asset?.ticker ?: ""), goBack)
        Column(modifier = Modifier.padding(horizontal = Dimens.padding)) {
            TransactionsTitleContent(asset)
            TableHeader(
                listOf(
                    TableColumn(stringResource(R.string.transaction_date_col_header), 0.15f),
                    TableColumn(stringResource(R.string.action_col_header), 0.22f),
                    TableColumn(stringResource(R.string.price_col_header), 0.25f),
                    TableColumn(stringResource(R.string.shares_col_header), 0.25f),
                    TableColumn("", editWeight)
                )
            )
        }
        // The no-data text sits above the list, which is still composed with nothing in it.
        if (transactions.isEmpty()) {
            noDataText(stringResource(R.string.no_transaction_history), Modifier.fillMaxWidth())
        }
        // weight(1f) gives the list the height left over, keeping the add button at the bottom of
        // the column.
        LazyColumn(modifier = Modifier.weight(1f)) {
            TransactionListContent(
                transactions,
                editWeight,
                { transaction ->
                    if (asset != null && transaction.canEdit) {
                        // Only transactions marked canEdit open; taps on the others are ignored.
                        navigate(ActionToEditTransactionFragment(transaction, asset))
                    }
                },
                Modifier.padding(horizontal = Dimens.padding)
            ).invoke(this)
        }
        if (asset != null) {
            // The add button passes no transaction, only the asset.
            DefaultTextButton(
                stringResource(R.string.add_transaction),
                { navigate(ActionToEditTransactionFragment(null, asset)) },
                Modifier.fillMaxWidth().padding(Dimens.padding)
            )
        }
    }
}

/**
 * One transaction: its date, buy or sell, price and shares, then the edit icon.
 */
@Composable
fun TransactionRow(
    transaction: AssetTransactionItem,
    dateWeight: Float,
    typeWeight: Float,
    priceWeight: Float,
    unitsWeight: Float,
    editWeight: Float,
    onClick: (AssetTransactionItem) -> Unit,
    modifier: Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick(transaction) }
            .padding(vertical = Dimens.padding)
    ) {
        bodyText(transaction.date.format(Formatters.shortDate), Modifier.weight(dateWeight))
        // Any action other than ReduceShares is labelled buy.
        val type = if (transaction.action == AssetTransactionType.ReduceShares) R.string.sell else R.string.buy
        bodyText(stringResource(type), Modifier.weight(typeWeight))
        // Price and shares are shown as raw toString output, without number formatting.
        bodyText(transaction.price.toString(), Modifier.weight(priceWeight))
        bodyText(transaction.absoluteNumOfShares.toString(), Modifier.weight(unitsWeight))
        Column(modifier = Modifier.weight(editWeight)) {
            EditIconContent(transaction)
        }
    }
}
