/*
 * Suspending dialog helpers for fragments. Each wraps an AlertDialog in suspendCoroutine and
 * resumes the caller with the user's answer: a Boolean for confirmations, a Double or String for
 * inputs, and null or false when the user backs out. The caller stays suspended until a button or
 * cancel callback resumes it, so each way out of a dialog has to resume once, and a second resume
 * throws IllegalStateException. The last helper does not suspend: it only creates a confirmation
 * dialog and returns it without showing it.
 */
package com.welmebex.android.ui

import android.content.DialogInterface
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.welmebex.android.R
import com.welmebex.android.databinding.InputPortfolioNameBinding
import com.welmebex.android.databinding.InputPortfolioSharesBinding
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.text.toDoubleOrNull

/**
 * Resumes true on OK and false on Cancel. requireContext throws if the fragment is not attached.
 */
suspend fun Fragment.promptDeletePositionFromPortfolio(
    ticker: String,
    portfolioName: String,
    isWatchlist: Boolean
): Boolean {
    return suspendCoroutine { continuation ->

        val promptMsg = if (isWatchlist) {
            // The watchlist message takes only the ticker, while the portfolio message fills its
            // format arguments with ticker, name and ticker in that order.
            getString(R.string.delete_position_from_watchlist_prompt_msg, ticker)
        } else {
            getString(R.string.delete_position_prompt_msg, ticker, portfolioName, ticker)
        }

        // The dialog is non-cancelable, so back press or an outside touch cannot close it without
        // resuming the caller.
        val builder = AlertDialog.Builder(requireContext(), R.style.customDialog)
            .setTitle(requireContext().getString(R.string.remove_position_dialog_title, ticker))
            .setMessage(promptMsg)
            .setCancelable(false)
            .setNegativeButton(R.string.cancel) { d, _ ->
                d?.dismiss()
                continuation.resume(false)
            }
            .setPositiveButton(R.string.OK) { d, _ ->
                d?.dismiss()
                continuation.resume(true)
            }

        builder.show()
    }
}

/**
 * Returns the typed number, or null on Cancel, back press, outside touch or text that does not
 * parse as a Double. For example, "" or "." give null and "12.5" gives 12.5.
 */
suspend fun Fragment.getNumberInputDialog(
    title: Int,
    hint: Int,
    decimalInput: Boolean = false
) : Double? {
    return suspendCoroutine { continuation ->
        val binder = InputPortfolioSharesBinding.inflate(
            LayoutInflater.from(requireContext()))
        binder.etPortfolioName.hint = getString(hint)

        if (decimalInput) {
            binder.etPortfolioName.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

            // Replaces any existing filters on the field with this single one.
            binder.etPortfolioName.filters = arrayOf(TwoDecimalDigitInputFilter())
        }


        AlertDialog.Builder(requireContext(), R.style.customDialog)
            .setTitle(title)
            .setView(binder.root)
            .setPositiveButton(R.string.OK) { d, _ ->

                val txt = binder.etPortfolioName.text.toString().toDoubleOrNull()
                continuation.resume(txt)
                d.dismiss()
            }
            .setNegativeButton(R.string.cancel) { d, _ ->
                continuation.resume(null)
                d.dismiss()
            }
            .setOnCancelListener { d ->
                continuation.resume(null)
                d.dismiss()
            }
            .show()
    }
}

/**
 * Displays a dialog with an edit text to retrieve a string
 *
 * @param defaultInput If non-null, set as the default input in text box
 */
suspend fun Fragment.openTextInputDialog(
    title: String,
    defaultInput: String? = null
): String? =
    suspendCoroutine { continuation ->
        val binder = InputPortfolioNameBinding.inflate(
            LayoutInflater.from(requireContext())
        )

        defaultInput?.let {
            binder.etPortfolioName.setText(it)
        }

        // The empty listener only makes the positive button exist; its real handler is attached
        // after show().
        val dialog = AlertDialog.Builder(requireContext(), R.style.customDialog)
            .setView(binder.root)
            .setTitle(title)
            .setPositiveButton(getString(R.string.OK)) { _, _ -> }
            .setNegativeButton(getString(R.string.cancel)) { d, _ ->
                continuation.resume(null)
                d.dismiss()
            }
            .setOnDismissListener {
                // This listener fires on every dismissal, including after OK or Cancel has already
                // resumed, so that second resume throws and is caught. Only back press or an
                // outside touch reaches it while the caller is still suspended.
                try {
                    continuation.resume(null)
                    it.dismiss()
                }
                catch (e : IllegalStateException) {
                    // the continuation was already resumed by one of the buttons
                    Log.i("Dialogs", "openTextInputDialog: continued", e)
                }
            }
            .show()

        // getButton returns the button only after show(), so this must come after it. Replacing
        // the click listener removes the button's default close-on-click, so an empty entry keeps
        // the dialog open.
        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton.setOnClickListener {
            val txt = binder.etPortfolioName.text?.toString()
            // Empty text leaves the caller suspended, but whitespace such as " " counts as
            // non-empty and is returned.
            if (txt.isNullOrEmpty()) {
                // show error if the name is empty
                binder.etPortfolioName.error = "Name must not be empty"
            } else {
                continuation.resume(txt)
                dialog.dismiss()
            }
        }

    }

/**
 * The cancel listener covers back press and outside touch; dismissing after a button click does
 * not trigger it, so each path resumes once.
 */
suspend fun Fragment.promptDeletePortfolio(portfolioName: String): Boolean {
    return suspendCoroutine { continuation ->

        AlertDialog.Builder(requireContext(), R.style.customDialog)
            .setTitle(R.string.attention)
            .setMessage(getString(R.string.delete_portfolio_prompt, portfolioName))
            .setPositiveButton(R.string.OK) { d, _ ->
                continuation.resume(true)
                d.dismiss()
            }
            .setNegativeButton(R.string.cancel) { d, _ ->
                continuation.resume(false)
                d.dismiss()
            }.setOnCancelListener {
                continuation.resume(false)

            }.show()
    }
}

/**
 * The default title is read from resources at call time.
 */
suspend fun Fragment.promptApproveDialog(
    message: String,
    title: String = getString(R.string.attention)
): Boolean {
    return suspendCoroutine { continuation ->

        AlertDialog.Builder(requireContext(), R.style.customDialog)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.OK) { d, _ ->
                continuation.resume(true)
                d.dismiss()
            }
            .setNegativeButton(R.string.cancel) { d, _ ->
                continuation.resume(false)
                d.dismiss()
            }.setOnCancelListener {
                continuation.resume(false)
            }.show()
    }
}

/**
 * A yes/no alert: [positive] and [negative] get the dialog for their button (to dismiss it).
 */
fun android.content.Context.createConfirmationAlert(
    title: String,
    messageRes: Int,
    negative: (DialogInterface) -> Unit,
    positive: (DialogInterface) -> Unit
): AlertDialog = AlertDialog.Builder(this, R.style.customDialog)
    .setTitle(title)
    .setMessage(messageRes)
    .setNegativeButton(R.string.cancel) { d, _ -> negative(d) }
    .setPositiveButton(R.string.OK) { d, _ -> positive(d) }
    .create()
