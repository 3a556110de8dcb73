/*
 * Models one row of a stock table as a set of typed cells, one per column, plus the data holder
 * that carries the list of rows together with a scroll-to-top flag. A row is usually built from a
 * StockModel by the secondary constructor, which fills in defaults for any missing value. The
 * constructor also computes the gain figures. The row then hands its ticker, currency, last price
 * and share count up to PortfolioStockRow. Each row exposes columnCells, which links a column to
 * its cell. The companion's comparatorFor and the compare extension below use that link to sort
 * rows by a header index.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.entities.StockTypeId

/**
 * The currency and price given to PortfolioStockRow both come from priceCell.priceChange, and
 * numOfShares comes from sharesCell, so the parent and the cells always agree. In the secondary
 * constructor, a missing price, change or range value becomes 0.0 and a missing rating becomes
 * NONE. Total gain is shares × (price − purchasePrice), and its percent is (price − purchasePrice)
 * / purchasePrice × 100. For example, 10 shares at price 12 bought at 10 give a gain of 20 and
 * 20%. Daily holding gain is shares × changeInPrice, or null if either is missing. Reported EPS
 * uses epsCurrency when present, falling back to the stock's currency. Rows built this way always
 * start with rtqUpdate false.
 */
data class DetailedStockRow(
    override val ticker: String,
    override val assetId: Int?,
    override val type: StockTypeId,
    override val portfolioType: PortfolioType?,
    val country: Country,
    override val note: String?,
    val symbolCell: SymbolCell,
    val sharesCell: SharesCell,
    val avgPurchasePriceCell: AveragePurchasePriceCell,
    val priceCell: PriceCell,
    val totalGainCell: TotalGainCell,
    val percentOfPortfolioCell: PercentOfPortfolioCell,
    val analystConsensusCell: AnalystConsensusCell,
    val analystTargetPriceCell: AnalystTargetPriceCell,
    val topTargetPriceCell: AnalystTargetPriceCell,
    val bloggerSentimentCell: BloggerSentimentCell,
    val dailyLowHighCell: DailyLowHighCell,
    val range52WeeksCell: Range52WeeksCell,
    val marketCapitalCell: MarketCapitalCell,
    val volumeCell: VolumeCell,
    val sectorCell: SectorCell,
    val smartScoreCell: SmartScoreCell,
    val insiderSignalCell: ExpertSignalCell,
    val hfSignalCell: ExpertSignalCell,
    val holdingValueCell: VolumeCell,
    val exDivDateCell: DateCell,
    val dailyGainCell: VolumeCell,
    val nextEarningsCell: DateCell,
    val reportedEpsCell: VolumeCell,
    val betaCell: SingleValueCell,
    val peRatioCell: SingleValueCell,
    val return1YCell: SingleValueCell,
    val returnYtdCell: SingleValueCell,
    val return1MonthCell: SingleValueCell,
    val analystAccurateCell: AnalystCoveringCell,
    val analystProfitableCell: AnalystCoveringCell,
    val transactionsCell: IntValueCell,
    val rtqUpdate: Boolean,
    /** The older detailed list's average-volume column; a position's data carries no average volume, so it shows none. */
    val avgVolumeCell: VolumeCell = VolumeCell(null, priceCell.priceChange.currencyType)
) : PortfolioStockRow(
    ticker = ticker,
    country = country,
    currency = priceCell.priceChange.currencyType,
    price = priceCell.priceChange.lastPrice,
    numOfShares = sharesCell.shares,
    assetId = assetId,
    note = note,
    type = type,
    portfolioType = portfolioType
) {

    /**
     * A position's row, its cells from the position and its latest quote. Only a user portfolio
     * lets the purchase price be edited; gains are null without shares.
     */
    constructor(stock: StockModel, portfolioType: PortfolioType? = null) : this(
        stock.tickerName,
        stock.assetId,
        stock.stockType ?: StockTypeId.NONE,
        portfolioType,
        stock.country,
        stock.note,
        SymbolCell(stock.tickerName, stock.companyName),
        SharesCell(stock.numOfShares),
        AveragePurchasePriceCell(stock, portfolioType ?: PortfolioType.USER_WATCHLIST),
        PriceCell(
            DynamicStockChange.LivePriceChange(
                stock.changeInPrice ?: 0.0, stock.changePercent ?: 0.0, stock.price ?: 0.0, stock.currencyType
            )
        ),
        TotalGainCell(
            stock.currencyType,
            stock.numOfShares?.takeIf { it != 0.0 }?.let { it * ((stock.price ?: 0.0) - (stock.purchasePrice ?: 0.0)) },
            stock.purchasePrice?.takeIf { it != 0.0 }?.let { ((stock.price ?: 0.0) - it) / it * 100 }
        ),
        PercentOfPortfolioCell(stock),
        AnalystConsensusCell(
            stock.analystConsensusBuy ?: 0,
            stock.analystConsensusHold ?: 0,
            stock.analystConsensusSell ?: 0,
            stock.consensusRating ?: ConsensusRating.NONE
        ),
        AnalystTargetPriceCell(stock.analystTargetPrice, stock.analystTargetPriceChangePercent, stock.currencyType),
        AnalystTargetPriceCell(stock.bestTargetPrice, stock.bestTargetPriceChangePercent, stock.currencyType),
        BloggerSentimentCell(stock.bloggerSentiment ?: SentimentRating.NONE, stock.totalBloggerOpinions ?: 0),
        DailyLowHighCell(stock.dailyLow ?: 0.0, stock.dailyHigh ?: 0.0, stock.currencyType),
        Range52WeeksCell(stock.yearLow ?: 0.0, stock.yearHigh ?: 0.0, stock.price ?: 0.0, stock.currencyType),
        MarketCapitalCell(stock.marketCap, stock.currencyType),
        VolumeCell(stock.volume, stock.currencyType),
        SectorCell(stock),
        SmartScoreCell(stock.smartScore),
        ExpertSignalCell(stock.insiderSignal),
        ExpertSignalCell(stock.hfSignal),
        VolumeCell(stock.holdingValue, stock.currencyType),
        DateCell(stock.exDivDate),
        VolumeCell(stock.numOfShares?.let { shares -> stock.changeInPrice?.let { it * shares } }, stock.currencyType),
        DateCell(stock.nextEarningsDate),
        VolumeCell(stock.reportedEps, stock.epsCurrency ?: stock.currencyType),
        SingleValueCell(stock.beta),
        SingleValueCell(stock.peRatio),
        SingleValueCell(stock.return1Y),
        SingleValueCell(stock.returnYtd),
        SingleValueCell(stock.return1Month),
        stock.analystAccurateCell,
        stock.analystProfitableCell,
        IntValueCell(stock.transactionsCount),
        false
    )

    // Cell shown for each dynamic column of the row
    val columnCells = mapOf(
        DynamicColumnEnum.Symbol to symbolCell,
        DynamicColumnEnum.Shares to sharesCell,
        DynamicColumnEnum.AvgPurchasePrice to avgPurchasePriceCell,
        DynamicColumnEnum.Price to priceCell,
        DynamicColumnEnum.TotalGain to totalGainCell,
        DynamicColumnEnum.PercentOfPortfolio to percentOfPortfolioCell,
        DynamicColumnEnum.SmartScore to smartScoreCell,
        DynamicColumnEnum.AnalystConsensus to analystConsensusCell,
        DynamicColumnEnum.AnalystPriceTarget to analystTargetPriceCell,
        DynamicColumnEnum.TopAnalystPriceTarget to topTargetPriceCell,
        DynamicColumnEnum.BloggerSentiment to bloggerSentimentCell,
        DynamicColumnEnum.InsiderSignal to insiderSignalCell,
        DynamicColumnEnum.CyraToSignal to hfSignalCell,
        DynamicColumnEnum.DailyLowHigh to dailyLowHighCell,
        DynamicColumnEnum.WeekRange52 to range52WeeksCell,
        DynamicColumnEnum.MarketCap to marketCapitalCell,
        DynamicColumnEnum.Volume to volumeCell,
        DynamicColumnEnum.Sector to sectorCell,
        DynamicColumnEnum.HoldingValue to holdingValueCell,
        DynamicColumnEnum.DailyHoldingGain to dailyGainCell,
        DynamicColumnEnum.ExDividendDate to exDivDateCell,
        DynamicColumnEnum.NextEarnings to nextEarningsCell,
        DynamicColumnEnum.ReportedEPS to reportedEpsCell,
        DynamicColumnEnum.Beta to betaCell,
        DynamicColumnEnum.PeRatio to peRatioCell,
        DynamicColumnEnum.Return1Y to return1YCell,
        DynamicColumnEnum.ReturnYTD to returnYtdCell,
        DynamicColumnEnum.Return1M to return1MonthCell,
        DynamicColumnEnum.MostAccurateAnalyst to analystAccurateCell,
        DynamicColumnEnum.MostProfitableAnalyst to analystProfitableCell,
    )

    // sortColumns has twelve entries, so comparatorFor accepts header indexes 0 through 11. Any
    // other index, negative ones included, falls back to Symbol through getOrElse. The comparator
    // delegates to the compare extension, which looks up each row's cell for that column and
    // compares them with compareValues, so a null cell sorts before any present one. A column that
    // is absent from columnCells yields null for both rows, which therefore compare as equal.
    // transactionsCell and avgVolumeCell are not in columnCells, so they are never used for
    // sorting.
    companion object {
        /** The detailed list's sort columns as its header shows them: 0 the symbol, then the row's cells in order. */
        private val sortColumns = listOf(
            DynamicColumnEnum.Symbol, DynamicColumnEnum.Shares, DynamicColumnEnum.Price, DynamicColumnEnum.TotalGain,
            DynamicColumnEnum.PercentOfPortfolio, DynamicColumnEnum.AnalystConsensus, DynamicColumnEnum.AnalystPriceTarget,
            DynamicColumnEnum.BloggerSentiment, DynamicColumnEnum.DailyLowHigh, DynamicColumnEnum.WeekRange52,
            DynamicColumnEnum.MarketCap, DynamicColumnEnum.Volume
        )

        /** Orders rows by the sort column's cells (a column past the list sorts by symbol). */
        fun comparatorFor(column: Int): Comparator<DetailedStockRow> =
            sortColumns.getOrElse(column) { DynamicColumnEnum.Symbol }.let { c -> Comparator { a, b -> c.compare(a, b) } }
    }
}

/** Orders two detailed rows by their cells in this column; a row without one sorts first. */
fun DynamicColumnEnum.compare(first: Any?, second: Any?): Int =
    compareValues((first as DetailedStockRow).columnCells[this], (second as DetailedStockRow).columnCells[this])

/**
 * The detailed portfolio's rows as the list shows them, and whether the list scrolls back to its
 * top (a new sorting does; new positions and live quotes keep the scroll position).
 */
data class DetailedRowsHolder(
    val rows: List<DetailedStockRow>?,
    val shouldScrollToPosition: Boolean
)
