/*
 * Turns each selected country filter into that country's insider-stocks result and sends it to the
 * producer channel, so downstream collectors receive one emission per filter value.
 */
package app.insiders

import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.ui.insiderstocks.InsidersStocksViewModel
import kotlinx.coroutines.channels.ProducerScope

class CountryFilterCollector(
    private val collector: ProducerScope<Any?>,
    private val viewModel: InsidersStocksViewModel
) {

    suspend fun collect(data: CountryFilterEnum) {
        val country = data.networkEnum
        val fetchStocksForCountry = InsidersStocksLoader.fetchStocksForCountry(viewModel, country)
        collector.send(fetchStocksForCountry)
    }
}
