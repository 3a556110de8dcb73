/*
 * Provides the profile screen data for one expert, seeded from a parcel in saved state, or else
 * from an empty institutional model named by the "hf_manager_name" entry. For each range,
 * fetchPriceHistory requests the expert's actions, turns each usable one into a chart marker with
 * an icon and colour, sorts the markers and caches them by range. fetchTickerOnChart combines a
 * stock found in remainingData with a real-time quote. It returns null until remainingData holds
 * that ticker. loadExperts runs CyraToInfoLoader off the main thread.
 */
package com.welmebex.android.ui.selriro.cyrato

import analytics.AnalyticsTracker
import android.graphics.drawable.Drawable
import androidx.lifecycle.SavedStateHandle
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import app.chart2.SelriRoViewModel
import cyrato.CyraToInfoLoader
import fennofen.LambdaDispatcher
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.CyraToAction
import com.welmebex.android.models.ExpertEntryData
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.ExpertPerformanceTable
import com.welmebex.android.models.SelriRoModel
import com.welmebex.android.models.CyraToRemainingData
import com.welmebex.android.models.TickerOnExpertChart
import com.welmebex.android.ui.cyraToColorRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import app.portfolio.StockDataRepository
import app.portfolio.ExpertsProvider
import resources.AppSettings
import resources.ResourceAccess
import sorting.FinancialDataEntriesSortComparator
import java.time.LocalDateTime

class CyraToProfileViewModel(
    savedStateHandle: SavedStateHandle,
    analytics: AnalyticsTracker,
    val resourceWrapper: ResourceAccess,
    settingsRepository: AppSettings,
    api: WelmeBexApi,
    expertsProvider: ExpertsProvider,
    dataStore: StockDataRepository
) : SelriRoViewModel(api, expertsProvider, settingsRepository, dataStore, analytics,
    savedStateHandle.get<ExpertParcel>("cyraTo")?.let {
        /**
         * A parcel under "cyraTo" takes precedence; only without one is the empty model built, and
         * its name may be null.
         */
        SelriRoModel.fromParcel(it)
    } ?: SelriRoModel.createEmpty(
        ExpertType.INSTITUTIONAL,
        savedStateHandle["hf_manager_name"]
    )
) {

    // Passed to onResponse as the label when an API call is reported.
    val tag: String = CyraToProfileViewModel::class.simpleName ?: "Unspecified"

    val chartFlow = MutableStateFlow<ExpertPerformanceTable.CyraToPerformance?>(null)

    // Starts null, and fetchTickerOnChart finds stocks only here.
    val remainingData = MutableStateFlow<CyraToRemainingData?>(null)

    /** bar marker icons, created as lazy so they're not created until needed **/
    private val markerIcons: Map<CyraToAction, Drawable> by lazy {
        // The map is cast as allowing null icons, and actions without a drawable are dropped, so a
        // lookup never yields null for a present key.
        @Suppress("UNCHECKED_CAST")
        (LambdaDispatcher(this, 1).buildIconMap() as Map<CyraToAction, Drawable?>)
            .mapNotNull { (action, icon) -> icon?.let { action to it } }.toMap()
    }

    override suspend fun fetchPriceHistory(range: String): List<ExpertEntryData> {
        // Results are cached per range, so a range is fetched only once; a failed request is not
        // cached, so the range is fetched again next time.
        return chartsByRange[range] ?: run {
            // For example, "Ab Cd" becomes "Ab-Cd" before it is sent as the manager name.
            val managerNameStr = initialModel.name.replace(' ', '-')

            val response = expertApi.getHedgeFundsOnStock(managerNameStr, range)
                .getBodyOrReport { onResponse(tag, it, "getHedgeFundsOnStock") }

            // An item becomes a marker only with a timestamp, a known icon and an action other
            // than UNKNOWN, so the list may be shorter than the response.
            val markers = response?.mapNotNull { item ->

                val ts: LocalDateTime? = item.effectiveTimestamp
                val icon = item.portfolioActionID?.let { markerIcons[it] }


                run body@{
                    // The colour is resolved before the check, so it is computed even for items
                    // that are then dropped.
                    val color = item.portfolioActionID.cyraToColorRes()
                    if (ts != null && icon != null && item.portfolioActionID != null && item.portfolioActionID != CyraToAction.UNKNOWN) {
                        ExpertEntryData.CyraToMarkerData(
                            icon,
                            ts,
                            resourceWrapper.getColor(color),
                            item.portfolioActionID
                        )
                    } else null


                }
            }?.sortedWith(FinancialDataEntriesSortComparator()) ?: return emptyList()

            // A successful response with no usable items caches an empty list, so that range is
            // not requested again.
            chartsByRange[range] = markers
            markers
        }
    }

    override suspend fun fetchTickerOnChart(ticker: String): TickerOnExpertChart? {
        // A null remainingData or a missing ticker returns null before any quote request is made.
        val stock = remainingData.value
            ?.stocks
            ?.find {
                it.ticker == ticker
            } ?: return null

        // get realtime quote
        val quoteResponse = expertApi.getRealTimeQuotes(ticker).getBodyOrReport { onResponse(tag, it, "getRealTimeQuotes") }
        // Only the first quote is used, and a failed request leaves every quote field null while
        // the stock fields are still filled.
        val quote = quoteResponse?.quotes?.firstOrNull()

        // avgReturn, successCount and totalCount are always null for this expert type.
        return TickerOnExpertChart(
            ticker = ticker,
            price = quote?.price,
            currency = quote?.currency,
            changePercent = quote?.changePercent,
            changeAmount = quote?.changeAmount,
            avgReturn = null,
            successCount = null,
            totalCount = null,
            isTraded = stock.isTraded,
            hasProfile = stock.hasProfile,
            stockType = stock.stockType
        )
    }

    override suspend fun loadExperts() {
        // The caller suspends until the load has finished on the IO dispatcher.
        withContext(Dispatchers.IO) {
            CyraToInfoLoader(this@CyraToProfileViewModel).load()
        }
    }
}
