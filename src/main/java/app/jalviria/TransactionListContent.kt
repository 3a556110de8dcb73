/*
 * Builds the body of a lazy transaction list. Invoking it with a LazyListScope adds one item per
 * transaction in list order, each a row followed by a divider. Every row gets the same fixed
 * column fractions.
 */
package app.jalviria

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import app.ui.elements.ListDivider
import com.welmebex.android.models.AssetTransactionItem

class TransactionListContent(
    private val transactions: List<AssetTransactionItem>,
    private val weight: Float,
    private val onClick: (AssetTransactionItem) -> Unit,
    private val modifier: Modifier
) : (LazyListScope) -> Unit {

    /**
     * These fractions add up to 0.87 (0.15+0.22+0.25+0.25).
     */
    private val dateW = 0.15f
    private val typeW = 0.22f
    private val unitsW = 0.25f
    private val priceW = 0.25f

    override fun invoke(scope: LazyListScope) {
        transactions.forEach { transaction ->

            scope.item {
                // The price width is passed before the units width, the reverse of their field
                // order.
                TransactionRow(
                    transaction,
                    dateW,
                    typeW,
                    priceW,
                    unitsW,
                    weight,
                    onClick,
                    modifier
                )
                // The divider sits inside the same item as its row, so it scrolls with that row,
                // and the last row gets one too.
                ListDivider()
            }
        }
    }
}
