/*
 * Turns a network response into a call to owner.onResponse with owner.tag and an operation label
 * chosen by caseIndex. This lets one class serve several portfolio and watchlist requests.
 */
package app.portfolio

import com.haroldadmin.cnradapter.NetworkResponse

class PortfolioActionCallback(
    val owner: PortfolioRepositoryImpl,
    val caseIndex: Int
    ) : (NetworkResponse<*, *>) -> Unit {
    override operator fun invoke(ran: NetworkResponse<*, *>) {
        this.handleResponse(ran)
    }

    fun handleResponse(ran: NetworkResponse<*, *>) {
        // caseIndex is fixed at construction. Both 0 and 1 log as addPortfolioAssets, and 9 or any
        // other unlisted value, negatives included, falls to removeTickerFromWatchlist.
        when (caseIndex) {
            0 -> this.owner.onResponse(this.owner.tag, ran, "addPortfolioAssets")
            1 -> this.owner.onResponse(this.owner.tag, ran, "addPortfolioAssets")
            2 -> this.owner.onResponse(this.owner.tag, ran, "addMultipleTickersToWatchlist")
            3 -> this.owner.onResponse(this.owner.tag, ran, "updateSharesForPortfolioAsset")
            4 -> this.owner.onResponse(this.owner.tag, ran, "addV2Portfolio")
            5 -> this.owner.onResponse(this.owner.tag, ran, "getWatchlistTickers")
            6 -> this.owner.onResponse(this.owner.tag, ran, "getAllUserHoldings")
            7 -> this.owner.onResponse(this.owner.tag, ran, "getV2PortfolioHoldings")
            8 -> this.owner.onResponse(this.owner.tag, ran, "deletePortfolioAsset")
            else -> this.owner.onResponse(this.owner.tag, ran, "removeTickerFromWatchlist")
        }
    }
}
