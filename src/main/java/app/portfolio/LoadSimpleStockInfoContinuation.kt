/*
 * Fetches basic info for one ticker and returns it. The info is cached through the repository's
 * insertEntity only when both the company name and the stock type are present. Otherwise it
 * returns null and stores nothing.
 */
package app.portfolio

import com.welmebex.android.models.SimpleStockInfo
import app.api.getBodyOrReport
import app.portfolio.db.SimpleStockInfoEntity

internal class LoadSimpleStockInfoContinuation(
    private val owner: SimpleStockInfoRepository,
    private val ticker: String
) {

    suspend operator fun invoke(): SimpleStockInfo? {
        val ticker = ticker
        val response = owner.api.getSimpleStockInfo(ticker).getBodyOrReport(owner.logSimpleStockInfoError())
        if (response == null || response.companyName == null || response.stockTypeId == null) {
            return null
        }
        val companyName = response.companyName!!
        val stockTypeId = response.stockTypeId!!
        // The entity is inserted before the model is returned to the caller.
        return SimpleStockInfo(ticker, companyName, stockTypeId).also {
            owner.insertEntity(SimpleStockInfoEntity(ticker, companyName, stockTypeId))
        }

    }
}
