/*
 * Closes the headless Plaid fragment whenever the dialog it is attached to is dismissed.
 */
package app.plaid

import android.content.DialogInterface
import com.welmebex.android.plaid.HeadlessPlaidFragment

class PlaidDismissListener(
    private val fragment: HeadlessPlaidFragment,
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        fragment.closePlaidFragment()
    }

}
