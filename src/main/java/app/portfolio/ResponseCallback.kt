/*
 * Turns a portfolio analysis response into a logger.onResponse call that carries owner.tag and a
 * label chosen by caseIndex.
 */
package app.portfolio

import com.haroldadmin.cnradapter.NetworkResponse

class ResponseCallback(
    val owner: PortfolioAnalysisRepository,
    val caseIndex: Int,
) : (NetworkResponse<*, *>) -> Unit {
    override operator fun invoke(ran: NetworkResponse<*, *>) {
        this.handleResponse(ran)
    }

    fun handleResponse(ran: NetworkResponse<*, *>) {
        // Both 0 and 1 log getAveragePortfolioAnalysisAverages, and 2 logs getBenchmarkReturns.
        // Every other value, negatives included, logs getAveragePortfolioAnalysis.
        when (caseIndex) {
            0 -> {
                this.owner.logger.onResponse(this.owner.tag, ran, "getAveragePortfolioAnalysisAverages")
            }
            1 -> {
                this.owner.logger.onResponse(this.owner.tag, ran, "getAveragePortfolioAnalysisAverages")
            }

            2 -> {
                this.owner.logger.onResponse(this.owner.tag, ran, "getBenchmarkReturns")
            }
            else -> {
                this.owner.logger.onResponse(this.owner.tag, ran, "getAveragePortfolioAnalysis")
            }
        }
    }
}
