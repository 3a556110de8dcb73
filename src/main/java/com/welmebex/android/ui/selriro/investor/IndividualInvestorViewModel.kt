package com.welmebex.android.ui.selriro.investor

import analytics.AnalyticsTracker
import android.graphics.drawable.Drawable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import app.chart2.SelriRoViewModel
import app.portfolio.ExpertsProvider
import app.portfolio.PortfoliosProvider
import app.portfolio.StockDataRepository
import app.portfolio.StockMarker
import app.selriro.investor.InvestorActionLambda
import app.selriro.investor.updateBioCoroutine
import com.welmebex.android.R
import com.welmebex.android.entities.AssetTransactionType
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.entities.TransactionType
import com.welmebex.android.models.ExpertEntryData
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.ExpertPerformanceTable
import com.welmebex.android.models.IndividualPortfolioRemainingData
import com.welmebex.android.models.MyProfileModel
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.models.SelriRoModel
import com.welmebex.android.models.TickerOnExpertChart
import com.welmebex.android.network.responses.portfolio2.PublicPortfolioResponse
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import com.welmebex.android.models.FollowExpertEvent
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import resources.AppSettings
import resources.ResourceAccess

/**
 * An individual investor's profile: the investor the navigation hands in ("investorPerformance"),
 * their public portfolio as the server gives it (holdings, performance, bio), the bio its owner
 * edits, and the chart of a held stock with the investor's trades on it.
 */
class IndividualInvestorViewModel(
    api: WelmeBexApi,
    settingsRepository: AppSettings,
    val portfolioRepository: PortfoliosProvider,
    expertsProvider: ExpertsProvider,
    dataStore: StockDataRepository,
    val stockMarker: StockMarker,
    val resourceProvider: ResourceAccess,
    analytics: AnalyticsTracker,
    savedStateHandle: SavedStateHandle
) : SelriRoViewModel(
    api,
    expertsProvider,
    settingsRepository,
    dataStore,
    analytics,
    SelriRoModel.fromParcel(savedStateHandle.get<ExpertParcel>("investorPerformance")!!)
) {

    val tag = IndividualInvestorViewModel::class.simpleName ?: "Unspecified"

    val investorInfo: ExpertParcel = savedStateHandle.get<ExpertParcel>("investorPerformance")!!

    val investorName: String get() = selriRo.value.name

    /** The plan tab the profile's locked content opens: the top experts. */
    val planFeatureTab = PlanFeatureTab.EXPERTS

    val isLoggedIn: Boolean get() = !settingsRepository.isGuest()

    /** Whether the signed-in user looks at their own public portfolio. */
    val isMyProfile: Boolean
        get() = settingsRepository.userProfile.value?.userUId?.let { it == investorInfo.uid } == true

    val publicPortfolio = MutableStateFlow<PublicPortfolioResponse?>(null)

    val performanceFlow = MutableStateFlow<ExpertPerformanceTable?>(null)

    /** The portfolio's best trade, gains, allocations and monthly returns, once loaded. */
    val remainingDataFlow = MutableStateFlow<IndividualPortfolioRemainingData?>(null)

    /** The bio as saved; bioField is the text being edited. */
    val userBio = mutableStateOf("")
    val bioField = mutableStateOf("")

    /** Whether the owner is editing the bio; the profile section's action starts it. */
    val isEditingBio = mutableStateOf(false)

    /** String resources of failed actions, shown as toasts by the screen. */
    val errorChannel = Channel<Int>(Channel.BUFFERED)
    val toastFlow = errorChannel.receiveAsFlow()

    // The trade markers' icons per transaction type, read on first use.
    private val markerIcons: Map<AssetTransactionType?, Drawable> by lazy {
        @Suppress("UNCHECKED_CAST")
        InvestorActionLambda(this, 0).invoke() as Map<AssetTransactionType?, Drawable>
    }

    fun onActionClick() {
        bioField.value = userBio.value
        isEditingBio.value = true
    }

    fun saveBio(bio: String) {
        viewModelScope.launch { updateBioCoroutine(this@IndividualInvestorViewModel, bio) }
    }

    override suspend fun loadExperts() {
        val portfolioId = investorInfo.portfolioId ?: return
        val response = expertApi.getPublicPortfolio(portfolioId)
            .getBodyOrReport { onResponse(tag, it, "getPublicPortfolio") } ?: return
        publicPortfolio.value = response
        val user = response.portfolioUserData
        selriRo.value = selriRo.value.copy(
            imageUrl = user?.userPicture?.let { MyProfileModel.buildProfilePicUrl(it) } ?: selriRo.value.imageUrl,
            name = user?.userName ?: selriRo.value.name
        )
        val bio = user?.description.orEmpty()
        userBio.value = bio
        bioField.value = bio
    }

    /**
     * The profile's metrics while the screen collects them: each loaded portfolio gives the
     * performance table (the ranked return and success rate in percent, as the analysts' table
     * shows them) and the remaining data (best trade, gains, allocations, monthly returns).
     */
    suspend fun collectMetrics() {
        publicPortfolio.filterNotNull().collect { response ->
            val stat = response.performanceData?.performanceSummary?.portfolioStat
            performanceFlow.value = ExpertPerformanceTable.AnalystBloggerPerformance(
                name = investorName,
                averageReturn = stat?.averageReturn?.times(100),
                successRate = stat?.successRate?.times(100),
                recsAreTransactions = true
            )
            remainingDataFlow.value = IndividualPortfolioRemainingData(investorName, response)
        }
    }

    /**
     * The follow button's results while the screen collects them (a follow waits until its
     * result is taken): a failed follow or unfollow becomes a toast.
     */
    suspend fun collectEvents() {
        events.collect { event ->
            if (event is FollowExpertEvent.ErrorFollowing) {
                errorChannel.send(
                    if (event.triedToFollow) R.string.dialog_expert_follow_error_title
                    else R.string.dialog_expert_unfollow_error_title
                )
            }
        }
    }

    override suspend fun fetchTickerOnChart(ticker: String): TickerOnExpertChart? {
        // Only stocks the portfolio holds have a chart.
        val holding = publicPortfolio.value?.portfolioData?.holdings?.find { it.ticker == ticker } ?: return null
        val quote = expertApi.getRealTimeQuotes(ticker).getBodyOrReport { }?.quotes?.firstOrNull()
        return TickerOnExpertChart(
            ticker,
            quote?.price,
            quote?.currency,
            quote?.changePercent,
            quote?.changeAmount,
            null,
            null,
            null,
            true,
            true,
            holding.stockTypeId ?: StockTypeId.NONE
        )
    }

    override suspend fun fetchPriceHistory(ticker: String): List<ExpertEntryData>? {
        val portfolioId = investorInfo.portfolioId ?: return null
        val assetId = publicPortfolio.value?.portfolioData?.holdings?.find { it.ticker == ticker }?.id ?: return null
        val asset = expertApi.getPublicPortfolioAsset(portfolioId, assetId)
            .getBodyOrReport { onResponse(tag, it, "getPublicPortfolioAsset") } ?: return null
        // One marker a day: the buy or sell icon when all the day's trades agree, else "many".
        return asset.reportedTransactions.orEmpty().filterNotNull()
            .filter { it.date != null }
            .groupBy { it.date!!.toLocalDate() }
            .map { (_, trades) ->
                val isBuy = trades.all { it.action.isBuy() }
                val isSell = trades.all { it.action?.isBuy() == false }
                val type = if (isBuy || isSell) trades.first().action else null
                ExpertEntryData.InvestorMarkerData(
                    markerIcons[type] ?: markerIcons.getValue(null),
                    trades.first().date!!,
                    resourceProvider.getColor(
                        if (isBuy) R.color.success_green else if (isSell) R.color.warning_red else R.color.text_grey
                    ),
                    trades.groupingBy {
                        if (it.action.isBuy()) TransactionType.INFORMATIVE_BUY else TransactionType.INFORMATIVE_SELL
                    }.eachCount()
                )
            }
            .sortedBy { it.date }
    }

    private fun AssetTransactionType?.isBuy() =
        this == AssetTransactionType.OpenPosition || this == AssetTransactionType.AddShares
}
