package app.jalviria.screen

import com.welmebex.android.ui.jalviria.edit.EditTransactionViewModel

/**
 * Sets the view model's reduce-shares flag: false for kind 0, true for any other kind.
 */
class FlagSetter(
    private val vm: EditTransactionViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Any kind other than 0, negative values included, turns reduce-shares on.
        when (kind) {
            0 -> vm.isReduceShares.value = false
            else -> vm.isReduceShares.value = true
        }
    }
}
