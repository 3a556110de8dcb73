/*
 * Loads the user's watchlist and turns it into ticker rows with a mutable alert switch, sorted by
 * ticker; a response without a body gives an empty list.
 */
package app.notifications.manage

import timber.log.Timber

import com.welmebex.android.models.TickerWithAlert
import com.welmebex.android.models.getCountryFromTicker
import com.welmebex.android.ui.notifications.manage.ManageNotificationsViewModel
import androidx.compose.runtime.mutableStateOf
import app.api.getBodyOrReport

internal suspend fun loadWatchlistData(viewModel: ManageNotificationsViewModel): List<TickerWithAlert> {
    Timber.d("getWatchlistData")
    // A failed call is reported through the view model's onResponse before the null body falls
    // through to the empty list.
    return viewModel.api.getUserStocksWatchlist().getBodyOrReport { viewModel.onResponse(viewModel.tag, it, "getUserStocksWatchlist") }
        ?.let { data ->
            data.mainData?.mapIndexedNotNull { i, main ->
                val extra = data.extraData?.getOrNull(i) ?: return@mapIndexedNotNull null
                // Main and extra entries are paired by index, so with three main entries and two
                // extra entries the third row is dropped; rows without a ticker or alert setting
                // are dropped too.
                main.ticker ?: return@mapIndexedNotNull null
                // hasProfile needs both a stock type with a stock page and a country that has
                // profiles.
                TickerWithAlert(
                    ticker = main.ticker,
                    company = main.companyName,
                    hasProfile = main.stockTypeId?.hasStockPage() == true &&
                        getCountryFromTicker(main.ticker).hasProfile,
                    sendsAlerts = mutableStateOf(
                        extra.userSetting?.sendAlerts
                            ?: return@mapIndexedNotNull null
                    )
                )

            }?.sortedBy { it.ticker }
        } ?: emptyList()
}
