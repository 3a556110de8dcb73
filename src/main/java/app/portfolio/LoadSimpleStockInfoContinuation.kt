package app.portfolio

import com.welmebex.android.models.SimpleStockInfo
import com.welmebex.android.network.responses.SimpleStockInfoResponse
import app.portfolio.db.SimpleStockInfoEntity

private class LoadSimpleStockInfoContinuation(
    private val owner: SimpleStockInfoRepository,
    private val ticker: String
) {

    suspend operator fun invoke(): SimpleStockInfo? {
        val ticker = ticker
        val response = getBodyOrReport<SimpleStockInfoResponse>(
            owner.api.getSimpleStockInfo(ticker),
            owner.logSimpleStockInfoError()
        )
        // A failed request or a missing name or type returns null and writes nothing.
        if (response == null || response.companyName == null || response.stockTypeId == null) {
            return null
        }
        val companyName = response.companyName!!
        val stockTypeId = response.stockTypeId!!
        // Only complete results reach the dao, stored under the requested ticker.
        return SimpleStockInfo(ticker, companyName, stockTypeId).also {
            owner.dao.insertEntity(SimpleStockInfoEntity(ticker, companyName, stockTypeId))
        }

    }
}
