package com.welmebex.android.ui.selriro.cyrato

import analytics.AnalyticsTracker
import android.graphics.drawable.Drawable
import androidx.lifecycle.SavedStateHandle
import app.api.WelmeBexApi
import api.bodyOrReport
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.CyraToAction
import com.welmebex.android.models.ExpertEntryData
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.SelriRoModel
import com.welmebex.android.models.CyraToRemainingData
import com.welmebex.android.models.TickerOnExpertChart
import com.welmebex.android.ui.colorRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import profile.ExpertProfileViewModel
import providers.DataSource2
import app.portfolio.ExpertsProvider
import reporting.ReportTag
import resources.AppSettings
import resources.ResourceAccess
import sorting.FinancialDataEntriesSortComparator
import java.time.LocalDateTime

class CyraToProfileViewModel(
    savedStateHandle: SavedStateHandle,
    analytics: AnalyticsTracker,
    private val wrapper: ResourceAccess,
    settingsRepository: AppSettings,
    api: WelmeBexApi,
    expertsProvider: ExpertsProvider,
    dataStore: DataSource2
) : ExpertProfileViewModel(api, expertsProvider, settingsRepository, dataStore, analytics,
    savedStateHandle.get<ExpertParcel>("cyraTo")?.let {
        /**
         * A passed parcel takes priority; otherwise an empty institutional profile is built from
         * the "hf_manager_name" argument.
         */
        SelriRoModel.fromParcel(it)
    } ?: SelriRoModel.createEmpty(
        ExpertType.INSTITUTIONAL,
        savedStateHandle["hf_manager_name"]
    )
) {

    override val tag: String = CyraToProfileViewModel::class.simpleName ?: "Unspecified"

    override val chartFlow = MutableStateFlow<IntervalChart?>(null)

    override val remainingData = MutableStateFlow<CyraToRemainingData?>(null)

    /** bar marker icons, created as lazy so they're not created until needed **/
    private val markerIcons: Map<CyraToAction, Drawable> by lazy {
        // Actions with no markerRes, or whose drawable can't be loaded, are left out, so lookups
        // for them return null.
        CyraToAction.values().mapNotNull { action ->
            action.markerRes?.let { res ->
                wrapper.getDrawable(res)?.let { action to it }
            }
        }.toMap()
    }

    override suspend fun fetchPriceHistory(range: String): List<ExpertEntryData> {
        // Results are cached per range, so a range is fetched only once; an empty list is cached
        // the same way.
        return chartsByRange[range] ?: run {
            // The API expects spaces in the manager name as hyphens, e.g. "Example Capital"
            // becomes "Example-Capital".
            val managerNameStr = initialModel.name.replace(' ', '-')

            val response = expertApi.getHedgeFundsOnStock(managerNameStr, range)
                .bodyOrReport(ReportTag.HEDGE_FUNDS_ON_STOCK)

            val markers = response?.mapNotNull { item ->

                val ts: LocalDateTime? = item.effectiveTimestamp
                val icon = item.portfolioActionID?.let { markerIcons[it] }


                body@{
                    val color = item.portfolioActionID.colorRes
                    // A marker is kept only when it has a timestamp, a drawable and a known
                    // action; anything else returns null and mapNotNull drops it.
                    if (ts != null && icon != null && item.portfolioActionID != null && item.portfolioActionID != CyraToAction.UNKNOWN) {
                        ExpertEntryData.CyraToMarkerData(
                            icon,
                            ts,
                            wrapper.getColor(color),
                            item.portfolioActionID
                        )
                    } else null


                }.invoke()
            }?.sortedWith(FinancialDataEntriesSortComparator()) ?: emptyList()

            chartsByRange[range] = markers
            markers
        }
    }

    override suspend fun fetchTickerOnChart(ticker: String): TickerOnExpertChart? {
        // Returns null until loadExperts has filled remainingData, and for tickers that aren't
        // among its stocks.
        val stock = remainingData.value
            ?.stocks
            ?.find {
                it.ticker == ticker
            } ?: return null

        // get realtime quote
        val quoteResponse = expertApi.getRealTimeQuotes(ticker).bodyOrReport(ReportTag.REAL_TIME_QUOTES)
        // Only the first quote is used; if the request fails, price fields stay null but the
        // ticker is still returned.
        val quote = quoteResponse?.quotes?.firstOrNull()

        return TickerOnExpertChart(
            ticker = ticker,
            price = quote?.price,
            currency = quote?.currency,
            percentChange = quote?.changePercent,
            difference = quote?.changeAmount,
            illiquidReason = null,
            iliquidTitle = null,
            token = null,
            stock.isTraded,
            stock.hasProfile,
            stock.stockType
        )
    }

    override suspend fun loadExperts() {
        withContext(Dispatchers.IO) {
            remainingData.value = expertApi.getCyraToRemainingData(initialModel.name)
        }
    }
}
