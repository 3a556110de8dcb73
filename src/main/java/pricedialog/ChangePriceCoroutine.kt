/*
 * Asks the user for a new positive purchase price, applies it through the changePrice callback and
 * reports the result in a toast.
 */
package pricedialog

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.welmebex.android.R
import com.welmebex.android.ui.InputDialogs

suspend fun changePriceCoroutine(
    attempts: Int,
    onDismiss: () -> Unit,
    fragment: Fragment,
    currPrice: Double?,
    changePrice: suspend (Double) -> Boolean,
) {
    // For example, attempts 3 only dismisses, while attempts 2 still shows the input dialog.
    if (attempts > 2) {
        onDismiss()
        return
    }

    val proceed: Double? =
        InputDialogs.showNumberInputDialog(
            fragment,
            titleResId = R.string.change_purchase_price_dialog_title,
            bodyResId = R.string.change_purchase_price_dialog_message,
            defaultValue = currPrice,
            precision = 4,
        ).takeIf {
            // Empty or unchanged input is dropped without a message; zero or negative input shows
            // an error dialog and is also dropped, so changePrice is not called.
            if (it == null || it == currPrice) {
                false
            } else if (it > 0) {
                true
            } else {
                AlertDialog.Builder(fragment.requireContext(), R.style.customDialog)
                    .setTitle(fragment.requireContext().getString(R.string.change_price_fail))
                    .setMessage(fragment.requireContext().getString(R.string.change_price_larger_zero))
                    .setPositiveButton(fragment.requireContext().getString(R.string.OK), { dialog, _ -> dialog.dismiss() })
                    .show()
                false
            }
        }

    proceed?.let {
        val success = changePrice(proceed)
        // The boolean from changePrice alone decides between the success and error toast.
        val response = if (success) R.string.change_price_success else R.string.change_price_error
        Toast.makeText(
            fragment.requireContext(),
            fragment.requireContext().getString(response),
            Toast.LENGTH_SHORT,
        ).show()
    }
}
