/*
 * Turns one of three button actions into a launched coroutine on the list view model: kind 0
 * submits a new transaction, kind 1 deletes the current one, and any other kind updates it. Submit
 * and update both build the transaction from the edit view model against the current list. They
 * launch nothing when the build returns null. A null list is treated as empty in all three cases.
 */
package app.jalviria.screen

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.jalviria.deleteTransactionAction
import app.jalviria.submitTransactionAction
import app.jalviria.updateTransactionAction
import com.welmebex.android.R
import com.welmebex.android.entities.AssetTransactionType
import com.welmebex.android.models.AssetTransactionItem
import com.welmebex.android.ui.jalviria.edit.EditTransactionViewModel
import com.welmebex.android.ui.jalviria.list.JalviRiaViewModel
import kotlinx.coroutines.launch

/**
 * Runs the transaction action selected by [kind] in [tradeViewModel]'s scope.
 * Kind 1 first checks that removing the current transaction leaves no negative share count.
 */
class TransactionActionHandler(
    private val vm: EditTransactionViewModel,
    private val tradeViewModel: JalviRiaViewModel,
    private val transactionsState: State<List<AssetTransactionItem>?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when(kind) {
            0 -> {
                val state = transactionsState.value ?: emptyList()
                val newTransaction = vm.buildTransaction(state)
                if (newTransaction != null) {
                    tradeViewModel.viewModelScope.launch { tradeViewModel.submitTransactionAction(newTransaction) }
                }
            }
            1 -> {
                val state = transactionsState.value ?: emptyList()
                val transaction = vm.transaction

                var valid = true
                // Deleting a ReduceShares entry skips the check. Any other deletion is checked
                // against the remaining total. For example, with +10, +5 and −12 shares, deleting
                // the +5 leaves 10 − 12 = −2, so the check fails.
                if (transaction?.action != AssetTransactionType.ReduceShares) {
                    // The copy is reversed, which does not change the sum, and removing from it
                    // never touches the observed state list.
                    val newTransactions = state.toMutableList().asReversed()
                    // Removes every entry whose id matches the current transaction. With no
                    // transaction, nothing is removed.
                    newTransactions.removeIf { transaction != null && it.id == transaction.id }
                    val newNumOfShares = newTransactions.sumOf { it.numOfShares }

                    valid = newNumOfShares >= 0
                    if (!valid) {
                        // When the check fails, the overselling message is set and nothing is
                        // deleted.
                        vm.errorMessage.value = vm.resourceWrapper.getString(R.string.invalid_transaction_overselling)
                    }
                }
                if (valid) {
                    val toDelete = transaction!!
                    tradeViewModel.viewModelScope.launch { tradeViewModel.deleteTransactionAction(toDelete) }
                }
            }
            else -> {
                val state = transactionsState.value ?: emptyList()
                val updateTransaction = vm.buildTransaction(state)
                if (updateTransaction != null) {
                    tradeViewModel.viewModelScope.launch { tradeViewModel.updateTransactionAction(updateTransaction) }
                }
            }
        }
    }
}
