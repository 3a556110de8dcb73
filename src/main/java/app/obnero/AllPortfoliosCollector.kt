/*
 * Keeps a synthetic aggregated portfolio in step with the number of user portfolios each time a
 * portfolio list is collected. Each emitted list is split into user portfolios and the rest, and
 * the result drives one of two branches. With more than one user portfolio and no USER_AGGREGATED
 * entry, an entity with id -1 is upserted through the repository's DAO. With at most one user
 * portfolio and an aggregate present, the branch logged as deleting the aggregate may reset the
 * selection and then runs OwnerLambda for id -1 inside a Room transaction. Both branches cast the
 * view model's provider to PortfolioRepositoryImpl2, and the second branch also casts its DAO to
 * PortfoliosDaoImpl; the casts throw if the types differ.
 */
package app.obnero

import androidx.room.withTransaction
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.entities.PrivacyLevel
import com.welmebex.android.models.PortfolioModel
import com.welmebex.android.ui.portfolio.obnero.ObneRoViewModel
import app.portfolio.PortfolioRepositoryImpl2
import app.portfolio.db.OwnerLambda
import app.portfolio.db.PortfolioEntity
import app.portfolio.db.PortfoliosDaoImpl
import logging.AppLogger

class AllPortfoliosCollector(
    val viewModel: ObneRoViewModel
) : suspend (List<PortfolioModel>) -> Unit {
    override suspend fun invoke(value: List<PortfolioModel>): Unit {
        val appLogger = AppLogger
        val userPortfolios = ArrayList<PortfolioModel>()
        val otherPortfolios = ArrayList<PortfolioModel>()
        for (next in value) {
            // USER and USER_IMPORTED are the types counted as user portfolios; the aggregate
            // itself lands in otherPortfolios.
            if (next.portfolioType == PortfolioType.USER || next.portfolioType == PortfolioType.USER_IMPORTED) {
                userPortfolios.add(next)
            } else {
                otherPortfolios.add(next)
            }
        }
        val hasAggregated = otherPortfolios.any { portfolio -> portfolio.portfolioType == PortfolioType.USER_AGGREGATED }
        appLogger.log("collecting allPortfoliosFlow, userPortfoliosCount = " + userPortfolios.size + ", hasAggregated = " + hasAggregated)
        // For example, two user portfolios and no aggregate take the upsert branch, while one user
        // portfolio with an aggregate takes the second branch; any other mix changes nothing.
        if (userPortfolios.size > 1 && !hasAggregated) {
            appLogger.log("collecting allPortfoliosFlow add aggregated")
            val portfolioRepositoryImpl = viewModel.portfoliosProvider as PortfolioRepositoryImpl2
            val aggregatedEntity = PortfolioEntity(
                -1,
                portfolioRepositoryImpl.resourceWrapper.getString(com.welmebex.android.R.string.all_portfolios),
                PortfolioType.USER_AGGREGATED,
                null,
                null,
                null,
                PrivacyLevel.UNKNOWN,
                null
            )
            portfolioRepositoryImpl.dao.upsertPortfolio(aggregatedEntity)
        } else if (userPortfolios.size <= 1 && hasAggregated) {
            appLogger.log("collecting allPortfoliosFlow delete aggregated")
            // The selection is reset only when the limit value equals -1.
            if ((viewModel.portfolioLimit.value as Number).toInt() == -1) {
                appLogger.log("collecting allPortfoliosFlow - selecting watchlist instead")
                // The selection moves to the remaining user portfolio's id, or to 0 when no user
                // portfolio is left.
                val portfolioId = userPortfolios.firstOrNull()?.id ?: 0
                (viewModel.portfoliosProvider as PortfolioRepositoryImpl2).setSelectedPortfolioId(
                    portfolioId
                )
            }
            ((viewModel.portfoliosProvider as PortfolioRepositoryImpl2).dao as PortfoliosDaoImpl).database.withTransaction(
                OwnerLambda(
                    (viewModel.portfoliosProvider as PortfolioRepositoryImpl2).dao as PortfoliosDaoImpl,
                    -1
                ) as suspend () -> Any?
            )
        }
    }
}
