/*
 * Polls three quote sources every ten seconds while the banner LiveData is observed, and emits one
 * combined list each time: index quotes, then futures quotes, then a single BTC-USD entry. Futures
 * are requested only inside an Eastern-time window, and each futures pass posts to hasFutures
 * whether any futures came back. Failed responses go through onResponse to an ApiErrorHandler. A
 * source whose body is null adds nothing, so the other sources still show.
 */
package com.welmebex.android.ui.main.indexbanner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.models.FeaturedIndexModel
import com.welmebex.android.models.calculatePercentChange
import java.time.DayOfWeek
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import logging.AppLogger

class IndexBannerViewModel(private val api: WelmeBexApi) : ViewModel(), NetworkCallback {

    private val errorLogger = ApiErrorHandler()

    val tag = this::class.simpleName ?: "Unspecified"

    /**
     * Stays null until the first futures pass finishes, so observers can tell "not yet known" from
     * "no futures".
     */
    private val hasFutures = MutableLiveData<Boolean?>(null)

    /**
     * Repeated values are suppressed, so the same false posted every ten seconds notifies
     * observers only once.
     */
    val futuresVisible = hasFutures.distinctUntilChanged()

    companion object

    private val refreshInterval = 10.toDuration(DurationUnit.SECONDS)

    // Reloads the banner quotes periodically while the LiveData is observed
    val cryptoStocks = liveData(Dispatchers.IO) {
        // The loop ends only when the liveData builder cancels its block, which it does once it
        // has had no observers for its timeout.
        while (true) {
            // The three fetches run one after another, and their lists are concatenated in this
            // fixed order.
            emit(
                getIndexPrices(this@IndexBannerViewModel) +
                    getFutureQuotes(this@IndexBannerViewModel) +
                    getCryptoStocks(this@IndexBannerViewModel)
            )
            delay(refreshInterval)
        }
    }

    private val estZone = ZoneId.of("America/New_York")

    private suspend fun getFutureQuotes(model: IndexBannerViewModel): List<FeaturedIndexModel> {

        AppLogger.log("getFutureQuotes")
        return with(model) {

            // The device's current instant is shifted into New York time, so daylight saving
            // follows that zone's rules.
            val estNow = ZonedDateTime.now(ZoneId.systemDefault()).withZoneSameInstant(estZone)
            val estDay = estNow.dayOfWeek

            AppLogger.log("showFutures est time $estNow, est day of week $estDay")

            // Saturday never shows futures. Sunday shows them from 20:00. Friday shows them only
            // before 9:30. Other days show them from 20:00 or before 9:30. For example, Tuesday
            // 21:15 shows them, while Tuesday 9:30 and Friday 20:30 do not.
            val canShow = when (estDay) {
                DayOfWeek.SUNDAY -> {
                    estNow.hour >= 20
                }

                DayOfWeek.SATURDAY -> {
                    false
                }

                DayOfWeek.FRIDAY -> {
                    estNow.hour < 9 || (estNow.hour == 9 && estNow.minute < 30)
                }

                else -> {
                    estNow.hour >= 20 || estNow.hour < 9 || (estNow.hour == 9 && estNow.minute < 30)
                }
            }

            AppLogger.log("showFutures canShow = $canShow")
            // Outside the window false is still posted, so a futures row shown earlier is hidden.
            if (!canShow) {
                return@with emptyList<FeaturedIndexModel>().also {
                    hasFutures.postValue(it.isNotEmpty())
                }
            }

            val response = api.getFutureQuotes("SP500F,DOWF,NASDAQF")
            // Quotes are kept only if the first quote reports its market open; otherwise the list
            // is empty and hasFutures becomes false.
            return@with (response.getBodyOrReport { onResponse(tag, it, "getFutureQuotes") }?.quotes
                ?.takeIf {
                    it.firstOrNull()?.isMarketOpen ?: false
                }?.map { FeaturedIndexModel(it, true) } ?: emptyList()).also {
                hasFutures.postValue(it.isNotEmpty())
            }

        }
    }


    private suspend fun getIndexPrices(model: IndexBannerViewModel): List<FeaturedIndexModel> {

        AppLogger.log("getIndexQuotes")
        return with(model) {
            val response =
                api.getRealTimeQuotes(
                    "^NDX,^DJI,^IN,^RUT,^TNX,GLD"
                )
            val body = response.getBodyOrReport { onResponse(tag, it, "getRealTimeQuotes") }
            val size = body?.quotes?.size
            AppLogger.log("getIndexPrices: size = $size")

            // Index entries are built with false, whereas futures entries are built with true.
            val quotes = body?.quotes?.map { FeaturedIndexModel(it, false) } ?: emptyList()
            AppLogger.log("mapped indexes: $quotes")
            quotes
        }
    }

    private suspend fun getCryptoStocks(model: IndexBannerViewModel): List<FeaturedIndexModel> {

        AppLogger.log("getCryptoStocks")
        return with(model) {
            val response =
                api.getFuturesIntraday()
            val body =
                response.getBodyOrReport { onResponse(tag, it, "getFuturesIntraday") }
            // Only the first item with symbol BTC-USD is used.
            val item = body?.find { it.symbol == "BTC-USD" }
            AppLogger.log("getFuturesIntraDay: $item")
            item
                ?.let {
                    val name = FeaturedIndexModel.describeTicker(it.symbol)
                    // priceChange is 0.0 unless both prices are present and non-zero; for example,
                    // last 100.0 and previous 95.0 give 5.0.
                    val r = FeaturedIndexModel(
                        price = it.lastPrice ?: 0.0,
                        priceChange = (
                                if (it.lastPrice != null &&
                                    it.lastPrice != 0.0 &&
                                    it.previousClose != null &&
                                    it.previousClose != 0.0
                                ) it.lastPrice.minus(it.previousClose)
                                else null
                                ) ?: 0.0,
                        percentChange = calculatePercentChange(it.lastPrice, it.previousClose) ?: 0.0,
                        name = name
                    )
                    listOf(r)
                } ?: emptyList()
        }
    }

    /**
     * Satisfies NetworkCallback so the getBodyOrReport lambdas can report through this ViewModel.
     */
    override fun onResponse(tag: String, errorResponse: NetworkResponse<*, *>, callName: String) {
        errorLogger.onResponse(tag, errorResponse, callName)
    }

}
