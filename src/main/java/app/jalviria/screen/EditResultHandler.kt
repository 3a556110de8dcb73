/*
 * Handles results for the transaction edit screen, with kind deciding how the untyped argument is
 * read. Kind 0 takes a picked date in epoch milliseconds, kind 1 a success flag, and any other
 * kind an optional error message. A date is written to the view model, success publishes a refresh
 * result and leaves the screen, and failures show an error snackbar.
 */
package app.jalviria.screen

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.ui.jalviria.edit.EditTransactionFragment
import com.welmebex.android.ui.closeSoftKeyboard
import java.time.LocalDateTime
import java.time.ZoneOffset

internal class EditResultHandler(
    private val fragment: EditTransactionFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                // The cast throws when the value is null or not a Long; milliseconds are divided
                // down to whole seconds and read as UTC, so 86400000 becomes second 86400, the
                // start of the second day after the epoch.
                val selected = it as Long
                fragment.run {
                    viewModel.date
                        .value = LocalDateTime.ofEpochSecond(
                        selected / 1000,
                        0,
                        ZoneOffset.UTC
                    )
                }
            }
            1 -> {
                with(fragment) {
                    if (it as Boolean) {
                        val portfolioId =
                            viewModel
                                .asset
                                .portfolioId
                        // A fragment-result listener registered under this key receives the
                        // portfolio id, which tells it what to refresh.
                        setFragmentResult(
                            "TriggerRefreshPortfolio",
                            bundleOf(
                                "portfolio_id_key" to portfolioId
                            )
                        )
                        // The keyboard is closed before navigateUp so it is not left open once
                        // this screen is popped.
                        closeSoftKeyboard()

                        findNavController()
                            .navigateUp()
                    } else {
                        requireContext()
                            .getString(R.string.transactions_general_error)
                            .also {
                                showErrorSnackbar(it)
                            }
                    }
                }
            }
            else -> {
                // A null message is ignored; a value that is neither null nor a String throws
                // ClassCastException here.
                it as String?
                it?.let {
                    fragment.showErrorSnackbar(it)
                }
            }
        }
    }
}
