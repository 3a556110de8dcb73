package com.welmebex.android.plaid

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import com.plaid.link.result.LinkSuccess
import com.welmebex.android.ImportedPortfoliosSuccess
import com.welmebex.android.UpdatePortfolioAfterSync
import com.welmebex.android.di.WelmebexApi
import com.welmebex.android.models.PortfolioModel
import com.welmebex.android.networking.ApiErrorLogger
import com.welmebex.android.networking.ApiErrorLoggerImp
import com.welmebex.android.networking.PlaidWelmebexApi
import com.welmebex.android.entities.PortfolioSyncStatus
import com.welmebex.android.networking.WelmeBexApi
import com.welmebex.android.networking.requests.PlaidPortfolioUpdateRequerst
import com.welmebex.android.networking.requests.PlaidUpdatePortfolioAfterUpdateRequest
import com.welmebex.android.networking.takeIfSuccess
import com.welmebex.android.providers.PortfolioDetailDataProvider
import com.welmebex.android.providers.PortfoliosProvider
import com.welmebex.android.repositories.SettingsRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Drives the Plaid link flow, either importing new portfolios or syncing an existing one, and
 * reports progress through showLoading, plaidEvent and errorMessage.
 */
class PlaidViewModel @AssistedInject constructor(
    @Assisted val actionType: HeadlessPlaidFragment.ActionType,
    @Assisted val portfolioId: Int?,
    @Assisted val silentUpdate: Boolean,
    @WelmebexApi val welmebexApi: WelmeBexApi,
    val plaidApi: PlaidWelmebexApi,
    val portfoliosProvider: PortfoliosProvider,
    val portfolioDetailDataProvider: PortfolioDetailDataProvider,
    val userSettings: SettingsRepository
) : ViewModel(), ApiErrorLogger by ApiErrorLoggerImp() {

    val TAG = this::class.simpleName ?: "Unspecified"

    private val _showLoading = MutableLiveData(false)
    val showLoading: LiveData<Boolean> = _showLoading

    private val _plaidEvent = MutableLiveData<PlaidEvent>(null)
    val plaidEvent: LiveData<PlaidEvent> = _plaidEvent

    val errorMessage: LiveData<String> = MutableLiveData(null)

    /**
     * This is read once on first use, so later changes to the user settings are not seen.
     */
    val expertId by lazy { userSettings.userDetails.field?.expertId }

    /**
     * The flow for actionType starts as soon as the view model is built. API error messages from
     * handleApiError are routed into errorMessage.
     */
    init {
        setCallback { msg, _, _ ->
            (errorMessage as MutableLiveData).value = msg
        }

        Log.d(TAG, "init: action Type = ${actionType} ")
        when (actionType) {
            HeadlessPlaidFragment.ActionType.INITIAL_IMPORT -> initializeImportFlow()
            HeadlessPlaidFragment.ActionType.SYNC_PORTFOLIO -> initializePortfolioSyncFlow(
                portfolioId
            )
            else -> {}
        }
    }

    private fun initializeImportFlow() {
        Log.d(TAG, "initializeImportFlow: ")
        viewModelScope.launch {
            // Without an expert id no event is posted. This check also keeps the expertId!! in
            // getLinkToken from throwing.
            if (expertId == null) return@launch

            _showLoading.value = true

            val token = getLinkToken() ?: run {
                _plaidEvent.value = PlaidEvent.ClosePlaid
                return@launch
            }

            Log.d(TAG, "initializeImportFlow: expertId = $expertId")
            _plaidEvent.value = PlaidEvent.StartPlaid(token)
        }
    }

    private fun initializePortfolioSyncFlow(portfolioId: Int?) {
        Log.d(TAG, "initializePortfolioSyncFlow: portfolio= $portfolioId")
        if (portfolioId == null) {
            // This runs from init, so a SYNC_PORTFOLIO view model without a portfolio id cannot be
            // constructed.
            throw IllegalStateException("must provide portfolio ID when syncing portfolio")
        }

        viewModelScope.launch {
            if (!silentUpdate) {
                _showLoading.value = true
            }

            val portfoliosResponse =
                takeIfSuccess(welmebexApi.getUserPortfolios()) {
                    handleApiError(TAG, it, "getUserPortfolios")
                } ?: return@launch

            val portfolios = portfoliosResponse.portfolios
                ?: return@launch
            Log.d(TAG,
                "user portfolios: ${portfolios.map { "${it?.name}: ${it?.id}, ${it?.portfolioSyncStatus}\n" }}}"
            )
            val portfolio = portfolios.firstOrNull { it?.id == portfolioId }
                ?: return@launch

            val status = portfolio.portfolioSyncStatus ?: return@launch
            // ACTIVE and FAILED portfolios are updated on the server right away. NEED_SYNC asks
            // the user first through SyncNeeded, and userApprovedSync continues from there. Any
            // other status ends the flow without an event.
            val updatePortfolioResponse = when (status) {
                PortfolioSyncStatus.ACTIVE, PortfolioSyncStatus.FAILED -> plaidApi.updatePortfolio(
                    portfolioId
                )
                PortfolioSyncStatus.NEED_SYNC -> {
                    _plaidEvent.value = PlaidEvent.SyncNeeded
                    return@launch
                }
                else -> {
                    return@launch
                }
            }

            // The list is fetched again before the update result is checked, so this request is
            // made even when the update failed.
            val portfoliosResponseAfterUpdate =
                takeIfSuccess(welmebexApi.getUserPortfolios()) {
                    handleApiError(TAG, it, "getUserPortfolios")
                } ?: return@launch

            val portfoliosAfterUpdate = portfoliosResponseAfterUpdate.portfolios
                ?: return@launch
            Log.d(
                TAG,
                "initializePortfolioSyncFlow: updatePortfolioResponse = $updatePortfolioResponse"
            )
            _showLoading.value = false

            if (updatePortfolioResponse !is NetworkResponse.Success) {
                handleApiError(TAG, updatePortfolioResponse, "updatePortfolio")
            } else {
                // Null entries are dropped before the provider receives the refreshed list.
                portfoliosAfterUpdate.filterNotNull()
                    .map { PortfolioModel(it) }
                    .let { portfoliosProvider.addAllPortfolios(it) }

                EventBus.getDefault().post(UpdatePortfolioAfterSync())
                // A silent update closes Plaid without showing the updated-portfolio message.
                if (!silentUpdate) {
                    _plaidEvent.value = PlaidEvent.PortfolioUpdated(portfolio.siteName ?: "N/A")
                } else {
                    _plaidEvent.value = PlaidEvent.ClosePlaid
                }
            }
        }
    }

    /**
     * This needs portfolioId to be non-null, as the sync flow requires. A missing token closes
     * Plaid.
     */
    fun userApprovedSync(): Job = viewModelScope.launch {
        val newToken = takeIfSuccess(
            plaidApi.getLinkTokenForUpdate(portfolioId!!)
        ) { handleApiError(TAG, it, "getLinkTokenForUpdate") }

        if (newToken == null) {
            _plaidEvent.value = PlaidEvent.ClosePlaid
        } else {
            _plaidEvent.value = PlaidEvent.StartPlaid(newToken)
        }
    }

    /**
     * This runs on the IO dispatcher. It returns null after the error has been passed to
     * handleApiError.
     */
    internal suspend fun getLinkToken() = withContext(Dispatchers.IO) {
        Log.d(TAG, "getLinkToken: ")
        takeIfSuccess(
            plaidApi.getLinkToken(expertId!!, "com.welmebex.android")
        ) { handleApiError(TAG, it, "getLinkToken") }
    }

    fun continueAfterLinkSuccess(success: LinkSuccess) {
        Log.d(TAG, "continueAfterLinkSuccess: action = $actionType")
        when (actionType) {
            HeadlessPlaidFragment.ActionType.INITIAL_IMPORT -> continueInitialImport(success)
            HeadlessPlaidFragment.ActionType.SYNC_PORTFOLIO -> continueAfterPortfolioSync(success)
            else -> {}
        }
    }

    private fun continueInitialImport(success: LinkSuccess) {
        Log.d(TAG, "continueInitialImport: ")
        val accessToken = success.publicToken
        // Without an institution name the import stops before any request or event.
        val brokerName = success.metadata.institution?.name ?: return
        viewModelScope.launch {
            _showLoading.value = true
            val response = takeIfSuccess(
                plaidApi.createLinkedPortfolio(
                    PlaidPortfolioUpdateRequerst(expertId.toString(), accessToken)
                )
            ) {
                handleApiError(TAG, it, "createLinkedPortfolio")
            } ?: return@launch

            portfoliosProvider.refreshPortfolios()
            // Only the first returned portfolio id is selected, after the provider has been
            // refreshed.
            response.portfolioIds?.first()?.let { portfoliosProvider.obneRo(it) }

            _showLoading.value = false
            EventBus.getDefault().post(ImportedPortfoliosSuccess())
            _plaidEvent.value = PlaidEvent.ImportSuccess(brokerName)
        }
    }

    private fun continueAfterPortfolioSync(success: LinkSuccess) {
        Log.d(TAG, "continueAfterPortfolioSync: ")
        viewModelScope.launch {
            _showLoading.value = true
            val accessToken = success.publicToken

            // After the user re-links, only a Success response reruns the whole sync flow to pull
            // fresh status and data. Other responses just hide the spinner.
            val response = plaidApi.updatePortfolioAfterUpdate(
                PlaidUpdatePortfolioAfterUpdateRequest(portfolioId!!.toString(), accessToken)
            )
            _showLoading.value = false
            if (response is NetworkResponse.Success) {
                initializePortfolioSyncFlow(portfolioId)
            }
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory{
        fun create(type: HeadlessPlaidFragment.ActionType, portfolioId: Int?, silentUpdate: Boolean): PlaidViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory,
            type: HeadlessPlaidFragment.ActionType,
            portfolioId: Int?,
            silentUpdate: Boolean
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // modelClass is ignored, and the assisted instance is always returned.
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                return assistedFactory.create(type, portfolioId, silentUpdate) as T
            }
        }
    }
}
