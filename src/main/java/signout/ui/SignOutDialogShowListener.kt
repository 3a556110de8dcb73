/*
 * Once the dialog is shown, this wires its positive button to launch the suspending sign-out in
 * the fragment's lifecycle scope.
 */
package signout.ui

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.welmebex.android.ui.main.signout.SignOutDialogFragment
import kotlinx.coroutines.launch

class SignOutDialogShowListener(
    private val alertDialog: AlertDialog,
    private val fragment: SignOutDialogFragment
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // AlertDialog buttons exist only after the dialog is shown, which is why the button is
        // wired here.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            // Each tap launches another sign-out coroutine, and the coroutine is cancelled with
            // the fragment's lifecycle.
            fragment.lifecycleScope.launch { fragment.runSignOut() }
        }
    }
}
