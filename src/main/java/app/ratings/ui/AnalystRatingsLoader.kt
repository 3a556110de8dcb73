/*
 * Loads analyst recommendations for one country and pairs each with a real-time quote.
 * fetchAnalystRatings asks the API and, on success, passes the analyst list (empty if absent) to
 * buildRatingModels. Any other response goes to vm.onResponse and yields null. buildRatingModels
 * collects distinct tickers, fetches their quotes in batches of 100 on the IO dispatcher, and
 * indexes the quotes by ticker.
 */
package app.ratings.ui

import android.util.Log
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.models.DailyAnalystsRatingsModel
import com.welmebex.android.network.responses.ExpertRecommendationResponseItem
import com.welmebex.android.ui.dailyanalystsratings.DailyAnalystsRatingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchAnalystRatings(
    vm: DailyAnalystsRatingsViewModel,
    countryValue: String
): List<DailyAnalystsRatingsModel>? {
    val da = vm.api.requestRecommendations(
        countryValue,
        ""
    )
    return when (da) {
        is NetworkResponse.Success -> {
            Log.d(vm.tag, "successfully fetched $countryValue data")
            buildRatingModels(vm, da.body.analysts ?: emptyList())
        }
        else -> {
            vm.onResponse(
                vm.tag,
                da,
                "getAnalystRatingsForCountry for $countryValue"
            )
            null
        }
    }
}

suspend fun buildRatingModels(
    vm: DailyAnalystsRatingsViewModel,
    experts: List<ExpertRecommendationResponseItem?>,
): List<DailyAnalystsRatingsModel> {

    val tickerCollection = experts.mapNotNull {
        it?.stockTicker
    }.toSet()

    val quotes = withContext(Dispatchers.IO) {
        batchedQuotesCoroutine(tickerCollection, 100, vm.api, vm)
    }.filterNotNull().flatten().associateBy { it.ticker }

    // When no quote arrives at all, the result is empty even though there are experts.
    if (quotes.isEmpty()) {
        return emptyList()
    }

    // Output keeps the order and count of experts, null entries included; an expert without a
    // matching quote gets a null quote.
    return experts.map {
        DailyAnalystsRatingsModel(it, quotes[it?.stockTicker])
    }
}
