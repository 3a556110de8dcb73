/*
 * Shows the fragment's loading dialog when loading turns true, unless the arguments mark a silent
 * update, and dismisses it otherwise.
 */
package app.plaid

import android.util.Log
import androidx.lifecycle.Observer
import com.welmebex.android.plaid.HeadlessPlaidFragment

class PlaidLoadingObserver(
    private val fragment: HeadlessPlaidFragment,
) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        Log.d(fragment.logTag, "on showLoading: $value")
        // With silent_update set, even true takes the else branch and dismisses the dialog.
        if (value && !fragment.requireArguments().getBoolean("silent_update")) {
            // Checking isShowing avoids showing the same dialog twice.
            if (fragment.isResumed && !fragment.loadingDialog.value.isShowing) {
                fragment.loadingDialog.value.show()
            }
        } else {
            fragment.dismissLoadingDialog()
        }
    }
}
