/*
 * Shows an exit notice after the user leaves Plaid Link, waits for it to be dismissed, then closes
 * the Plaid fragment.
 */
package app.plaid

import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.plaid.link.result.LinkExit
import com.welmebex.android.R
import com.welmebex.android.plaid.HeadlessPlaidFragment
import kotlin.coroutines.suspendCoroutine

suspend fun HeadlessPlaidFragment.showExitConfirmation(exit: LinkExit) {
    Log.d(logTag, "continueAfterLinkExit: show confirmation dialog, $exit")

    // When the fragment is not resumed, no dialog is shown and the fragment closes at once; OK
    // does nothing itself, since dismissal ends the wait.
    if (isResumed) {
        // suspends until the dialog is dismissed
        suspendCoroutine<Unit> { cont ->
            AlertDialog.Builder(requireContext(), R.style.customDialog)
                .setTitle(getString(R.string.attention))
                .setMessage(getString(R.string.sync_terminated_dialog_body))
                .setPositiveButton(R.string.OK, PlaidNoOpClickListener.NO_OP)
                .setOnDismissListener(
                    ContinuationDismissListener(0, cont)
                )
                .show()
        }
    }
    // Reached after dismissal or when skipped, so the fragment closes in both cases.
    closePlaidFragment()
}
