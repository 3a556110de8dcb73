/*
 * Feeds a shared MediatorLiveData from PortfolioViewModel state, acting as a one-argument observer
 * whose mode is fixed at construction and decides what each change does. invoke routes by mode to
 * handleList, refreshPortfolio or updateResult, or straight to the view model's column filter or
 * detailed-row sort, and the helpers switch on the same mode again. Only ALL_POSITIONS builds its
 * output from the argument; the other modes at most cast it and work from the view model's live
 * data. Detailed rows are delivered with postValue, and every other result written here is set
 * through value.
 */
package app.portfolio2

import androidx.lifecycle.MediatorLiveData
import com.welmebex.android.R
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.models.AnalystConsensusCell
import com.welmebex.android.models.AnalystTargetPriceCell
import com.welmebex.android.models.AveragePurchasePriceCell
import com.welmebex.android.models.BloggerSentimentCell
import com.welmebex.android.models.DailyLowHighCell
import com.welmebex.android.models.DateCell
import com.welmebex.android.models.DetailedStockRow
import com.welmebex.android.models.DynamicColumnSorting
import com.welmebex.android.models.DynamicStockChange
import com.welmebex.android.models.ExpertSignalCell
import com.welmebex.android.models.IntValueCell
import com.welmebex.android.models.MarketActivity
import com.welmebex.android.models.MarketCapitalCell
import com.welmebex.android.models.PercentOfPortfolioCell
import com.welmebex.android.models.PortfolioModel
import com.welmebex.android.models.PriceCell
import com.welmebex.android.models.Range52WeeksCell
import com.welmebex.android.models.SectorCell
import com.welmebex.android.models.SharesCell
import com.welmebex.android.models.SimpleStockRow
import com.welmebex.android.models.SingleValueCell
import com.welmebex.android.models.SmartScoreCell
import com.welmebex.android.models.StockModel
import com.welmebex.android.models.SymbolCell
import com.welmebex.android.models.TotalGainCell
import com.welmebex.android.models.VolumeCell
import com.welmebex.android.ui.customviews.sort.SortDirection
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel
import app.valtezo.SortComparator
import utils.EnumSerializers

/**
 * Mode should be one of the companion constants; any other value reaches handleList's last branch,
 * which calls sortDetailedRows with false.
 */
class PortfolioUpdateHandler(
    val result: MediatorLiveData<Any?>,
    val viewModel: PortfolioViewModel,
    val mode: Int
): (Any?) -> Unit {

    /**
     * Takes the same three fields with the first two arguments swapped; the parameter types
     * differ, so either order resolves to its own constructor.
     */
    constructor(
        viewModel: PortfolioViewModel,
        result: MediatorLiveData<Any?>,
        mode: Int
    ) : this(result, viewModel, mode)

    /**
     * Several modes share a branch in invoke and are told apart only inside handleList,
     * refreshPortfolio or updateResult.
     */
    private companion object {
        const val AGGREGATED_AND_EMPTY = 0
        const val REFRESH_ON_SYNC_FINISHED = 1
        const val ALL_POSITIONS = 2
        const val EMPTY_POSITIONS = 3
        const val AUTH_CONNECTIONS = 4
        const val AGGREGATED_AND_EMPTY_ZERO = 5
        const val IMPORTED_AND_EMPTY = 6
        const val EMPTY = 7
        const val AUTH_CONNECTIONS_ZERO = 8
        const val UPDATE_SORTING = 9
    }

    override fun invoke(o: Any?) {
        when(mode) {
            // Each cast checks the type only: null passes the nullable casts, while a value of
            // another type throws ClassCastException.
            AGGREGATED_AND_EMPTY, ALL_POSITIONS, EMPTY_POSITIONS -> handleList(o as List<StockModel>?)
            REFRESH_ON_SYNC_FINISHED -> {
                // The PortfolioModel is only type-checked; the filter takes its input from result
                // and the view model.
                o as PortfolioModel?
                PortfolioViewModel.filterSelectedColumns(
                    result, viewModel
                )
            }
            // All three modes end in the same empty-state computation.
            AGGREGATED_AND_EMPTY_ZERO, IMPORTED_AND_EMPTY, EMPTY -> refreshPortfolio(o as Boolean?)
            UPDATE_SORTING -> {
                // Passing true here is the only difference from the sortDetailedRows call in
                // handleList's fallback branch, which passes false.
                o as DynamicColumnSorting?
                PortfolioViewModel.sortDetailedRows(
                    viewModel,
                    result,
                    true
                )
            }
            // AUTH_CONNECTIONS emits an empty-portfolio title, and AUTH_CONNECTIONS_ZERO emits a
            // list of simple rows.
            AUTH_CONNECTIONS, AUTH_CONNECTIONS_ZERO -> updateResult(o)
            else -> handleList(o as List<StockModel>?)
        }
    }


    /**
     * Every mode reaching here makes the same computeEmptyState call, so the outcome depends only
     * on the view model's state at call time.
     */
    fun refreshPortfolio(isRefresh: Boolean?) {
        when(mode) {
            IMPORTED_AND_EMPTY ->
                PortfolioViewModel.computeEmptyState(
                    result,
                    viewModel,
                )
            EMPTY ->
                PortfolioViewModel.computeEmptyState(
                    result,
                    viewModel,
                )
            else ->
                PortfolioViewModel.computeEmptyState(
                    result,
                    viewModel,
                )
        }
    }

    fun updateResult(o: Any?) {
        when(mode) {
            // Emits a title resource only when no sync is running (a null flag counts as idle),
            // positions are null or empty, and the portfolio is aggregated or imported; aggregated
            // is checked first. Example: flag false, positions empty and isAggregated true give
            // the aggregated title whatever isImported is, while any positions at all give null.
            AUTH_CONNECTIONS ->
                result.value = if (viewModel.isSyncInProgress.value != true
                    && viewModel.positionsLiveData.value.isNullOrEmpty()
                    && viewModel.portfolioModel.value?.isAggregated == true) {
                    R.string.empty_aggregated_portfolio_title
                } else if (viewModel.isSyncInProgress.value != true
                    && viewModel.positionsLiveData.value.isNullOrEmpty()
                    && viewModel.portfolioModel.value?.isImported == true) {
                    R.string.empty_imported_portfolio_title
                } else {
                    null
                }
            else -> {
                // Null positions give an empty list; a null price or change field defaults to 0.0,
                // market activity to CLOSED and stock type to NONE, and every row takes the
                // current portfolio type.
                val list = viewModel.positionsLiveData.value?.map {
                    with (it) {
                        SimpleStockRow(
                            ticker,
                            companyName,
                            currency,
                            price ?: 0.0,
                            changePercent ?: 0.0,
                            changeAmount ?: 0.0,
                            marketActivity ?: MarketActivity.CLOSED,
                            extendedPrice,
                            extendedChangePercent,
                            stockType ?: StockTypeId.NONE,
                            shares,
                            stockId,
                            stockUid,
                            viewModel.portfolioModel.value?.portfolioType,
                            country,
                            holdingId,
                            previousClose,
                            portfolioPercent
                        )
                    }
                } ?: emptyList<SimpleStockRow>()

                // A set direction sorts with a SortComparator built from 24 or 25; a null or other
                // direction keeps the order of positionsLiveData.
                val finList = when(viewModel.sortDirection.value) {
                    SortDirection.Ascending -> {
                        list.sortedWith(SortComparator(24))
                    }
                    SortDirection.Descending -> {
                        list.sortedWith(SortComparator(25))
                    }
                    else -> {
                        list
                    }
                }

                // Assigning value needs the main thread, unlike the postValue used for detailed
                // rows.
                result.value = finList
            }
        }
    }

    /**
     * The list argument is read only by ALL_POSITIONS, which dereferences it with !!, so a null
     * list there throws NullPointerException.
     */
    fun handleList(list: List<StockModel>?) {
        when(mode) {
            AGGREGATED_AND_EMPTY ->
                PortfolioViewModel.filterSelectedColumns(result, viewModel)
            // True whenever sortedPositions holds any list, including an empty one; false only
            // while it is null.
            EMPTY_POSITIONS -> result.value = viewModel.sortedPositions.value != null
            ALL_POSITIONS -> {
                // postValue lets this run off the main thread; observers see the rows after a
                // later main-thread dispatch, and only the last of several quick posts is
                // delivered.
                result.postValue(
                    list!!.map {
                        // Read again for each element and used for both the row and its
                        // average-price cell.
                        val portfolioType = viewModel.portfolioModel.value?.portfolioType
                        // Cells are positional arguments; the VolumeCell after the added date
                        // holds the day's change in value, changeAmount × shares (0.5 × 10 = 5),
                        // which is null when either is missing.
                        DetailedStockRow(
                            it.ticker,
                            it.stockId,
                            it.stockType ?: StockTypeId.NONE,
                            portfolioType,
                            it.country,
                            it.stockUid,
                            SymbolCell(it.ticker, it.companyName),
                            SharesCell(it.shares),
                            AveragePurchasePriceCell(
                                it,
                                portfolioType
                            ),
                            PriceCell(
                                DynamicStockChange.LivePriceChange(it.changeAmount ?: 0.0, it.changePercent ?: 0.0,
                                    it.price ?: 0.0, it.currency)
                            ),
                            TotalGainCell(
                                it.currency,
                                it.shares?.let { shares ->
                                    if (shares != 0.0) {
                                        // Unrealised gain: 10 shares at price 12 bought at 10 give
                                        // 10 × 2 = 20; a missing purchase price counts as 0, so
                                        // the gain becomes shares × price.
                                        shares * ((it.price ?: 0.0) - (it.purchasePrice ?: 0.0))
                                    } else {
                                        // Zero or null shares leave the gain empty instead of 0.
                                        null
                                    }
                                },
                                EnumSerializers.gainPercent(it.price ?: 0.0, it.purchasePrice)

                            ),
                            PercentOfPortfolioCell(it),
                            AnalystConsensusCell(
                                it.buyCount ?: 0,
                                it.holdCount ?: 0,
                                it.sellCount ?: 0,
                                it.consensusRating ?: ConsensusRating.NONE
                            ),
                            AnalystTargetPriceCell(
                                it.currency,
                                it.priceTarget,
                                it.priceTargetUpside
                            ),
                            AnalystTargetPriceCell(
                                it.currency,
                                it.bestPriceTarget,
                                it.bestPriceTargetUpside
                            ),
                            BloggerSentimentCell(
                                it.bloggerSentiment ?: SentimentRating.NONE,
                                it.bloggerCount?.toInt() ?: 0
                            ),
                            DailyLowHighCell(
                                it.dailyLow ?: 0.0,
                                it.dailyHigh ?: 0.0,
                                it.currency),
                            Range52WeeksCell(it),
                            MarketCapitalCell(
                                it.marketCap,
                                it.currency
                            ),
                            VolumeCell(
                                it.volume,
                                it.currency
                            ),
                            SectorCell(it),
                            SmartScoreCell(it.smartScore),
                            ExpertSignalCell(it.cyraToSignal),
                            ExpertSignalCell(it.insiderSignal),
                            VolumeCell(
                                it.averageVolume,
                                it.currency
                            ),
                            DateCell(it.addedDate),
                            VolumeCell(
                                it.shares?.let { shares ->
                                    it.changeAmount?.let { change -> change * shares }
                                },
                                it.currency
                            ),
                            DateCell(it.earningsDate),
                            VolumeCell(
                                it.dividendAmount,
                                it.dividendCurrency ?: CurrencyType.OTHER
                            ),
                            SingleValueCell(it.peRatio),
                            SingleValueCell(it.eps),
                            SingleValueCell(it.beta),
                            SingleValueCell(it.dividendYield),
                            SingleValueCell(it.payoutRatio),
                            it.analystCovering,
                            it.bestAnalystCovering,
                            IntValueCell(it.analystCount),
                            false
                        )
                    }
                )
            }
            else -> {
                // Every mode not handled above, including unknown ones, re-sorts the detailed rows
                // into result with false.
                PortfolioViewModel.sortDetailedRows(viewModel, result, false)
            }
        }
    }
}
