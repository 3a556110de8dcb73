/*
 * Builds the loading dialog: a non-cancelable AlertDialog in the transparentDialog style holding
 * an indeterminate ProgressBar, created but not shown, with a new one on each call.
 */
package app.plaid

import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import com.welmebex.android.R
import com.welmebex.android.plaid.HeadlessPlaidFragment

class PlaidProgressDialogFactory(
    private val fragment: HeadlessPlaidFragment,
) : () -> AlertDialog {

    override fun invoke(): AlertDialog {
        return AlertDialog.Builder(fragment.requireContext(), R.style.transparentDialog)
            .setCancelable(false)
            .setView(ProgressBar(fragment.requireContext()).apply {
                isIndeterminate = true
            }).create()
    }
}
