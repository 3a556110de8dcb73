/*
 * Holds a BestTransaction with its click callback and modifier so a BestTransactionCard can be
 * drawn later from Content(). The click lambda given to the card takes no input and always
 * forwards this captured transaction to onClick.
 */
package app.selriro.insider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmebex.android.models.BestTransaction

class BestTransactionContent(
    private val transaction: BestTransaction,
    private val onClick: (BestTransaction) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val variant: Int
) {
    // Re-renders the card with the captured arguments
    @Composable
    fun Content() {
        when (variant) {
            0 -> BestTransactionCard(transaction, { onClick(transaction) }, modifier)
            else -> BestTransactionCard(transaction, { onClick(transaction) }, modifier)
        }
    }
}
