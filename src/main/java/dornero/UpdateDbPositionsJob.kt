/*
 * Runs as an extension on the caller's coroutine scope. It fetches the shared instrument data and
 * each portfolio's position concurrently. It then merges them into one stock model per portfolio.
 * Finally it writes one instrument row, built from the first model only, plus one position row per
 * portfolio inside a single database transaction.
 */
package dornero

import androidx.room.withTransaction
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.MarketCap
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.models.StockModel
import com.welmebex.android.models.upsidePercent
import com.welmebex.android.ui.stockdetails.dornero.DorneRoViewModel
import app.portfolio.db.PortfoliosDaoImpl
import app.portfolio.db.PositionStockEntity
import app.portfolio.db.StockDataEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import logging.AppLogger
import app.mapping2.CoveringMappers.toAnalystCovering
import app.portfolio.PortfolioRepositoryImpl

/**
 *  Builds stock models for the given portfolios from their positions and the screener data,
 *  then stores them in the database
 */
class UpdateDbPositionsJob(private val viewModel: DorneRoViewModel,
                           private val portfolioIds: List<Int>) {
    /**
     * The async children belong to the receiver scope, and awaiting rethrows a failed fetch, so
     * the database write is reached only when every fetch has completed.
     */
    suspend fun CoroutineScope.go() {
        AppLogger.log("updateDBPositions: portfolioIdList ${portfolioIds.joinToString()}")

        // Without a ticker nothing is fetched and the database is left untouched.
        if (viewModel.tickerName == null) return

        // Started before the position loads and awaited only after all of them are launched, so
        // this fetch overlaps them.
        val dataJob = async {
            refreshHoldingDataCache(viewModel)
        }
        val deferredPositions = portfolioIds.map { id ->
            async {
                // Only the second element of the loaded pair is kept; a null load still yields a
                // pair, with a null value.
                id to loadHoldingPosition(id, viewModel)?.second
            }
        }
        val data = dataJob.await()
        // Keyed by portfolio id; values can be null, which the lookup below handles.
        val positions = deferredPositions.awaitAll().filterNotNull().toMap()

        // Ids are walked in their original order and any with a null position are dropped, so the
        // result can be shorter than portfolioIds; each kept entry pairs the id with its model.
        val stockModels = portfolioIds.mapNotNull { id ->
            val position = positions[id] ?: return@mapNotNull null
            position.run {
                // Screener data wins over the stored position for company name and sector, and the
                // name falls back to an empty string. A share count of 0.0 becomes null, while
                // 12.5 stays 12.5. A stored stock type of NONE is replaced by the screener's type
                // id. The blogger total is null when bearishCount is null; otherwise it adds
                // bullish, counting null as 0, so 3 bearish with null bullish gives 3. Quote
                // fields stay null because no price is fetched here.
                StockModel(
                    ticker,
                    data?.first?.companyName ?: companyName ?: "",
                    CurrencyType.OTHER,
                    data?.second?.research?.sector ?: sector,
                    numOfShares.takeIf { it != 0.0 },
                    holdingValue = holdingValue,
                    percentOfPortfolio = percentOfPortfolio,
                    purchasePrice = avgPurchasePrice,
                    purchaseDate = addedOn,
                    openPrice = null,
                    price = null,
                    changeInPrice = null,
                    marketActivityState = StockModel.resolveMarketActivity(null),
                    changePercent = null,
                    prePostMarketPrice = null,
                    analystConsensusBuy = data?.first?.analystConsensus?.distribution?.buy?.toInt(),
                    analystConsensusHold = data?.first?.analystConsensus?.distribution?.hold?.toInt(),
                    analystConsensusSell = data?.first?.analystConsensus?.distribution?.sell?.toInt(),
                    consensusRating = data?.first?.analystConsensus?.rawConsensus,
                    analystTargetPrice = data?.first?.priceTarget,
                    analystTargetPriceChangePercent = upsidePercent(data?.first?.priceTarget, null),
                    totalBloggerOpinions = data?.first?.bloggerSentimentData?.run { bearishCount?.plus(bullishCount ?: 0) },
                    bloggerSentiment = data?.second?.research?.bloggerConsensus,
                    yearHigh = data?.first?.high52Weeks,
                    yearLow = data?.first?.low52Weeks,
                    marketCap = null,
                    marketCapType = MarketCap.fromNumber(null),
                    volume = null,
                    stockType = stockType.takeIf { it != StockTypeId.NONE } ?: data?.first?.stockTypeId,
                    exchangeRate = 1.0,
                    smartScore = data?.second?.research?.welmeBexScore,
                    assetId = assetId,
                    note = note,
                    transactionsCount = transactionsCount,
                    portfolioId = portfolioId,
                    hfSignal = data?.second?.research?.rawHedgeFundsScore,
                    insiderSignal = data?.second?.research?.rawInsiderScore,
                    bestTargetPrice = data?.second?.research?.bestPriceTarget,
                    bestTargetPriceChangePercent = upsidePercent(data?.second?.research?.bestPriceTarget, null)
                )
            }.let { id to it }
        }

        // Null when every position was missing, and that null is what updateStockPositions
        // receives; otherwise the row mixes model fields with nulls for values not known at this
        // point.
        val instrumentData = stockModels.firstOrNull()?.second?.let { model ->
            model.run {
                StockDataEntity(
                    tickerName,
                    companyName,
                    currencyType,
                    sector,
                    null,
                    null,
                    null,
                    analystConsensusBuy,
                    analystConsensusHold,
                    analystConsensusSell,
                    consensusRating,
                    analystTargetPrice,
                    analystTargetPriceChangePercent,
                    totalBloggerOpinions,
                    bloggerSentiment,
                    null,
                    null,
                    yearHigh,
                    yearLow,
                    marketCap,
                    volume,
                    null,
                    stockType,
                    null,
                    smartScore,
                    hfSignal,
                    insiderSignal,
                    bestTargetPrice,
                    null,
                    exDivDate,
                    nextEarningsDate,
                    reportedEps,
                    epsCurrency,
                    return1Month,
                    return1Y,
                    returnYtd,
                    null,
                    analystProfitableCell.toAnalystCovering(),
                    analystAccurateCell.toAnalystCovering()
                )
            }
        }

        // Each row takes its portfolio id from the pair built above, not from the model.
        val positionsData = stockModels.map { (id, model) ->
            model.run {
                PositionStockEntity(
                    id,
                    tickerName,
                    companyName,
                    numOfShares,
                    purchasePrice,
                    holdingValue,
                    percentOfPortfolio,
                    purchaseDate,
                    stockType,
                    assetId,
                    note,
                    transactionsCount,
                    beta
                )
            }
        }

        ((viewModel.portfolioDetailDataProvider as PortfolioRepositoryImpl)
            .dao as PortfoliosDaoImpl).run {
                // The casts require these exact repository and DAO classes and throw
                // ClassCastException otherwise; withTransaction makes the instrument and position
                // writes commit together or not at all.
                database.withTransaction {
                    updateStockPositions(instrumentData, positionsData)
                }
            }
    }
}
