package com.welmebex.android.models

import android.view.Gravity
import androidx.annotation.DimenRes
import com.welmebex.android.R
import com.welmebex.android.entities.WithStringRes
import com.welmebex.android.entities.PlanType

/**
 * A column that the detailed portfolio can show; the user picks and orders them.
 */
enum class DynamicColumnEnum(override val stringRes: Int) : WithStringRes {
    Price(R.string.column_price),
    TotalGain(R.string.column_total_gain),
    Volume(R.string.column_volume),
    DailyLowHigh(R.string.column_daily_low_high),
    AvgPurchasePrice(R.string.column_avg_purchase_price),
    Shares(R.string.column_shares),
    PercentOfPortfolio(R.string.column_percent_of_portfolio),
    SmartScore(R.string.column_smart_score),
    AnalystConsensus(R.string.column_analyst_consensus),
    AnalystPriceTarget(R.string.column_analyst_price_target),
    TopAnalystPriceTarget(R.string.column_top_analyst_price_target),
    InsiderSignal(R.string.column_insider_signal),
    CyraToSignal(R.string.column_cyra_to_signal),
    BloggerSentiment(R.string.column_blogger_sentiment),
    WeekRange52(R.string.column_week_range52),
    MarketCap(R.string.column_market_cap),
    Sector(R.string.column_sector),
    Symbol(R.string.column_symbol),
    DailyHoldingGain(R.string.column_daily_holding_gain),
    HoldingValue(R.string.column_holding_value),
    ExDividendDate(R.string.column_ex_dividend_date),
    NextEarnings(R.string.column_next_earnings),
    ReportedEPS(R.string.column_reported_eps),
    Beta(R.string.column_beta),
    PeRatio(R.string.column_pe_ratio),
    Return1Y(R.string.column_return1_y),
    ReturnYTD(R.string.column_return_ytd),
    Return1M(R.string.column_return1_m),
    MostAccurateAnalyst(R.string.column_most_accurate_analyst),
    MostProfitableAnalyst(R.string.column_most_profitable_analyst),
    Transactions(R.string.column_transactions);

    /**
     * The plan a column's data needs: the score and the experts' columns (the ones whose header
     * click leads to the plans) are Premium, the rest are free.
     */
    val minPlan: PlanType
        get() = if (this in listOf(SmartScore, AnalystPriceTarget, TopAnalystPriceTarget, CyraToSignal,
                MostProfitableAnalyst, MostAccurateAnalyst, InsiderSignal)) PlanType.PREMIUM else PlanType.FREE

    /**
     * The holding's own columns (shares, cost, value, gains, transactions), which a watchlist has
     * no data for: the detailed list leaves them out on the watchlist.
     */
    val hideOnWatchlist: Boolean
        get() = this in listOf(TotalGain, AvgPurchasePrice, Shares, PercentOfPortfolio, DailyHoldingGain, HoldingValue, Transactions)

    /** The column's width in the detailed table (its header and every row's cell share it). */
    @get:DimenRes
    val colWidth: Int
        get() = when (this) {
            Symbol -> R.dimen.detailed_column_symbol
            MostAccurateAnalyst, MostProfitableAnalyst -> R.dimen.detailed_column_analyst
            AnalystConsensus, BloggerSentiment, InsiderSignal, CyraToSignal, WeekRange52, DailyLowHigh, Sector -> R.dimen.detailed_column_wide
            else -> R.dimen.detailed_column
        }

    /** How the column's header and values sit horizontally: names start-aligned, numbers end-aligned, bars centred. */
    val gravity: Int
        get() = when (this) {
            Symbol, Sector, MostAccurateAnalyst, MostProfitableAnalyst -> Gravity.START
            SmartScore, AnalystConsensus, BloggerSentiment, InsiderSignal, CyraToSignal, WeekRange52, Transactions -> Gravity.CENTER_HORIZONTAL
            else -> Gravity.END
        }

    companion object {
        // The columns a new user sees, in the order of the latest settings version.
        val defaultColumns = listOf(
            Price,
            Symbol,
            DailyHoldingGain,
            Volume,
            DailyLowHigh,
            AvgPurchasePrice,
            Shares,
            HoldingValue,
            PercentOfPortfolio,
            SmartScore,
            AnalystConsensus,
            AnalystPriceTarget,
            TopAnalystPriceTarget,
            MostAccurateAnalyst,
            MostProfitableAnalyst,
            InsiderSignal,
            CyraToSignal,
            BloggerSentiment,
            WeekRange52,
            MarketCap,
            ExDividendDate,
            TotalGain,
            Sector,
            NextEarnings,
            ReportedEPS,
            Beta,
            PeRatio,
            Return1Y,
            ReturnYTD,
            Return1M
        )
    }
}
