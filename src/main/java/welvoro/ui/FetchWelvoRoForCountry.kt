package welvoro.ui

import com.welmebex.android.entities.Country
import com.welmebex.android.models.TrendingItem
import com.welmebex.android.ui.welvoro.WelvoRoViewModel
import logging.AppLogger
import app.api.getBodyOrReport

suspend fun fetchWelvoRoForCountry(
    country: Country,
    ticker: String,
    days: Int,
    viewModel: WelvoRoViewModel
): List<TrendingItem.Stock>? {
    AppLogger.log("getWelvoRoListForCountry: for $country, $ticker, $days days - NETWORK")
    // A null body gives null, not an empty list. Reported errors go to the view model's onResponse
    // with the country.
    return viewModel.api.getWelvoRo(days, ticker, country.name).getBodyOrReport { reportParams ->
            viewModel.onResponse("WelvoRoViewModel", reportParams, "getWelvoRo for $country")
        }?.map { TrendingItem.Stock(it) }
}
