package app.jalviria.screen

import com.welmebex.android.ui.jalviria.edit.EditTransactionViewModel

/**
 * Stores valid input in the shares text (field 0) or the price text (any other field).
 */
class TransactionFieldUpdater(
    private val vm: EditTransactionViewModel,
    private val field: Int,
) : (String) -> Unit {
    override fun invoke(p0: String) {
        when(field) {
            0 -> {
                // Input failing the pattern is dropped, so the field keeps its previous text and
                // that keystroke has no visible effect.
                if (twoDecimalRegex.matches(p0)) {
                    vm.sharesText.value = p0
                }
            }
            else -> {
                if (fourDecimalRegex.matches(p0)) {
                    vm.priceText.value = p0
                }
            }
        }
    }
}
