/*
 * Suspending dialogs that resume the caller through listener objects, each of which is given the
 * continuation along with an integer code. Number input formats the current value and restricts
 * typing by decimal places. The portfolio-name dialog replaces the positive button's listener
 * after show(), so PortfolioNameClickListener decides when the dialog closes. The delete prompt
 * cannot be cancelled, so only its two buttons resume the caller.
 */
package com.welmebex.android.ui

import android.content.DialogInterface
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.databinding.LockedOctagonBinding
import app.databinding.SharesCellBinding
import app.plaid.ContinuationDismissListener
import app.plaid.PlaidNoOpClickListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.welmebex.android.R
import com.welmebex.android.ui.portfolio.obnero.ObneRoBottomFragment
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Fixes the number of allowed decimal places at two.
 */
suspend fun Fragment.showDecimalInputDialog(
    @StringRes title: Int,
    @StringRes hint: Int,
    currentValue: Double?

): Any? = showNumberInputDialog(title, hint, currentValue, 2)

/**
 * Suspends until one of the dialog's listeners, each handed cont, resumes it. A continuation from
 * suspendCancellableCoroutine may be resumed only once.
 */
suspend fun Fragment.showNumberInputDialog(
    @StringRes title: Int,
    @StringRes hint: Int,
    currentValue: Number?,
    allowedDecimalPlaces: Int,

): Any? = suspendCancellableCoroutine { cont ->
    val view = LayoutInflater.from(requireContext()).inflate(R.layout.input_portfolio_shares, null, false)
    // If the inflated layout lacks the field, this fails with a NullPointerException that names
    // the missing resource.
    val etPortfolioName = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.etPortfolioName)
        ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(R.id.etPortfolioName)}"
        )
    // The root of the inflated layout must be a TextInputLayout, or the cast throws
    // ClassCastException.
    val layout = view as TextInputLayout
    val b = SharesCellBinding(0, etPortfolioName, layout)
    etPortfolioName.hint = getString(hint)
    etPortfolioName.textLocale = Locale.ENGLISH
    currentValue?.let {
        // With 2 places the pattern is "###.##", so 12.5 shows as "12.5" and 3.0 as "3". With 0
        // places the pattern is "#", so 7.6 rounds to "8". US symbols keep '.' as the separator.
        val number = if (allowedDecimalPlaces != 0) "###." + "#".repeat(allowedDecimalPlaces) else "#"
        val decimalFormat = DecimalFormat(number, DecimalFormatSymbols(Locale.US))
        etPortfolioName.setText(decimalFormat.format(it))
    }

    // The decimal keyboard and AmountInputFilter are applied only for a positive place count.
    if (allowedDecimalPlaces > 0) {
        etPortfolioName.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        etPortfolioName.filters =
            arrayOf<InputFilter>(AmountInputFilter(allowedDecimalPlaces))
    }

    // Cancel and a back or outside cancellation both resume through listeners carrying code 0. OK
    // goes through InputDialogClickListener, which holds the binding b.
    AlertDialog.Builder(requireContext(), R.style.customDialog)
        .setTitle(title)
        .setView(layout)
        .setPositiveButton(R.string.OK, InputDialogClickListener(b, cont))
        .setNegativeButton(R.string.cancel, DialogResultClickListener(0, cont))
        .setOnCancelListener(DialogCancelListener(0, cont))
        .show()
}

suspend fun ObneRoBottomFragment.showPortfolioNameDialog(
    title: String,
    defaultValue: String?,
): Any? = suspendCancellableCoroutine { cont ->

    val view = LayoutInflater.from(requireContext()).inflate(R.layout.input_portfolio_name, null, false)
    val etPortfolioName = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.etPortfolioName)
        ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(R.id.etPortfolioName)}"
        )
    val layout = view as TextInputLayout
    val b = LockedOctagonBinding(layout, etPortfolioName, layout, 2)
    // A non-empty default replaces the layout hint with prefilled text; a null or empty default
    // keeps the hint and an empty field.
    if (!defaultValue.isNullOrEmpty()) {
        layout.hint = null
        etPortfolioName.setText(defaultValue)
    }

    // The negative button and every dismissal both carry code 1, and the dismiss listener fires
    // for any way the dialog closes.
    val dialog = AlertDialog.Builder(requireContext(), R.style.customDialog)
        .setView(layout)
        .setTitle(title)
        .setPositiveButton(getString(R.string.OK), PlaidNoOpClickListener.NO_OP)
        .setNegativeButton(getString(R.string.cancel), DialogResultClickListener(1, cont))
        .setOnDismissListener(ContinuationDismissListener(1, cont))
        .show()

    // the positive button gets its own listener so that the dialog is not dismissed automatically
    with(dialog) {
        // getButton returns the button only after show(), which is why this step comes after the
        // dialog is built.
        getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
            PortfolioNameClickListener(
                b,
                this@showPortfolioNameDialog,
                cont,
                dialog
            )
        )
    }
}

/**
 * setCancelable(false) leaves the two buttons as the only way to resume: cancel carries code 4 and
 * OK carries code 5.
 */
suspend fun Fragment.showDeletePositionDialog(
    stockName: String,
    portfolioName: String,
    fromWatchlist: Boolean,
): Any? = suspendCancellableCoroutine { cont ->
    val messageId = when {
        // The watchlist message takes only the stock name; the portfolio message takes stock,
        // portfolio and stock again.
        fromWatchlist -> stockName.let {
            getString(
                R.string.delete_position_from_watchlist_prompt_msg,
                stockName,
            )
        }

        else -> getString(R.string.delete_position_prompt_msg, stockName, portfolioName, stockName)
    }

    AlertDialog.Builder(requireContext(), R.style.customDialog)
        .setTitle(requireContext().getString(R.string.remove_position_dialog_title, stockName))
        .setMessage(messageId)
        .setCancelable(false)
        .setNegativeButton(R.string.cancel, DialogResultClickListener(4, cont))
        .setPositiveButton(
            R.string.OK,
            DialogResultClickListener(5, cont)
        )
        .show()
}
