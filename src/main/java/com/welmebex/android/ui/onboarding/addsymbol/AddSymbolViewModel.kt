/*
 * Holds the onboarding watchlist state for AddSymbolFragment and does its portfolio and account
 * calls. The holdings flow follows the positions of whichever portfolio is selected. It filters
 * both ticker lists: stocks, parsed from remote config, and popularStocks, built from search
 * results written into popularTickers. So a ticker drops out of both lists as soon as it is held.
 * Adding and removing stocks go through PortfolioRepositoryImpl on the current selected id.
 * runInitiationProcess creates a temporary user when logged out and resets local portfolio state.
 * Failed API responses reach ApiErrorHandler through the NetworkCallback override.
 */
package com.welmebex.android.ui.onboarding.addsymbol

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.binding2.ResultRace
import app.api.getBodyOrReport
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.haroldadmin.cnradapter.NetworkResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.entities.UserCredentials
import com.welmebex.android.models.AddTicker
import com.welmebex.android.models.HoldingsRefresh
import com.welmebex.android.models.PopularStockItem
import com.welmebex.android.models.SearchItem
import com.welmebex.android.network.requests.TempUserRequest
import java.io.EOFException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import logging.AppLogger
import app.userprofile.toUserProfile
import app.events.EventBus
import app.portfolio.NotificationTokenManager
import app.portfolio.PortfolioRepositoryImpl
import app.portfolio.PortfoliosProvider
import resources.AppSettings
import analytics.AnalyticsTracker

/**
 * moshi is used only while building stocks, so it is not kept as a property.
 */
class AddSymbolViewModel(
    moshi: Moshi,
    val api: WelmeBexApi,
    private val portfolioDetailDataProvider: PortfolioRepositoryImpl,
    private val portfoliosProvider: PortfoliosProvider,
    val settingsRepository: AppSettings,
    private val analytics: AnalyticsTracker,
    private val notificationsProvider: NotificationTokenManager
) : ViewModel(),
    NetworkCallback {

    val tag = AddSymbolViewModel::class.simpleName ?: "Unspecified"
    private val cache = ApiErrorHandler()

    /** Runs the search of the symbol box (SearchQueryChangedCoroutine) one query after another. */
    val cacheHelper = ResultRace()

    companion object {
        // Remote config key whose value is parsed as a JSON array of ticker strings.
        private const val PARAM_POPULAR_STOCKS = "onboarding_popular_tickers"
    }

    /**
     * flatMapLatest drops the previous portfolio's positions flow when the selected id changes.
     * stateIn starts from an empty list and collects upstream only while something subscribes.
     */
    private val holdings = portfoliosProvider.selectedId.flatMapLatest {
        portfolioDetailDataProvider.positionsFlow(it)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    val isLoading = MutableLiveData(false)

    val showBackButton = settingsRepository.isProUser()

    /**
     * A JSON null gives an empty list, and a missing or malformed value throws and is caught, so
     * stocks never fails to build.
     */
    val stocks: LiveData<List<PopularStockItem>> = kotlin.run {
        val type = Types.newParameterizedType(List::class.java, String::class.java)
        val adapter = moshi.adapter<List<String>>(type)
        val popularStocksRaw = try {
            FirebaseRemoteConfig
                .getInstance()
                .getString(PARAM_POPULAR_STOCKS).let {
                    adapter.fromJson(it)
                }?.map {
                    PopularStockItem(it)
                } ?: emptyList<PopularStockItem>()

        } catch (e: Exception) {
            Log.w(tag, "failed reading POPULAR_STOCKS from remote config", e)
            emptyList<PopularStockItem>()
        }

        // flowOf emits once, and combine re-filters on every holdings emission. Example: ["X","Y"]
        // with X held yields [Y].
        combine(flowOf(popularStocksRaw), holdings) { popular, positions ->
            popular.filterNot { item -> positions.any { it.ticker == item.ticker } }
        }.asLiveData().distinctUntilChanged()
    }

    val positions = holdings.asLiveData()

    val isAdding = MutableLiveData(false)

    /**
     * isNewPortfolio is captured before the add. The refresh after a successful add uses the
     * selected id as it is then.
     */
    suspend fun addStockToPortfolio(ticker: String, type: StockTypeId, name: String?) {
        // -2 marks a portfolio that does not exist yet
        val isNewPortfolio = portfoliosProvider.selectedId.value == -2

        // alert limits depend on the plan, matched by its enum position
        val sendAlerts = when (settingsRepository.getPlanType().ordinal) {
            // Example: on a plan with ordinal 2 and 28 positions, alerts are sent; at 29 they are
            // not. Other non-3 plans stop at 5.
            3 -> true
            2 -> holdings.value.size < 29
            else -> holdings.value.size < 5
        }

        Log.d(tag, "addStockToPortfolio: portfolio=${portfoliosProvider.selectedId.value}, ticker=$ticker, stockType=$type, sendAlerts=$sendAlerts")
        val res =   portfolioDetailDataProvider.addStock(portfoliosProvider.selectedId.value, ticker, type, name.orEmpty(), sendAlerts)

        if (res is AddTicker.Success) {
            if (isNewPortfolio) {
                AppLogger.log("refreshing newly added portfolio")
                portfolioDetailDataProvider.updatePortfolioStocksAndData(portfoliosProvider.selectedId.value, HoldingsRefresh.POSITIONS_ONLY)
            }
        }
    }

    /**
     * Returns without any call when the ticker is not among the current positions or positions has
     * no value yet.
     */
    suspend fun removeStock(ticker: String) {
        val position = positions.value?.firstOrNull { it.ticker == ticker } ?: return

        val portfolioId = portfoliosProvider.selectedId.value
        // The position's assetId is sent with a null purchase price; the result is only logged.
        val res = portfolioDetailDataProvider.updateStockInPortfolio(
            portfolioId,
            ticker = ticker,
            stockId = position.assetId,
            stockPurchasePrice = null
        )

        Log.d(tag, "removeStock: success = $res")
    }

    val popularTickers = MutableStateFlow<List<SearchItem.Stock>>(emptyList())

    /**
     * distinctBy keeps the first item for each ticker, then held tickers are removed. Example: [A,
     * A, B] with A held gives [B].
     */
    val popularStocks = combine(
        popularTickers.mapLatest { items -> items.distinctBy { it.ticker } },
        holdings
    ) { items, positions ->
        items.filterNot { item -> positions.any { it.ticker == item.ticker } }
    }.asLiveData()

    private val eventHolder = EventBus()

    /**
     * Returns true when the user is already logged in or the temporary user was created. Returns
     * false when the request yields no body.
     */
    suspend fun runInitiationProcess(): Boolean {
        if (settingsRepository.isLoggedOut()) {
            val token = settingsRepository.getDeviceId()
            val fcmToken = notificationsProvider.fetchToken()
            val res = api.createTemporaryUser(
                TempUserRequest(token, fcmToken)
            )

            // The lambda hands a failed response to onResponse, which forwards it to
            // ApiErrorHandler.
            val body = res.getBodyOrReport { onResponse(tag, it, "createTemporaryUser") }

            if (body != null) {
                AppLogger.log("runInitiationProcess: create temp user")
                val credentials = body.credentials.let {
                    UserCredentials(
                        email = it.email,
                        password = it.password
                    )
                }

                // Credentials are saved before the profile and portfolio reset, so later calls can
                // use the new user.
                settingsRepository.credentialsStore.save(credentials)

                if (body.settings != null) {
                    settingsRepository.setUserProfile(body.settings.toUserProfile())
                } else {
                    settingsRepository.setUserProfile( null)
                }

                // Local portfolios are cleared, id 0 is selected and both analytics counts start
                // at zero for the new user.
                portfoliosProvider.deleteAllPortfolios()
                portfoliosProvider.setSelectedPortfolioId(0)
                analytics.setUserProperty("stocks_in_portfolios", "0")
                analytics.setUserProperty("stocks_in_watchlist", "0")

                return true
            }
        } else {
            return true
        }

        return false
    }

    override fun onResponse(tag: String, errorResponse: NetworkResponse<*, *>, callName: String) {
        cache.onResponse(tag, errorResponse, callName)
    }

}
