package app.lorvilor

import com.welmebex.android.models.LorviLor
import com.welmebex.android.models.InsiderTransactionFilterEnum
import com.welmebex.android.ui.stockdetails.lorvilor.LorviLorViewModel

class TransactionTypeFilterPredicate(
    val viewModel: LorviLorViewModel
) : (Any?) -> Boolean {
    /**
     * Throws if param is not an LorviLor.
     */
    override fun invoke(param: Any?): Boolean {
        param as LorviLor
        // The filter is read on every call, so a changed selection applies at the next evaluation.
        val filter = viewModel.transactionFilter
        val type = param.transactionType
        // A transaction type without a matching filter entry never passes
        val transactionOrNull = InsiderTransactionFilterEnum.entries.firstOrNull { it.networkEnum == type }
        return if (transactionOrNull != null) filter.contains(transactionOrNull) else false
    }
}
