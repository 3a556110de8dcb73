/*
 * Shows a cancellable attention dialog over the given SeldenixDialogFrag when a nullable flag is
 * set. Both of its buttons go to SeldenixDialogButtonListener, whose index decides how far
 * navigation unwinds.
 */
package seldenix

import androidx.appcompat.app.AlertDialog
import com.welmebex.android.billing.ui.seldenix.SeldenixDialogFrag
import com.welmebex.android.R
import logging.AppLogger

class BluesnapErrorHandler(
    private val dialog: SeldenixDialogFrag
): (Boolean?) -> Unit {
    override operator fun invoke(notBluesnap: Boolean?) {
        AppLogger.log("notBluesnap = $notBluesnap")
        // Only true builds the dialog, and false just logs and returns. OK passes index 0 and
        // Cancel passes index 1.
        if (notBluesnap!!) {
            dialog.apply {
                AlertDialog.Builder(requireContext(), R.style.customDialog)
                  .setTitle(R.string.attention)
                  .setMessage(getString(R.string.bluesnap_not_valid))
                  .setCancelable(true)
                  .setPositiveButton(R.string.OK, SeldenixDialogButtonListener(this, 0))
                  .setNegativeButton(R.string.cancel, SeldenixDialogButtonListener(this, 1))
                  .show()
            }
        }
    }
}
