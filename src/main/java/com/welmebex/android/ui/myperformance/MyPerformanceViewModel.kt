/*
 * Builds the state for a performance screen by joining the selected portfolio with the
 * portfolio-activity filter into a MyPerformanceStateModel, then keys each screen section's
 * LiveData on that state through PortfolioRepository. The filter is shared with
 * PortfolioActivityFilterStore, and the join can rewrite and save it. The toolbar title, pager tab
 * and comparison overlay are MediatorLiveData built from other fields, so the fields in init must
 * be assigned in their current order. Privacy toggling runs in viewModelScope, and its outcomes go
 * out through a channel.
 */
package com.welmebex.android.ui.myperformance

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.welmebex.android.entities.PrivacyLevel
import com.welmebex.android.models.BestTradeModel
import com.welmebex.android.models.BetaModel
import com.welmebex.android.models.GlobalSingleChoiceFilter
import com.welmebex.android.models.MeasuredPerformanceModel
import com.welmebex.android.models.MyPerformanceStateModel
import com.welmebex.android.models.MyProfileModel
import com.welmebex.android.models.PeRatioModel
import com.welmebex.android.models.PerformanceModel
import com.welmebex.android.models.PerformanceRankingModel
import com.welmebex.android.models.PortfolioActivity
import com.welmebex.android.models.PortfolioDividendsModel
import com.welmebex.android.models.PortfolioModel
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.filters.PortfolioActivityFilterStore
import app.portfolio.PortfolioRepository
import app.portfolio.PortfoliosProvider
import com.haroldadmin.cnradapter.NetworkResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import resources.AppSettings

/**
 * The opt-in covers flatMapLatest, which the init block uses for every flow that is switched by
 * portfolio or state.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class MyPerformanceViewModel @Inject constructor(
    val settingsRepository: AppSettings,
    private val portfoliosProvider: PortfoliosProvider,
    private val performanceDataProvider: PortfolioRepository,
    filterCache: PortfolioActivityFilterStore
) : ViewModel(), NetworkCallback {

    /**
     * onResponse forwards network error responses to this handler.
     */
    val errorHandler = ApiErrorHandler()
    private val tag = MyPerformanceViewModel::class.simpleName ?: "Unspecified"

    /**
     * Read once at construction. The !! throws if the store holds no filter, and the cast throws
     * if the filter is another subtype.
     */
    val portfolioActivityFilter = filterCache.portfolioActivity
        .get()!! as GlobalSingleChoiceFilter.PortfolioActivityFilter

    /**
     * Emits only once the filter's LiveData has a value, so the combine in init waits for it
     * before producing a state.
     */
    private val portfolioActivityPassThruFlow = portfolioActivityFilter.liveData.asFlow()

    /**
     * The key for most sections: each new distinct state reloads them.
     */
    val stateFlow: Flow<MyPerformanceStateModel>
    val stateData: LiveData<MyPerformanceStateModel>

    val portfolioData: LiveData<PortfolioModel>

    /** Whether the selected portfolio is public (the screen's privacy radio buttons and label). */
    val isPublicPortfolio: LiveData<Boolean>

    val isFollowing: LiveData<Boolean>

    val userLiveData: LiveData<MyProfileModel>

    /**
     * Only 0 and 1 are accepted; any other value makes currentPerformancePagerTab throw.
     */
    val currentStockPickingTabIndex = MutableLiveData(0)


    /**
     * Tracks currentStockPickingTabIndex through the source added in init: 0 maps to STOCK_PICKING
     * and 1 to PORTFOLIO_MANAGEMENT.
     */
    val currentPerformancePagerTab = MediatorLiveData<PerformancePagerStates>()

    enum class PerformancePagerStates {
        STOCK_PICKING,
        PORTFOLIO_MANAGEMENT
    }


    /**
     * Holds "user - portfolio" once both names have arrived.
     */
    val toolbarTitle: MediatorLiveData<String>

    val performanceRankingsSectionData: LiveData<PerformanceRankingModel?>

    val performanceSectionData: LiveData<PerformanceModel?>

    val portfolioDividendModel: LiveData<PortfolioDividendsModel?>
    val portfolioBestTrades: LiveData<BestTradeModel?>
    val portfolioBeta: LiveData<BetaModel?>
    val peRatio: LiveData<PeRatioModel?>

    /**
     * Selects the comparison series in refreshMeasuredPerformance: 0 is snpPerformance, 1 is
     * averagePerformance, 2 is bestPerformingPerformance.
     */
    val performanceReturnTabPosition = MutableLiveData(0)

    val performanceReturnSectionData: LiveData<MeasuredPerformanceModel?>

    /**
     * The first element is the user's own series and the second is the series picked by
     * performanceReturnTabPosition.
     */
    val performanceReturnSectionOverlay:
            MediatorLiveData<Pair<MeasuredPerformanceModel.GroupDataSet?, MeasuredPerformanceModel.GroupDataSet?>>

    /** The screen's one-off navigation requests; MyPerformanceFrag takes each while it is started. */
    val uiEvents = Channel<MyPerformanceUiEvent>(Channel.BUFFERED)

    /** The info button's new-feature tag on the portfolio breakdown, shown until the breakdown has been opened. */
    var showPortfolioBreakdownNewTag = true

    /**
     * An unbuffered channel, so send suspends in togglePortfolioStatus until a collector takes the
     * update, and each update reaches a single collector.
     */
    private val _privacyLevelUpdates = Channel<PrivacyLevelUpdate>()
    val privacyLevelUpdates = _privacyLevelUpdates.receiveAsFlow()

    enum class PrivacyLevelUpdate {
        NOT_LOGGED_IN,
        NONE_PRIVACY,
        UPDATE_ERROR,
        PUBLIC_AGAIN
    }


    init {

        // Choosing another portfolio cancels observation of the previous one. Nulls are dropped,
        // so nothing is emitted until the portfolio exists.
        val getPortfolio: Flow<PortfolioModel> = portfoliosProvider.selectedId.flatMapLatest {
            portfoliosProvider.observePortfolio(it).filterNotNull()
        }

        val sharedStateFlow: Flow<MyPerformanceStateModel> = combine(
            getPortfolio, portfolioActivityPassThruFlow
        ) { portfolio, activity ->
            val showReported: Boolean
            // A validated-only portfolio cannot show reported activity. The shared filter is reset
            // to VALIDATED and saved, and that change flows back into this combine as VALIDATED,
            // which again gives showReported = false.
            if (activity == PortfolioActivity.REPORTED && portfolio.isValidatedOnly) {
                // reported activity isn't available for this portfolio, fall back to validated
                val filter = filterCache.portfolioActivity
                    .get()!! as GlobalSingleChoiceFilter.PortfolioActivityFilter
                filter.liveData.value = PortfolioActivity.VALIDATED
                filterCache.portfolioActivity.save()
                showReported = false
            } else {
                showReported = activity == PortfolioActivity.REPORTED
            }
            val model = MyPerformanceStateModel(portfolio.id, showReported)
            Log.d(tag, "combine portfolio state: $model")
            // Eager sharing starts at construction with a state built from the current selected id
            // and filter, so sections can load before the portfolio itself arrives.
            model
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            MyPerformanceStateModel(portfoliosProvider.selectedId.value, portfolioActivityFilter.liveData.value == PortfolioActivity.REPORTED)
        )

        stateFlow = sharedStateFlow.distinctUntilChanged()

        stateData = stateFlow.asLiveData()

        // Collects getPortfolio on its own, separately from the combine above.
        portfolioData = getPortfolio.asLiveData()

        // distinctUntilChanged means observers fire only when the flag actually flips, not on
        // every portfolio update.
        isFollowing = portfolioData.map { it.isFollowing }.distinctUntilChanged()
        isPublicPortfolio = portfolioData.map { it.isPublic }.distinctUntilChanged()
        // Emits only after both settings flows have emitted, then again whenever either changes.
        userLiveData =
            combine(
                settingsRepository.userCredentials,
                settingsRepository.userProfile
            ) { userProfile, detailedProfile ->
                MyProfileModel(userProfile, detailedProfile)
            }.asLiveData()


        // Throws for any index other than 0 or 1.
        currentPerformancePagerTab.addSource(currentStockPickingTabIndex) { tabIndex ->
            currentPerformancePagerTab.value = when(tabIndex) {
                0 -> PerformancePagerStates.STOCK_PICKING
                1 -> PerformancePagerStates.PORTFOLIO_MANAGEMENT
                else -> throw IllegalStateException("Invalid tab index of $tabIndex")
            }
        }

        toolbarTitle = MediatorLiveData()
        // These locals are captured by both source lambdas and keep the latest user name and
        // portfolio name between updates.
        var userNameState: String? = null
        var portfolioNameState: String? = null

        toolbarTitle.addSource(userLiveData) {
            userNameState = it.userName
            combineTitles(userNameState, portfolioNameState, toolbarTitle)
        }

        toolbarTitle.addSource(portfolioData) {
            portfolioNameState = it?.portfolioName
            combineTitles(userNameState, portfolioNameState, toolbarTitle)
        }

        // map computes one ranking per state. Unlike the flatMapLatest sections, a newer state
        // does not cancel a call already in progress.
        performanceRankingsSectionData = stateData.asFlow()
            .map { performanceDataProvider.getRanking(it) }
            .asLiveData()

        // getPerformance returns a Flow. A new state cancels the previous collection so stale data
        // is not shown.
        performanceSectionData =
            stateFlow
                .flatMapLatest { performanceDataProvider.getPerformance(it) }
                .asLiveData()

        portfolioDividendModel = stateFlow.map { performanceDataProvider.getDividends(it) }.asLiveData()

        portfolioBestTrades = stateFlow.map { performanceDataProvider.getBestTrade(it) }.asLiveData()

        portfolioBeta = stateFlow.flatMapLatest { performanceDataProvider.getBeta(it) }.asLiveData()

        // Keyed on the selected id alone, so changing the activity filter does not reload it.
        // PeRatioModel(null, null) is the first value until the repository answers.
        peRatio = portfoliosProvider.selectedId
            .map { performanceDataProvider.getPeRatio(it) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, PeRatioModel(null, null))
            .asLiveData()

        performanceReturnSectionData = stateFlow
            .flatMapLatest { performanceDataProvider.getMeasuredPerformance(it) }
            .asLiveData()

        // The overlay is recomputed whenever the tab position or the measured data changes.
        performanceReturnSectionOverlay = MediatorLiveData()
        performanceReturnSectionOverlay.apply {
            addSource(performanceReturnTabPosition) {
                refreshMeasuredPerformance(this@MyPerformanceViewModel, performanceReturnSectionOverlay)
            }
            addSource(performanceReturnSectionData) {
                refreshMeasuredPerformance(this@MyPerformanceViewModel, performanceReturnSectionOverlay)
            }
        }

    }

    override fun onResponse(tag: String, errorResponse: NetworkResponse<*, *>, message: String) {
        errorHandler.onResponse(tag, errorResponse, message)
    }

    // posts "user - portfolio" once both parts are known
    private fun combineTitles(me: String?, other: String?, data: MediatorLiveData<String>) {
        // For example, "user" and "Main" post "user - Main", and a null for either name leaves the
        // title unchanged.
        if (me == null || other == null) return
        data.postValue("$me - $other")
    }

    companion object {
        /**
         * Reads the view model's current LiveData values directly, so a source that has not yet
         * delivered counts as null.
         */
        fun refreshMeasuredPerformance(
            viewModel: MyPerformanceViewModel,
            performanceReturnSectionOverlay: MediatorLiveData<
                    Pair<MeasuredPerformanceModel.GroupDataSet?, MeasuredPerformanceModel.GroupDataSet?>
                    >
        ) {
            val measuredModel = viewModel.performanceReturnSectionData.value

            // Never null, since performanceReturnTabPosition starts at 0.
            val tabPos = viewModel.performanceReturnTabPosition.value!!

            val portfolioConstant = 0
            val experts = 1
            val bloggers = 2

            // A null measuredModel gives a null overlay for tabs 0 to 2, and any other tab throws.
            val overlayData = when (tabPos) {
                portfolioConstant -> measuredModel?.snpPerformance
                experts -> measuredModel?.averagePerformance
                bloggers -> measuredModel?.bestPerformingPerformance
                else -> throw IllegalStateException("Tab $tabPos not supported")
            }

            // Changes the label on the model object held by performanceReturnSectionData and falls
            // back to "" while the portfolio is not loaded.
            measuredModel?.myPerformance?.label = viewModel.portfolioData.value?.portfolioName ?: ""

            performanceReturnSectionOverlay.postValue(
                measuredModel?.myPerformance to overlayData
            )
        }
    }
    /**
     * Flips the portfolio between public and private and reports the outcome through
     * privacyLevelUpdates.
     */
    fun togglePortfolioStatus()  {

        // Returns without any event if the portfolio has not loaded or is not editable.
        val portfolio = portfolioData.value ?: return
        if ( ! portfolio.isEditable ) {
            return
        }
        viewModelScope.launch {
            // Temporary users are told to log in, and their privacy level is not touched.
            if (userLiveData.value?.isTemporaryUser == true) {
                _privacyLevelUpdates.send(PrivacyLevelUpdate.NOT_LOGGED_IN)
                return@launch
            }
            // NONE only sends NONE_PRIVACY. The branches for any other level do nothing.
            when (portfolio.privacyLevel) {
                PrivacyLevel.NONE -> {
                    _privacyLevelUpdates.send(PrivacyLevelUpdate.NONE_PRIVACY)
                }
                PrivacyLevel.PUBLIC -> {
                    // Making the portfolio private sends an event only on failure. Making it
                    // public sends PUBLIC_AGAIN on success and UPDATE_ERROR on failure.
                    val succeeded = portfoliosProvider.setPrivacyLevel(
                        portfolio.id,
                        PrivacyLevel.PRIVATE
                    )
                    if (!succeeded) {
                        _privacyLevelUpdates.send(PrivacyLevelUpdate.UPDATE_ERROR)
                    }
                }
                PrivacyLevel.PRIVATE -> {
                    val succeeded = portfoliosProvider.setPrivacyLevel(
                        portfolio.id,
                        PrivacyLevel.PUBLIC
                    )
                    if (succeeded) {
                        _privacyLevelUpdates.send(PrivacyLevelUpdate.PUBLIC_AGAIN)
                    } else {
                        _privacyLevelUpdates.send(PrivacyLevelUpdate.UPDATE_ERROR)
                    }
                }
                else -> {}
            }
        }
    }
}
