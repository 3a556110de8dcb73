/*
 * Passes any response it receives to the owning repository's onResponse, using that repository's
 * tag and a fixed call name.
 */
package app.portfolio

import com.haroldadmin.cnradapter.NetworkResponse

class Top10MoversErrorHandler(
    private val owner: MarketMoversRepository
): ((NetworkResponse<*, *>) -> Unit) {
    override fun invoke(response: NetworkResponse<*, *>) {
        owner.onResponse(owner.tag, response, "getTop10Movers(DollarVolume)")
    }
}
