package app.notifications.manage

import timber.log.Timber

import com.welmebex.android.models.TickerWithAlert
import com.welmebex.android.models.getCountryFromTicker
import com.welmebex.android.ui.notifications.manage.ManageNotificationsViewModel
import androidx.compose.runtime.mutableStateOf
import network.getBodyOrReport
import sorting.ModelComparator

internal suspend fun loadWatchlistData(viewModel: ManageNotificationsViewModel): List<TickerWithAlert> {
    Timber.d("getWatchlistData")
    // A missing body yields an empty list. Main and extra data are paired by index, and a row
    // lacking its extra entry, ticker or alert setting is dropped.
    return viewModel.notificationsApi.getUserStocksWatchlist().getBodyOrReport(ManageNotificationsCallback(viewModel, 5))
        ?.let { data ->
            data.mainData?.mapIndexedNotNull { i, main ->
                val extra = data.extraData?.getOrNull(i) ?: return@mapIndexedNotNull null
                // This elvis lets later uses of main.ticker treat it as non-null.
                main.ticker ?: return@mapIndexedNotNull null
                TickerWithAlert(
                    ticker = main.ticker,
                    companyName = main.companyName,
                    hasDrilldownPage = main.stockTypeId?.hasStockPage() == true &&
                        main.ticker.getCountryFromTicker().hasProfile,
                    sendsAlerts = mutableStateOf(
                        extra.userSetting?.sendAlerts
                            ?: return@mapIndexedNotNull null
                    )
                )

            }?.sortedWith(ModelComparator(21))
        } ?: emptyList()
}
