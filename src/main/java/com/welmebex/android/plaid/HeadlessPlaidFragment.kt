/*
 * Runs the Plaid Link flow from a fragment with no visible UI, either to import a new brokerage
 * portfolio or to sync an existing one. show keeps at most one instance per action type in a
 * fragment manager and passes the action type, silent flag and optional portfolio id as arguments,
 * which also build the view model. The view model's StartPlaid event opens the Plaid SDK. Its
 * result returns through onActivityResult to linkResultHandler, which calls importPortfolio or
 * syncPortfolio. Loading shows a non-cancelable progress dialog unless silent_update is set, and
 * closing events, sync errors or unhandled results remove the fragment.
 */
package com.welmebex.android.plaid

import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.plaid.link.Plaid
import com.plaid.link.configuration.LinkTokenConfiguration
import com.plaid.link.result.LinkResultHandler
import com.welmebex.android.R
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.plaid.PlaidDialogButtonListener
import app.plaid.PlaidDismissListener
import app.plaid.PlaidHiltFragmentBase
import app.plaid.showExitConfirmation
import app.plans.ui.DialogClickListener
import javax.inject.Inject
import kotlinx.coroutines.launch

class HeadlessPlaidFragment : PlaidHiltFragmentBase(), NetworkCallback by ApiErrorHandler() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Must be assigned before viewModel is first read, which happens in onViewCreated, because the
     * view model factory lambda reads it and an unassigned lateinit throws.
     */
    lateinit var factory: PlaidCallback

    /**
     * Picks the branch taken in linkResultHandler's onSuccess, and is part of the fragment tag, so
     * an import and a sync can each have their own instance.
     */
    enum class ActionType {
        INITIAL_IMPORT, SYNC_PORTFOLIO
    }

    companion object {
        /** The launcher's form of [show]: no portfolio and no silent update unless given. */
        fun showHeadlessFragment(
            fragmentManager: FragmentManager,
            actionType: ActionType,
            id: Int? = null,
            silentUpdate: Boolean = false
        ) = HeadlessPlaidLauncher.showHeadlessFragment(fragmentManager, actionType, id, silentUpdate)

        /**
         * The tag embeds the enum name, for example "headless_plaid_frag_SYNC_PORTFOLIO", so a
         * second call with the same type reuses the existing fragment. On reuse only the silent
         * flag is updated, and the stored portfolio id stays unchanged.
         */
        fun show(
            fragmentManager: FragmentManager,
            actionType: ActionType,
            portfolioId: Int?,
            silentUpdate: Boolean
        ) {
            val tag = "headless_plaid_frag_$actionType"
            val fragment = fragmentManager.findFragmentByTag(tag)
            if (fragment == null) {
                val args = Bundle()
                args.putSerializable("action_type", actionType)
                args.putBoolean("silent_update", silentUpdate)
                if (portfolioId != null) args.putInt("portfolio_id", portfolioId)

                HeadlessPlaidFragment().apply {
                    arguments = args
                }.let {
                    fragmentManager.beginTransaction().add(it, tag).commit()
                }
            } else {
                // Existing fragment: update the silent flag and re-register the loading observer
                (fragment as HeadlessPlaidFragment).apply {
                    arguments?.putBoolean("silent_update", silentUpdate)
                    // Removing and re-adding loadingObserver makes LiveData send the current
                    // loading value to it again, so the new silent flag takes effect at once. For
                    // example, switching to non-silent while loading is true shows the dialog.
                    viewModel.isLoading.apply {
                        val owner = viewLifecycleOwner
                        removeObserver(loadingObserver)
                        observe(owner, loadingObserver)
                    }
                }
            }
        }
    }

    val logTag = HeadlessPlaidFragment::class.simpleName ?: "Unspecified"

    /**
     * The factory lambda runs only on the first access, so the view model keeps the factory,
     * action type and portfolio id read at that moment.
     */
    val viewModel: PlaidViewModel by viewModels {
        HeadlessPlaidViewModelFactory(factory, actionType, portfolioId)
    }

    val actionType by lazy {
        requireArguments().getSerializable("action_type") as ActionType
    }

    val portfolioId by lazy {
        // containsKey separates an absent id, which becomes null, from a stored 0, because getInt
        // would return 0 in both cases.
        if (requireArguments().containsKey("portfolio_id")) {
            requireArguments().getInt("portfolio_id")
        } else null
    }

    val loadingObserver = Observer<Boolean> {
        Log.d(logTag, "on showLoading: $it")
        // Loading true with silent_update false shows the dialog, but only while resumed and not
        // already showing. Every other case dismisses it, so silent_update true with loading true
        // hides any dialog.
        if (it && requireArguments().getBoolean("silent_update") != true) {
            if (isResumed && loadingDialog.isShowing.not())
                loadingDialog.show()
        } else {
            dismissLoadingDialog()
        }
    }

    /**
     * onSuccess switches on the view model's actionType rather than the fragment's. For
     * INITIAL_IMPORT, a missing institution or institution name means nothing is launched and the
     * fragment stays open. Both calls run in viewModelScope, not in the fragment's lifecycle.
     */
    private val linkResultHandler = LinkResultHandler(
        onSuccess = { success ->
            val model = viewModel
            val action = model.actionType
            Log.d(model.logTag, "continueAfterLinkSuccess: action = $action")
            when (action) {
                ActionType.INITIAL_IMPORT -> {
                    Log.d(model.logTag, "continueInitialImport: ")
                    val publicToken = success.publicToken
                    val institution = success.metadata.institution
                    if (institution != null) {
                        val name = institution.name
                        if (name != null) {
                            model.viewModelScope.launch {
                                model.importPortfolio(publicToken, name)
                            }
                        }
                    }
                }
                ActionType.SYNC_PORTFOLIO -> {
                    Log.d(model.logTag, "continueAfterPortfolioSync: ")
                    model.viewModelScope.launch {
                        model.syncPortfolio(success)
                    }
                }
            }
        },
        onExit = {
            lifecycleScope.launch {
                // The exit confirmation runs in the fragment's lifecycleScope, so it is cancelled
                // if the fragment is destroyed.
                showExitConfirmation(it)
            }
        }
    )

    val plaidEventObserver = Observer<PlaidEvent> { event ->
        Log.d(logTag, "on PlaidEvent: $event ")
        // ProcessTerminated is ignored, and both ClosePlaid and PortfolioUpdated remove this
        // fragment.
        when (event) {
            PlaidEvent.ProcessTerminated -> {}
            is PlaidEvent.StartPlaid -> {
                Log.d(logTag, "startPlaidSdk: token received")
                val config = LinkTokenConfiguration.Builder()
                    .token(event.token)
                    .build()
                // Opening Link with this fragment sends the SDK's result to this fragment's
                // onActivityResult, where linkResultHandler processes it.
                Plaid.create(requireActivity().application, config).open(this@HeadlessPlaidFragment)
            }
            is PlaidEvent.ImportSuccess -> {
                AlertDialog.Builder(requireContext(), R.style.customDialog)
                    .setTitle(getString(R.string.portfolio_synced_dialog_title))
                    .setMessage(getString(R.string.portfolio_synced_dialog_body, event.brokerName))
                    .setPositiveButton(
                        R.string.OK,
                        DialogClickListener(3)
                    )
                    .setOnDismissListener(PlaidDismissListener(this))
                    .show()
            }

            // The dialog cannot be cancelled, so the user must press OK or Cancel, and each button
            // passes a different value to PlaidDialogButtonListener.
            PlaidEvent.SyncNeeded -> {
                AlertDialog.Builder(requireContext(), R.style.customDialog)
                    .setTitle(requireContext().getString(R.string.sync_update_error))
                    .setMessage(requireContext().getString(R.string.broker_account_auth_required))
                    .setCancelable(false)
                    .setPositiveButton(
                        R.string.OK,
                        PlaidDialogButtonListener(this, 0)
                    )
                    .setNegativeButton(
                        R.string.cancel,
                        PlaidDialogButtonListener(this, 1)
                    )
                    .show()
            }
            PlaidEvent.ClosePlaid -> closePlaidFragment()
            is PlaidEvent.PortfolioUpdated -> closePlaidFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d(logTag, "onAttach: portfolioId = $portfolioId")
        val eventLogTag = logTag
        // Installs a process-wide Plaid link event listener that only logs. The tag is copied to a
        // local first so the lambda captures a string rather than the fragment.
        Plaid.setLinkEventListener { event ->
            Log.d(
                eventLogTag,
                "on LinkEvent: event name=${event.eventName}\nevent metadata = ${event.metadata}"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(logTag, "onCreate: plaid fragment $this")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns an empty view so that viewLifecycleOwner exists for the observers registered in
        // onViewCreated.
        return FrameLayout(requireContext()).apply {
            this.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(
            logTag,
            "onViewCreated: actionType = ${actionType}, portfolioId = ${portfolioId}, silentUpdate = ${
                requireArguments().getBoolean("silent_update")
            }"
        )
        // All three observers are tied to the view lifecycle, so they stop when the view is
        // destroyed.
        viewModel.plaidEvents.observe(viewLifecycleOwner, plaidEventObserver)


        viewModel.isLoading.observe(viewLifecycleOwner, loadingObserver)

        viewModel.syncErrors.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                Toast.makeText(
                    requireContext(),
                    requireContext().getString(R.string.sync_portfolio_error, error),
                    Toast.LENGTH_SHORT
                )
                    .show()
                closePlaidFragment()
            }
        }
    }

    /**
     * Created on first use, which needs an attached context. dismissLoadingDialog also triggers
     * this creation even if the dialog was never shown.
     */
    private val loadingDialog by lazy {
        AlertDialog.Builder(requireContext(), R.style.transparentDialog)
            .setCancelable(false)
            .apply {
                setView(ProgressBar(requireContext()).apply {
                    isIndeterminate = true
                })
            }.create()
    }

    fun dismissLoadingDialog() {
        if (loadingDialog.isShowing) loadingDialog.dismiss()
    }

    fun closePlaidFragment() {
        dismissLoadingDialog()
        Log.d(logTag, "closePlaidFragment: ")
        try {
            // commitNow removes the fragment synchronously. The IllegalStateException it can
            // throw, for example after the fragment is detached, is logged instead of crashing.
            parentFragmentManager.beginTransaction().remove(this).commitNow()
        } catch (e: IllegalStateException) {
            Log.w(logTag, "closePlaidFragment: fragment already detached, not associated with fragment manager", e)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(logTag, "onActivityResult: ")
        // The dialog is dismissed before the result is parsed, whatever the outcome.
        dismissLoadingDialog()

        val isHandled = linkResultHandler.onActivityResult(requestCode, resultCode, data)
        // A result that linkResultHandler does not recognise gets a connection-error toast and
        // closes the fragment, so the flow never waits indefinitely.
        if (!isHandled) {
            Log.w(logTag, "onActivityResult: Not handled by LinkResultHandler")
            Toast.makeText(
                requireContext(),
                requireContext().getString(R.string.error_conntecting_sync_service),
                Toast.LENGTH_SHORT
            ).show()
            closePlaidFragment()
        }
    }
}
