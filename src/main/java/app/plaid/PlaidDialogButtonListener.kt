/*
 * Handles the buttons of a dialog by code: code 0 launches userApprovedSync in the view model's
 * viewModelScope, and any other code closes the Plaid fragment; both then dismiss the dialog.
 */
package app.plaid

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import com.welmebex.android.plaid.HeadlessPlaidFragment
import kotlinx.coroutines.launch

class PlaidDialogButtonListener(
    private val fragment: HeadlessPlaidFragment,
    private val code: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (code) {
            0 -> {
                val viewModel = fragment.viewModel
                // The call runs in the view model's scope, so it is not tied to the dialog being
                // dismissed next.
                viewModel.viewModelScope.launch {
                    viewModel.userApprovedSync()
                }
                dialog.dismiss()
            }
            else -> {
                fragment.closePlaidFragment()
                dialog.dismiss()
            }
        }
    }
}
