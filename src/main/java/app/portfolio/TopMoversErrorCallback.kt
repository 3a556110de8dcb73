package app.portfolio

import com.haroldadmin.cnradapter.NetworkResponse

/**
 * Error callback for the Top-10 Movers endpoint; reports the failed response
 * to the owning repository.
 */
class TopMoversErrorCallback(
    private val owner: MarketMoversRepository
) : (NetworkResponse<*, *>) -> Unit {

    /**
     * The call name is fixed, so every failure here is reported as the percent-gainers request.
     */
    override fun invoke(response: NetworkResponse<*, *>) =
        owner.onResponse(owner.tag, response, "getTop10Movers(PercentGainers)")
}
