package com.welmebex.android.ui.selriro.fennofen

import com.welmebex.android.R
import analytics.AnalyticsTracker
import android.graphics.drawable.Drawable
import androidx.lifecycle.SavedStateHandle
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import app.chart2.SelriRoViewModel
import app.portfolio.ExpertsProvider
import app.portfolio.StockDataRepository
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.RatingType
import com.welmebex.android.models.ExpertEntryData.AnalystBloggerMarkerData
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.ExpertPerformanceTable.AnalystBloggerPerformance
import com.welmebex.android.models.FennoFenModel
import com.welmebex.android.models.SelriRoModel
import com.welmebex.android.models.StockCoverageItem
import com.welmebex.android.models.TickerOnExpertChart
import fennofen.LambdaDispatcher
import fennofen.SelriRoLoader
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import resources.AppSettings
import resources.ResourceAccess

/**
 * An analyst's or blogger's profile: the expert's performance, rating distribution, coverage and
 * best rating, the stocks the expert covers, and the expert's ratings on a stock's price chart.
 */
class FennoFenProfileViewModel(
    savedStateHandle: SavedStateHandle,
    analytics: AnalyticsTracker,
    val resourceWrapper: ResourceAccess,
    settingsRepository: AppSettings,
    api: WelmeBexApi,
    expertsProvider: ExpertsProvider,
    dataStore: StockDataRepository
) : SelriRoViewModel(
    api,
    expertsProvider,
    settingsRepository,
    dataStore,
    analytics,
    savedStateHandle.get<ExpertParcel>("expertData")?.let { SelriRoModel.fromParcel(it) }
        ?: SelriRoModel.createEmpty(ExpertType.ANALYST, null)
) {

    val tag = FennoFenProfileViewModel::class.simpleName ?: "Unspecified"

    /** Null until the expert's info has loaded. */
    val modelFlow = MutableStateFlow<FennoFenModel?>(null)

    val performanceFlow = MutableStateFlow(AnalystBloggerPerformance(initialModel.name))

    /** Null until the covered stocks have loaded. */
    val stockCoverageFlow = MutableStateFlow<List<StockCoverageItem>?>(null)

    /** The profile's expert: the account its filter and share events name. */
    val account: SelriRoModel get() = selriRo.value

    /** The screen the analytics events name. */
    val screenName: String get() = tag

    private val uiEventChannel = Channel<FennoFenUiEvent>(Channel.BUFFERED)

    /** One-off actions for the fragment to run (filter sheet, a rating's article). */
    val uiEvents = uiEventChannel.receiveAsFlow()

    /** The follow button: follows the profile's expert, or stops following. */
    fun onFollowClicked(expert: SelriRoModel) {
        if (expert.name == account.name) followExpert()
    }

    /** A blogger's rating: opens its article, when the rating has one. */
    fun onBlogClicked(rating: AnalystBloggerMarkerData) {
        if (rating.articleUrl != null) uiEventChannel.trySend(FennoFenUiEvent.OpenArticle(rating))
    }

    /** The coverage list's sort: each click turns the list's order the other way round. */
    fun onSortClick() {
        stockCoverageFlow.value = stockCoverageFlow.value?.reversed()
    }

    fun onFilterClicked(acct: SelriRoModel) {
        uiEventChannel.trySend(FennoFenUiEvent.ExpandFilters(acct))
    }

    private val markerIcons: Map<RatingType, Drawable?> by lazy {
        @Suppress("UNCHECKED_CAST")
        LambdaDispatcher(this, 0).buildIconMap() as Map<RatingType, Drawable?>
    }

    override suspend fun loadExperts() {
        SelriRoLoader(this).load()
    }

    /**
     * The covered stock's quote and the expert's record on it; null for a stock the expert does
     * not cover.
     */
    override suspend fun fetchTickerOnChart(ticker: String): TickerOnExpertChart? {
        val stock = stockCoverageFlow.value?.find { it.ticker == ticker } ?: return null
        return TickerOnExpertChart(
            ticker = ticker,
            price = stock.price,
            currency = stock.currency,
            changePercent = stock.changePercent,
            changeAmount = stock.changeAmount,
            avgReturn = stock.avgReturn,
            successCount = stock.goodRatings,
            totalCount = stock.totRatings,
            isTraded = stock.isTraded,
            hasProfile = stock.isTradedWithProfile,
            stockType = stock.stockType
        )
    }

    /**
     * The expert's ratings on [ticker] as chart markers, oldest first; ratings without a date or
     * an icon are left out.
     */
    override suspend fun fetchPriceHistory(ticker: String): List<AnalystBloggerMarkerData> {
        val info = expertApi.getExpertStockInfo(initialModel.name.replace(' ', '-'), ticker, "NAIVE", "YEAR")
            .getBodyOrReport { onResponse(tag, it, "getExpertStockInfo") }
        return info?.ratings.orEmpty().mapNotNull { rating ->
            val date = rating.ratingDate ?: return@mapNotNull null
            val type = rating.ratingId ?: RatingType.NONE
            val icon = markerIcons[type] ?: return@mapNotNull null
            // The rating's colour as ratingColor gives it on screen: buy green, sell red, others grey.
            val color = resourceWrapper.getColor(
                when (type) {
                    RatingType.BUY -> R.color.success_green
                    RatingType.SELL -> R.color.warning_red
                    else -> R.color.text_grey
                }
            )
            AnalystBloggerMarkerData(icon, date, color, type, rating.actionId, rating.link)
        }.sortedBy { it.date }
    }
}
