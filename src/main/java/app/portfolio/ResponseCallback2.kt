/*
 * Forwards a network response to the repository's responseMapper, along with the repository tag
 * and an operation label chosen by the index given at construction. As a (NetworkResponse) -> Unit
 * function object, it can be passed anywhere an error callback of that shape is expected.
 */
package app.portfolio

import com.haroldadmin.cnradapter.NetworkResponse

class ResponseCallback2(
    private val portfolioRepository: PortfolioRepositoryImpl,
    private val i: Int) : (NetworkResponse<*, *>) -> Unit {

    private fun showResult(result: NetworkResponse<*, *>) {
        // The index picks the label: 0 addV2Portfolio, 1 removePortfolio, 2 getV2UserPortfolios, 3
        // getWatchlistTickers, 4 and 6 both setPortfolioPublicFirstTime, 5 updatePortfolio.
        when(i) {
            0-> portfolioRepository.responseMapper.onResponse(
                portfolioRepository.tag,
                result, "addV2Portfolio")
            1-> portfolioRepository.responseMapper.onResponse(
                portfolioRepository.tag,
                result, "removePortfolio")
            2-> portfolioRepository.responseMapper.onResponse(
                portfolioRepository.tag,
                result, "getV2UserPortfolios")
            3-> portfolioRepository.responseMapper.onResponse(
                portfolioRepository.tag,
                result, "getWatchlistTickers")
            4-> portfolioRepository.responseMapper.onResponse(
                portfolioRepository.tag,
                result, "setPortfolioPublicFirstTime")
            5-> portfolioRepository.responseMapper.onResponse(
                portfolioRepository.tag,
                result, "updatePortfolio")
            // Any index outside 0 to 6, negatives included, falls to the else branch; for example,
            // i = 9 is logged as updatePublicPortfolioBio.
            6-> portfolioRepository.responseMapper.onResponse(
                portfolioRepository.tag,
                result, "setPortfolioPublicFirstTime")
            else-> portfolioRepository.responseMapper.onResponse(
                portfolioRepository.tag,
                result, "updatePublicPortfolioBio")
        }
    }

    override fun invoke(result: NetworkResponse<*, *>) {
        showResult(result)
    }
}
