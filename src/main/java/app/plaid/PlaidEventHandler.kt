/*
 * Routes Plaid Link results and app-level PlaidEvent values for a headless fragment to its view
 * model, to dialogs or to the Plaid SDK. A Link success is dispatched by the view model's action
 * type to an initial import or a token refresh, each launched in viewModelScope. A Link exit shows
 * a confirmation in the fragment's lifecycleScope. PlaidEvent values finish the flow, show a
 * result or sync-needed dialog, or open Plaid Link with a link token.
 */
package app.plaid

import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.plans.ui.DialogClickListener
import com.plaid.link.Plaid
import com.plaid.link.configuration.LinkTokenConfiguration
import com.plaid.link.event.LinkEvent
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkSuccess
import com.welmebex.android.R
import com.welmebex.android.plaid.HeadlessPlaidFragment
import kotlinx.coroutines.launch

class PlaidEventHandler(
    private val fragment: HeadlessPlaidFragment
) {

    /**
     * Dispatches on the ordinal of the view model's action type, so reordering that enum's
     * constants changes which branch runs; any ordinal other than 0 or 1 does nothing.
     */
    fun handleSuccess(success: LinkSuccess) {
        val viewModel = fragment.plaidViewModel()

        val action = viewModel.actionType
        Log.d(viewModel.logTag, "continueAfterLinkSuccess: action = $action")
        // 0: first import of a brokerage, 1: new token for already synced portfolios
        when (action.ordinal) {
            0 -> {
                Log.d(viewModel.logTag, "continueInitialImport: ")
                val publicToken = success.publicToken
                // A success without institution metadata ends here, before the import is launched
                // and before loading is turned on.
                val institutionName = success.metadata.institution?.name ?: return
                viewModel.viewModelScope.launch {
                    viewModel.importPlaidPortfolio(publicToken, institutionName)
                }
            }
            1 -> {
                Log.d(viewModel.logTag, "continueAfterPortfolioSync: ")
                viewModel.viewModelScope.launch {
                    viewModel.syncPortfolio(success)
                }
            }
            else -> {

            }
        }
    }

    /**
     * The confirmation suspends until its dialog is dismissed, so it runs in the fragment's
     * lifecycleScope and is cancelled along with that lifecycle.
     */
    fun handleExit(exit: LinkExit) {
        fragment.lifecycleScope.launch {
            fragment.showExitConfirmation(exit)
        }
    }

    fun handleEvent(linkEvent: LinkEvent) {
        Log.d(fragment.logTag, "on LinkEvent: event name=${linkEvent.eventName}\nevent metadata = ${linkEvent.metadata}")
    }

    /**
     * ClosePlaidEvent and ProviderUnavailable both finish the flow, while ProcessTerminatedEvent
     * has no effect.
     */
    fun handlePlaidEvent(event: PlaidEvent) {
        Log.d(fragment.logTag, "on PlaidEvent: $event ")

        when (event) {
            ClosePlaidEvent -> {
                fragment.finishFlow()
            }
            is ImportSuccess -> {
                // Reports the imported broker by name; closing the fragment is left to
                // PlaidDismissListener, which runs however the dialog is dismissed.
                AlertDialog.Builder(fragment.requireContext(), R.style.customDialog)
                    .setTitle(
                        fragment.getString(R.string.portfolio_synced_dialog_title)
                    )
                    .setMessage(
                        fragment.getString(
                            R.string.portfolio_synced_dialog_body,
                            event.brokerName
                        )
                    )
                    .setPositiveButton(R.string.OK, DialogClickListener(3))
                    .setOnDismissListener(PlaidDismissListener(fragment))
                    .show()
            }
            is ProviderUnavailable -> {
                fragment.finishFlow()
            }
            // The dialog cannot be cancelled, so the user must choose: OK (code 0) asks the view
            // model to resync, and Cancel (code 1) closes the fragment.
            SyncNeededEvent -> {
                AlertDialog.Builder(fragment.requireContext(), R.style.customDialog)
                    .setTitle(
                        fragment.requireContext()
                            .getString(R.string.sync_update_error)
                    )
                    .setMessage(
                        fragment.requireContext()
                            .getString(R.string.broker_account_auth_required)
                    )
                    .setCancelable(false)
                    .setPositiveButton(R.string.OK, PlaidDialogButtonListener(fragment, 0))
                    .setNegativeButton(R.string.cancel, PlaidDialogButtonListener(fragment, 1))
                    .show()
            }
            ProcessTerminatedEvent -> {
            }
            is StartPlaid -> {
                // The token comes straight from the StartPlaid event.
                startPlaidSdk(event.token)
            }
        }
    }

    /**
     * Builds a Link configuration from the token and opens Plaid Link, creating it with the
     * application rather than the activity.
     */
    private fun startPlaidSdk(token: String) {
        Log.d(fragment.logTag, "startPlaidSdk")

        fragment.apply {
            val linkTokenConfiguration = LinkTokenConfiguration.Builder()
                .token(token)
                .build()

            val app = fragment.requireActivity().application
            // Inside apply, this is the fragment, so Link is opened from the fragment.
            Plaid.create(app, linkTokenConfiguration).open(this)
        }
    }

    /**
     * Only a non-null message shows a short toast and finishes the flow; a null message shows
     * nothing and leaves the flow running.
     */
    fun handleFailure(bannerMessage: String?) {
        bannerMessage?.let {
            Toast.makeText(
                fragment.requireContext(),
                fragment.requireContext()
                    .getString(R.string.sync_portfolio_error, it),
                Toast.LENGTH_SHORT
            ).show()

            fragment.finishFlow()
        }
    }
}
