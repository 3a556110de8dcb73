/*
 * Adapts values arriving from upstream flows into the values that screens and repositories expect,
 * forwarding each result to a downstream collector. One class serves many roles: caseIndex picks
 * the branch in emit, delegate usually holds the downstream collector, and source holds whatever
 * object that branch reads from. Several branches ignore the incoming value and instead read the
 * current state of a calendar or insider view model, so the value only triggers a recompute. A
 * branch casts delegate and source to the types it needs, so the constructor arguments must match
 * the chosen caseIndex.
 */
package app.dashboard

import android.content.Context
import android.widget.Toast
import androidx.datastore.preferences.core.Preferences
import billing.BillingManager
import com.welmebex.android.R
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.MarketCap
import com.welmebex.android.entities.PlanAndPeriod
import com.welmebex.android.entities.PlanType
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.entities.UserProfileEntity
import com.welmebex.android.models.AnalystCoveringCell
import com.welmebex.android.models.EconomicCalendarPeriodEnum
import com.welmebex.android.models.HolidaysCalendarPeriodFilterEnum
import com.welmebex.android.models.IPOCalendarStatusEnum
import com.welmebex.android.models.PortfolioModel
import com.welmebex.android.models.StockModel
import com.welmebex.android.models.calculateUpside
import com.welmebex.android.ui.calendar.dividends.DividendsCalendarViewModel
import com.welmebex.android.ui.calendar.earnings.EarningsCalendarViewModel
import com.welmebex.android.ui.calendar.economic.EconomicCalendarViewModel
import com.welmebex.android.ui.calendar.holidays.HolidaysCalendarViewModel
import com.welmebex.android.ui.calendar.ipo.IPOCalendarViewModel
import com.welmebex.android.ui.insiderstocks.InsidersStocksViewModel
import app.portfolio.db.FullStockEntity
import app.portfolio.db.PortfolioEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import logging.AppLogger
import app.addstock.StockPortfolioViewModel
import repositories.GoogleSignInContinuation
import repositories.PortfolioRepositoryImpl
import app.portfolio.PortfolioRepositoryImpl2
import kotlin.collections.IndexedValue
import kotlin.jvm.internal.Ref

/**
 * Flow collector that runs one of several transformations, chosen by [caseIndex],
 * and forwards the result downstream.
 */
class FlowTransformer(val caseIndex: Int, val delegate: Any, val source: Any) : FlowCollector<Any?> {

    /**
     * Fixes caseIndex at 15, which matches no branch in emit, so every value goes to the else
     * branch and startOnce; the flag is stored as source and the collector as delegate.
     */
    constructor(ref: Ref.BooleanRef, collector: FlowCollector<Any?>) : this(15, collector, ref)

    // Emits START once, the first time a positive subscriber count arrives.
    suspend fun startOnce(delta: Int) {
        // Zero and negative counts are ignored, so only a positive count can trigger START.
        if (delta <= 0) return
        val ref = source as Ref.BooleanRef
        // The shared flag turns true before the emit, so later positive counts on the same flag
        // emit nothing; for example, counts 0, 2, 3 produce a single START, at the 2.
        if (!ref.element) {
            ref.element = true
            val d = delegate as FlowCollector<Any?>
            d.emit(SharingCommand.START)
        }
    }

    /**
     * Each branch casts its inputs first, so a mismatched value, delegate or source for the chosen
     * caseIndex fails with a cast exception before anything is emitted.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val d = this.delegate as FlowCollector<Any?>
                // Preferences returns null for a missing key, so SelriRoModel receives a null
                // token when none is stored.
                val value = value as Preferences
                val source = this.source as SelriRoViewModel
                d.emit(SelriRoModel(value[source.accessTokenKey]))
            }
            1 -> {
                val d = this.delegate as FlowCollector<Any?>
                val value = value as List<*>
                val source = this.source as BillingManager
                val currentPlan = source.settings.currentPlanType()
                // FREE and ULTIMATE map straight to fixed plans; PLUS and PREMIUM look up the
                // incoming list through queryPlan and fall back to their yearly plan when it
                // returns null; any other plan type emits null.
                val planAndPeriod = when (currentPlan) {
                    PlanType.FREE -> PlanAndPeriod.FREE
                    PlanType.PLUS -> source.queryPlan(value, "com.welmebex.android.tr_plus", PlanType.PLUS) ?: PlanAndPeriod.PLUS_YEARLY
                    PlanType.PREMIUM -> source.queryPlan(value, "welmebex.android.premium_monthly", PlanType.PREMIUM) ?: PlanAndPeriod.PRO_YEARLY
                    PlanType.ULTIMATE -> PlanAndPeriod.ULTIMATE_YEARLY
                    else -> null
                }
                d.emit(planAndPeriod)
            }
            2 -> {
                val d = this.delegate as FlowCollector<Any?>
                val value = value as UserProfileEntity?
                val source = this.source as GoogleSignInContinuation
                // A missing profile or plan type counts as rank 0, so the user qualifies only when
                // the required rank is 0 or lower; with a required rank of 2, a rank-1 plan gives
                // false and a rank-3 plan gives true.
                val isProUser = (value?.planType?.priorityRank ?: 0) >= source.requiredPlan.priorityRank
                d.emit(isProUser)
            }
            3 -> {
                val d = this.delegate as FlowCollector<Any?>
                val value = value as List<FullStockEntity>
                val source = this.source as PortfolioRepositoryImpl
                val symbols = value.map { it.stock.ticker }
                // Quotes for all tickers are fetched in one call before mapping, and each entity
                // then looks up its own ticker; a ticker with no quote leaves every quote-based
                // field at its fallback.
                val quotes = source.fetchQuotes(symbols)
                d.emit(value.map { entity ->
                    val quote = quotes[entity.stock.ticker]
                    val consensus = entity.details
                    val stock = entity.stock
                    val shares = stock.shares
                    val stockType = stock.stockType
                    // Each field prefers the consensus details and falls back to the stored stock.
                    // With 10 shares and a price of 5.0, the position value is 50.0. Null shares
                    // give a null value, and a missing quote prices the shares at 0.0. A share
                    // count of exactly 0.0 is passed as null while its value still computes to
                    // 0.0. A NONE sentiment becomes null, and a stock type that is null or NONE is
                    // replaced by the consensus type.
                    StockModel(
                        consensus?.ticker ?: stock.ticker,
                        consensus?.companyName ?: stock.name ?: "",
                        quote?.currency ?: CurrencyType.OTHER,
                        consensus?.sector,
                        if (shares == 0.0) null else shares,
                        stock.purchasePrice,
                        if (shares != null) shares * (quote?.price ?: 0.0) else null,
                        stock.holdingPercent,
                        stock.addedOn,
                        quote?.price,
                        quote?.open,
                        quote?.changePercent,
                        quote?.changeAmount,
                        StockModel.marketActivity(quote),
                        quote?.let { StockModel.afterHoursPreMarket(it) }?.changeAmount,
                        quote?.let { StockModel.afterHoursPreMarket(it) }?.changePercent,
                        consensus?.buyCount,
                        consensus?.holdCount,
                        consensus?.sellCount,
                        consensus?.consensusRating,
                        consensus?.priceTarget,
                        calculateUpside(consensus?.priceTarget, quote?.price),
                        consensus?.smartScore,
                        if (consensus?.newsSentiment == SentimentRating.NONE) null else consensus?.newsSentiment,
                        quote?.high,
                        quote?.low,
                        consensus?.dividendYield,
                        consensus?.peRatio,
                        consensus?.marketCap,
                        MarketCap.fromValue(consensus?.marketCap),
                        quote?.volume,
                        if (stockType != null && stockType != StockTypeId.NONE) stockType else consensus?.stockType,
                        quote?.exchangeRate ?: 1.0,
                        consensus?.cyraToSignal,
                        stock.portfolioId,
                        stock.note,
                        stock.holdingId,
                        stock.stockId,
                        consensus?.lowPriceTarget,
                        consensus?.highPriceTarget,
                        consensus?.bestPriceTarget,
                        calculateUpside(consensus?.bestPriceTarget, quote?.price),
                        consensus?.nextEarningsDate,
                        consensus?.nextDividendDate,
                        consensus?.dividendAmount,
                        consensus?.dividendCurrency,
                        stock.purchaseValue,
                        consensus?.yearlyHigh,
                        consensus?.revenueForecast,
                        consensus?.lastEps,
                        consensus?.epsForecast,
                        AnalystCoveringCell(consensus?.bestAnalystCovering),
                        AnalystCoveringCell(consensus?.topAnalystCovering)
                    )
                })
            }
            4 -> {
                val d = this.delegate as FlowCollector<Any?>
                val value = value as List<PortfolioEntity>
                // An empty table yields just the repository's watchlist model. A single row with
                // id 0 yields the watchlist model followed by that row. Any other list maps
                // one-to-one to PortfolioModel.
                d.emit(when {
                    value.isEmpty() -> {
                        AppLogger.debug("getAllPortfolios no portfolios in db")
                        listOf((source as PortfolioRepositoryImpl2).watchlistModel)
                    }
                    value.size == 1 && value.first().id == 0 -> {
                        AppLogger.debug("getAllPortfolios only watchlist in db")
                        listOf((source as PortfolioRepositoryImpl2).watchlistModel, PortfolioModel(value.first()))
                    }
                    else -> value.map(::PortfolioModel)
                })
            }
            5 -> {
                val d = this.delegate as FlowCollector<Any?>
                var value = value as List<PortfolioEntity>
                val source = this.source as StockPortfolioViewModel
                // Applies the same empty and single id-0 rules as the portfolio-model branch, but
                // emits entities taken from the repository's watchlistEntity rather than models.
                when {
                    value.isEmpty() -> {
                        value = listOf((source.portfolioRepository as PortfolioRepositoryImpl2).watchlistEntity)
                    }
                    value.size == 1 && value.first().id == 0 -> {
                        value = listOf((source.portfolioRepository as PortfolioRepositoryImpl2).watchlistEntity, value.first())
                    }
                }
                d.emit(value)
            }
            6 -> {
                // Emits nothing downstream; true runs the callback held in delegate, and false
                // shows a short toast, since 0 is Toast.LENGTH_SHORT.
                if (value as Boolean) {
                    val delegate = this.delegate as () -> Unit
                    delegate.invoke()
                } else {
                    val context = this.source as Context
                    Toast.makeText(context, context.getString(R.string.error_updating_note), 0).show()
                }
            }
            7 -> {
                val d = this.delegate as FlowCollector<Any?>
                val source = this.source as DividendsCalendarViewModel
                // The incoming value is not used; each emission reapplies the market and sector
                // filters to the view model's current items, and emits null while those items are
                // null.
                d.emit(
                    source.calendarItems.value?.asSequence()
                        ?.filter { source.matchesMarketFilter(it) }
                        ?.filter { source.matchesSectorFilter(it) }
                        ?.toList()
                )
            }
            8 -> {
                val d = this.delegate as FlowCollector<Any?>
                val source = this.source as EarningsCalendarViewModel
                // Like the dividends branch, but the filtered items are ordered with the largest
                // marketCap first.
                d.emit(
                    source.calendarItems.value?.asSequence()
                        ?.filter { source.matchesMarketFilter(it) }
                        ?.filter { source.matchesSectorFilter(it) }
                        ?.sortedByDescending { it.marketCap }
                        ?.toList()
                )
            }
            9 -> {
                val d = this.delegate as FlowCollector<Any?>
                val source = this.source as EconomicCalendarViewModel
                var flow = source.calendarItems.value?.asSequence()
                    ?.filter { source.matchesCountryFilter(it) }
                    ?.filter { source.matchesImportanceFilter(it) }
                val set = source.filters.periodFilter.selected.value
                // Period filtering is skipped when nothing is selected or every period is
                // selected, since both cases keep all items; for example, selecting two of several
                // periods keeps only items that isInPeriods matches for that set.
                if (set.isNotEmpty() && !set.containsAll(EconomicCalendarPeriodEnum.entries.toSet())) {
                    flow = flow?.filter {
                        source.isInPeriods(it, set)
                    }
                }
                d.emit(flow?.toList())
            }
            10 -> {
                val d = this.delegate as FlowCollector<Any?>
                val source = this.source as HolidaysCalendarViewModel
                var flow = source.calendarItems.value?.asSequence()?.filter { source.matchesMarketFilter(it) }
                if (flow != null) {
                    val set = source.filters.periodFilter.selected.value
                    // Only the first selected period is applied, so selecting several periods
                    // still filters by one of them.
                    if (set.isNotEmpty() && !set.containsAll(HolidaysCalendarPeriodFilterEnum.entries.toSet())) {
                        val period = set.firstOrNull()
                        flow = if (period == null) null else flow.filter {
                            period.includes(it)
                        }
                    }
                }
                d.emit(flow?.toList())
            }
            11 -> {
                val d = this.delegate as FlowCollector<Any?>
                val source = this.source as IPOCalendarViewModel
                d.emit(source.calendarItems.value?.let { items ->
                    val filtered = items.asSequence()
                        .filter { source.matchesMarketFilter(it) }
                        .filter { source.matchesSectorFilter(it) }
                    // PRICED lists the newest dates first and UPCOMING the soonest first; the when
                    // covers both status values, so the sorted result is always defined.
                    when (source.filters.status.value) {
                        IPOCalendarStatusEnum.PRICED -> filtered.sortedByDescending { it.date }
                        IPOCalendarStatusEnum.UPCOMING -> filtered.sortedBy { it.date }
                    }.toList()
                })
            }
            12 -> {
                val d = this.delegate as FlowCollector<Any?>
                val source = this.source as InsidersStocksViewModel
                // Reads the first component of the current insiderStocks value, filters it by
                // market and sector, and sorts by amount with the largest first; a null value or
                // component emits null.
                d.emit(
                    source.insiderStocks.value?.first?.asSequence()
                        ?.filter { source.matchesMarketFilter(it) }
                        ?.filter { source.matchesSectorFilter(it) }
                        ?.toList()
                        ?.sortedByDescending { it.amount }
                )
            }
            13 -> {
                val d = this.delegate as FlowCollector<Any?>
                // The action is awaited before forwarding, so downstream sees the value only after
                // the action completes, and an exception from the action stops that value from
                // being emitted.
                val action = this.source as suspend (Any?) -> Any?
                action.invoke(value)
                d.emit(value)
            }
            14 -> {
                val d = this.delegate as FlowCollector<Any?>
                val counter = this.source as Ref.IntRef
                val index = counter.element
                // The shared counter is advanced before emitting, so values are numbered 0, 1, 2
                // in arrival order.
                counter.element = index + 1
                // After Int.MAX_VALUE the increment wraps to a negative number, so a negative
                // index means the count has overflowed and collection stops with an exception.
                if (index < 0) {
                    throw ArithmeticException("Index overflow has happened")
                }
                d.emit(IndexedValue(index, value))
            }
            else -> startOnce((value as Number).toInt())
        }
    }
}
