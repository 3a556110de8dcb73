/*
 * Coordinates one Plaid Link session whose kind is fixed at construction: it either imports a new
 * brokerage connection or re-syncs one stored portfolio. The init block starts the matching flow
 * at once, and that flow either fetches a link token or checks the stored sync status, then posts
 * PlaidEvent values for the hosting fragment to act on. When the user finishes Plaid,
 * continueAfterLinkSuccess is called, or userApprovedSync after a SyncNeeded prompt. Either one
 * sends the public token to the server, refreshes the portfolio store and posts the outcome. The
 * loading flag, the event stream and syncErrors are set through LiveData.value inside
 * viewModelScope coroutines.
 */
package com.welmebex.android.plaid

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import app.binding2.PortfolioSyncedEvent
import app.portfolio.PortfoliosProvider
import com.haroldadmin.cnradapter.NetworkResponse
import com.plaid.link.result.LinkSuccess
import com.welmebex.android.entities.PortfolioSyncStatus
import com.welmebex.android.network.requests.PlaidPortfolioWithTokenRequest
import com.welmebex.android.network.requests.PlaidSyncPortfolioRequest
import com.welmebex.android.network.requests.UpdateSyncedPortfoliosWithNewTokenRequest
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import resources.AppSettings

/**
 * Drives the Plaid link flow, either importing new portfolios or syncing an existing one, and
 * reports progress through isLoading, plaidEvents and syncErrors.
 */
class PlaidViewModel @AssistedInject constructor(
    @Assisted val actionType: HeadlessPlaidFragment.ActionType,
    @Assisted val portfolioId: Int?,
    val userSettings: AppSettings,
    val portfoliosProvider: PortfoliosProvider,
    val welmebexApi: WelmeBexApi
) : ViewModel(), NetworkCallback by ApiErrorHandler() {

    /**
     * Falls back to a fixed tag when the class has no simple name, as an anonymous class would.
     */
    val logTag = this::class.simpleName ?: "Unspecified"

    private val _showLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _showLoading

    // No value until the first event (a set null would reach the observer, which takes events only).
    private val _plaidEvent = MutableLiveData<PlaidEvent>()
    val plaidEvents: LiveData<PlaidEvent> = _plaidEvent

    /**
     * Exposed as read-only, but the init listener casts it back to MutableLiveData to write it. It
     * holds null until the first reported error.
     */
    val syncErrors: LiveData<String> = MutableLiveData(null)

    /**
     * Read once, on first access at the start of the import coroutine, so later changes to the
     * user profile are not seen.
     */
    val expertId by lazy { userSettings.userProfile.value?.expertId }

    /**
     * The flow for actionType starts as soon as the view model is built. API error messages from
     * onResponse are routed into syncErrors.
     */
    init {
        // The listener is bound before either flow is launched, so an error reported by the very
        // first request already reaches syncErrors.
        bindListener { msg, _, _ ->
            (syncErrors as MutableLiveData).value = msg
        }

        Log.d(logTag, "init: action Type = ${actionType} ")
        // Any other action type starts no flow and posts no event, and continueAfterLinkSuccess
        // ignores it too.
        when (actionType) {
            HeadlessPlaidFragment.ActionType.INITIAL_IMPORT -> initializeImportFlow()
            HeadlessPlaidFragment.ActionType.SYNC_PORTFOLIO -> initializePortfolioSyncFlow(
                portfolioId
            )
            else -> {}
        }
    }

    private fun initializeImportFlow() {
        Log.d(logTag, "initializeImportFlow: ")
        viewModelScope.launch {
            // Without an expert id no event is posted.
            if (expertId == null) return@launch

            _showLoading.value = true

            val token = getLinkToken() ?: run {
                _plaidEvent.value = PlaidEvent.ClosePlaid
                return@launch
            }

            Log.d(logTag, "initializeImportFlow: expertId = $expertId")
            _plaidEvent.value = PlaidEvent.StartPlaid(token)
        }
    }

    private fun initializePortfolioSyncFlow(portfolioId: Int?) {
        Log.d(logTag, "initializePortfolioSyncFlow: portfolio= $portfolioId")
        // The check runs before the coroutine is launched, so a null id thrown from init makes
        // construction itself fail instead of failing inside the scope.
        if (portfolioId == null) {
            throw IllegalStateException("must provide portfolio ID when syncing portfolio")
        }

        viewModelScope.launch {
            _showLoading.value = true

            // The stored portfolio, as the last refresh left it; a missing one ends the flow.
            val portfolio = portfoliosProvider.observePortfolio(portfolioId).first()
                ?: run {
                    _plaidEvent.value = PlaidEvent.ClosePlaid
                    return@launch
                }
            Log.d(logTag, "user portfolio: ${portfolio.portfolioName}: ${portfolio.id}, ${portfolio.syncStatus}")

            val status = portfolio.syncStatus
            // Synced portfolios are updated on the server right away. A sync that needs the user
            // asks first through SyncNeeded, and userApprovedSync continues from there. Any
            // other status ends the flow.
            val updatePortfolioResponse = when (status) {
                // For example, a portfolio whose status is FAILED goes straight to the sync
                // endpoint, while NEED_SYNC only posts SyncNeeded and waits for userApprovedSync.
                PortfolioSyncStatus.ACTIVE, PortfolioSyncStatus.FAILED,
                PortfolioSyncStatus.AUTO, PortfolioSyncStatus.MANUAL -> welmebexApi.syncBrokeragePortfolios(
                    PlaidSyncPortfolioRequest(portfolioId)
                )
                PortfolioSyncStatus.NEED_SYNC, PortfolioSyncStatus.SYNC_NEEDED -> {
                    _plaidEvent.value = PlaidEvent.SyncNeeded
                    return@launch
                }
                else -> {
                    _plaidEvent.value = PlaidEvent.ClosePlaid
                    return@launch
                }
            }

            Log.d(
                logTag,
                "initializePortfolioSyncFlow: updatePortfolioResponse = $updatePortfolioResponse"
            )
            // Loading is cleared before the branch, so the later store refresh on the success path
            // runs with the flag already false.
            _showLoading.value = false

            if (updatePortfolioResponse !is NetworkResponse.Success) {
                onResponse(logTag, updatePortfolioResponse, "updatePortfolio")
                _plaidEvent.value = PlaidEvent.ClosePlaid
            } else {
                // The stored portfolios are refreshed from the server after the update.
                portfoliosProvider.syncPortfolios()

                // Posted only after syncPortfolios has been called, so subscribers that reload
                // portfolios come after the refresh request.
                EventBus.getDefault().post(PortfolioSyncedEvent())
                _plaidEvent.value = PlaidEvent.PortfolioUpdated(portfolio.siteName ?: "N/A")
            }
        }
    }

    /**
     * Asks for an update-mode link token for portfolioId, which must be non-null here, or the
     * non-null assertion throws. It returns the Job so the caller can await or cancel it.
     */
    fun userApprovedSync(): Job = viewModelScope.launch {
        val newToken = welmebexApi.getUpdatedLinkToken(portfolioId!!, "com.welmebex.android")
            .getBodyOrReport { onResponse(logTag, it, "getLinkTokenForUpdate") }

        if (newToken == null) {
            _plaidEvent.value = PlaidEvent.ClosePlaid
        } else {
            _plaidEvent.value = PlaidEvent.StartPlaid(newToken)
        }
    }

    /**
     * The request runs on the IO dispatcher. It returns null after the error has been passed to
     * onResponse.
     */
    internal suspend fun getLinkToken() = withContext(Dispatchers.IO) {
        // Only the request runs inside withContext, and getBodyOrReport is applied after it
        // returns. The error report and the syncErrors write therefore happen on the caller's
        // dispatcher, the view model scope.
        Log.d(logTag, "getLinkToken: ")
        welmebexApi.getBrokerageLinkToken("com.welmebex.android")
    }.getBodyOrReport { onResponse(logTag, it, "getLinkToken") }

    fun continueAfterLinkSuccess(success: LinkSuccess) {
        Log.d(logTag, "continueAfterLinkSuccess: action = $actionType")
        // Routes the Plaid result by the same action type that chose the starting flow in init.
        when (actionType) {
            HeadlessPlaidFragment.ActionType.INITIAL_IMPORT -> continueInitialImport(success)
            HeadlessPlaidFragment.ActionType.SYNC_PORTFOLIO -> continueAfterPortfolioSync(success)
            else -> {}
        }
    }

    private fun continueInitialImport(success: LinkSuccess) {
        Log.d(logTag, "continueInitialImport: ")
        // The Plaid public token is what gets sent to the server. Without an institution name the
        // method returns without posting any event.
        val accessToken = success.publicToken
        val brokerName = success.metadata.institution?.name ?: return
        viewModelScope.launch { importPortfolio(accessToken, brokerName) }
    }

    /**
     * The server reply is a list. Its first element becomes the selected portfolio, and an empty
     * list leaves the selection unchanged. An error response is reported through onResponse and
     * returns before the refresh or any event.
     */
    suspend fun importPortfolio(accessToken: String, brokerName: String) {
            _showLoading.value = true
            val response = welmebexApi.addSyncedBrokeragePortfolios(
                    PlaidPortfolioWithTokenRequest(accessToken, brokerName)
                ).getBodyOrReport {
                onResponse(logTag, it, "createLinkedPortfolio")
            } ?: return

            // The store is refreshed before the selection is set and before ImportSuccess is
            // posted.
            portfoliosProvider.syncPortfolios()
            response.firstOrNull()?.let { portfoliosProvider.setSelectedPortfolioId(it) }

            _showLoading.value = false
            EventBus.getDefault().post(PortfolioSyncedEvent())
            _plaidEvent.value = PlaidEvent.ImportSuccess(brokerName)
    }

    private fun continueAfterPortfolioSync(success: LinkSuccess) {
        Log.d(logTag, "continueAfterPortfolioSync: ")
        viewModelScope.launch { syncPortfolio(success) }
    }

    suspend fun syncPortfolio(success: LinkSuccess) {
            _showLoading.value = true
            val accessToken = success.publicToken

            // After the user re-links, only a Success response reruns the whole sync flow to pull
            // fresh status and data. Other responses are reported and close Plaid.
            val response = welmebexApi.updateSyncedPortfoliosWithNewToken(
                UpdateSyncedPortfoliosWithNewTokenRequest(accessToken, portfolioId!!)
            )
            _showLoading.value = false
            // A success reruns initializePortfolioSyncFlow, which reads the status again. If it is
            // now ACTIVE, the sync endpoint is called and PortfolioUpdated is posted. If it is
            // still NEED_SYNC, SyncNeeded is posted once more.
            if (response is NetworkResponse.Success) {
                initializePortfolioSyncFlow(portfolioId)
            } else {
                onResponse(logTag, response, "updateSyncedPortfoliosWithNewToken")
                _plaidEvent.value = PlaidEvent.ClosePlaid
            }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory{
        fun create(type: HeadlessPlaidFragment.ActionType, portfolioId: Int?): PlaidViewModel
    }

    companion object {
        /**
         * Wraps the assisted factory in a ViewModelProvider.Factory so the type and portfolio id
         * reach the constructor through the normal view-model lookup.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            type: HeadlessPlaidFragment.ActionType,
            portfolioId: Int?
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // Each call builds a new PlaidViewModel whatever modelClass asks for, and the cast to
            // T is unchecked.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(type, portfolioId) as T
            }
        }
    }
}
