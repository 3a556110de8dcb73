/*
 * Binds paged stock-screener rows: each bind fills the ticker cell and the metric columns from a
 * StockScreenerItemModel, hides the columns in hiddenColumns and re-syncs the row's scroll view.
 * Each new holder gets two LiveData observers, tied to the fragment's lifecycle owner, that toggle
 * the pro and ultimate lock overlays through ColumnVisibilityObserver. Its click listeners report
 * the row's model for ticker taps and a PlanFeatureTab for lock taps. The row's scroll view
 * registers with its event bus on attach and unregisters on detach, and paging diffs go through
 * StockScreenerDiffCallback.
 */
package app.ui.screener

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.databinding.StockScreenerRowBinding
import app.label.Formatters
import app.portfolio.StockMarker
import images.loadLogo
import app.textbinding.bindText
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.models.StockScreenerItemModel
import com.welmebex.android.ui.screeners.stockscreener.StockScreenerColumn
import com.welmebex.android.ui.formatAmountOrDefault
import com.welmebex.android.ui.formatPercentChange
import com.welmebex.android.ui.inflater
import com.welmebex.android.ui.fillCell
import com.welmebex.android.ui.setSignalFromScore
import com.welmebex.android.ui.insiderstocks.bindPriceAndPercentChanges
import com.welmebex.android.ui.getTitleRes
import com.welmebex.android.ui.setAmountText

/**
 * The two LiveData values decide whether the premium columns show data or their locks.
 * onTickerClick receives the tapped row's model, and onPremiumColumnClick receives the plan tab of
 * a tapped lock.
 */
class StockScreenerAdapter(
    private val logoProvider: StockMarker,
    private val fragLifecycleOwner: LifecycleOwner,
    private val canShowCellProData: LiveData<Boolean>,
    private val canShowCellUltimateData: LiveData<Boolean>,
    val onTickerClick: (StockScreenerItemModel) -> Unit,
    val onPremiumColumnClick: (PlanFeatureTab) -> Unit
) : PagingDataAdapter<StockScreenerItemModel, StockScreenerViewHolder>(StockScreenerDiffCallback) {

    /** Columns the rows leave out, as the screener's Columns screen sets them. */
    var hiddenColumns: Set<StockScreenerColumn> = emptySet()

    override fun onBindViewHolder(holder: StockScreenerViewHolder, position: Int) {
        // getItem can return null, for example for a placeholder. The let body is then skipped, so
        // the row keeps the content of its previous bind, while the column visibility and scroll
        // sync below still run.
        getItem(position)?.let { model ->
            holder.binding.apply {
                val country = model.country
                screenerTickerCell.root.apply {
                    // A disabled view does not fire its click listener, so rows whose country has
                    // no profile ignore ticker taps.
                    isEnabled = country.hasProfile
                }

                screenerTickerCell.tvSymbolTicker.apply {
                    text = model.ticker
                    isEnabled = country.hasProfile
                }
                screenerTickerCell.tvSymbolCompanyName.text = model.companyName

                screenerColumnPrice.tvFirstRow.setAmountText(model.price, model.currency)
                screenerColumnPrice.tvSecondRow.bindPriceAndPercentChanges(model.priceChange, model.percentChange)

                screenerColumnSmartScore.smartScoreOctagon.setRank(model.smartScore)
                screenerColumnSector.setText(model.sector.getTitleRes())

                // marketCap may be null, and the null-safe call then passes null on to
                // formatAmountOrDefault.
                screenerColumnMarketCap.text = model.marketCap?.toDouble().formatAmountOrDefault(model.currency)

                model.newsSentiment.fillCell(screenerColumnNewsSentimentSignal.tvSignal, screenerColumnNewsSentimentSignal.signalBar)
                // When range52WeeksCell is null the call is skipped, so the range views keep
                // whatever an earlier bind of this recycled row put in them.
                model.range52WeeksCell?.fillCell(screenerColumn52weekRange.tvRange, screenerColumn52weekRange.rangeBar)

                // Shows "-" if either value is exactly 0.0, so a yield of 0.0 with a percent of
                // 2.5 still shows "-". Otherwise the decimal yield is followed by the formatted
                // percent in parentheses.
                screenerDividendYield.text = when {
                    model.dividendYield == 0.0 ||
                            model.dividendYieldPercent == 0.0 -> "-"
                    else -> "${Formatters.decimal.format(model.dividendYield)} (${model.dividendYieldPercent.formatPercentChange()})"

                }

                screenerColumnAnalystPriceTarget.tvFirstRow.setAmountText(model.analystPriceTarget, model.currency, true)
                screenerColumnAnalystPriceTarget.tvSecondRow.bindText(model.analystPriceChangePercent, true, true)

                screenerColumnAnalystConsensus.apply { model.analystConsensusCell.fillCell(tvSentiment, tvTotalRatings, consensusBar) }

                screenerColumnBestAnalystConsensus.apply { model.bestAnalystConsensus.fillCell(tvSentiment, tvTotalRatings, consensusBar) }
                screenerColumnBestAnalystPrice.tvFirstRow.setAmountText(model.bestAnalystPriceTarget, model.currency, true)
                screenerColumnBestAnalystPrice.tvSecondRow.bindText(model.bestAnalystPriceChangePercent, true, true)

                screenerColumnBloggerConsensus.apply { model.bloggerSentimentCell.fillCell(tvSentiment, tvTotalOpinions, bloggerSentimentsBar) }

                model.insiderSentimentScore.setSignalFromScore(screenerColumnInsiderSignal.tvSignal, screenerColumnInsiderSignal.signalBar)
                model.cyraToSentimentScore.setSignalFromScore(screenerColumnCyraTo.tvSignal, screenerColumnCyraTo.signalBar)

                // Loading runs in the fragment's lifecycleScope, so it is cancelled when that
                // lifecycle is destroyed, not when the row is recycled.
                screenerTickerCell.ivLogo.loadLogo(
                    ticker = model.ticker,
                    scope = fragLifecycleOwner.lifecycleScope,
                    marker = logoProvider
                )

            }

        }

        // Every column is set on each bind, both gone and visible, so a recycled row shows a
        // column again once it leaves hiddenColumns.
        StockScreenerColumn.entries.forEach { holder.binding.cellOf(it).isGone = it in hiddenColumns }
        // This runs on every bind, including when getItem returned null.
        holder.binding.coordinatedScrollView.syncScrollPosition()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockScreenerViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding = StockScreenerRowBinding.inflate(parent.inflater(), parent, false)

        StockScreenerViewHolder(binding).also { holder ->
            holder.binding.apply {
                screenerTickerCell.root.setOnClickListener {
                    // The position is read at tap time rather than captured here, because the
                    // holder is rebound to other items; NO_POSITION means it has no current item.
                    val adapterPosition = holder.bindingAdapterPosition
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        getItem(adapterPosition)?.let(onTickerClick)
                    }
                }
                // These observers belong to fragLifecycleOwner, not to the holder. They stay
                // active as the holder is recycled and keep updating its locks until that
                // lifecycle ends.
                canShowCellProData.observe(fragLifecycleOwner, Observer(ColumnVisibilityObserver(
                    holder,
                    ColumnVisibilityObserver.PRO_COLUMNS
                )))
                canShowCellUltimateData.observe(fragLifecycleOwner, Observer(ColumnVisibilityObserver(
                    holder, ColumnVisibilityObserver.ULTIMATE_COLUMNS)))

                screenerColumnSmartScore.proLock.root.setOnClickListener { onPremiumColumnClick(PlanFeatureTab.SMART_SCORE) }
                screenerColumnBestAnalystConsensus.proLock.root.setOnClickListener { onPremiumColumnClick(PlanFeatureTab.TOP_ANALYSTS) }
                screenerColumnBestAnalystPrice.proLock.root.setOnClickListener { onPremiumColumnClick(PlanFeatureTab.TOP_ANALYSTS) }
                // Only the insider lock opens HOT_STOCKS; the other three locks open SMART_SCORE
                // or TOP_ANALYSTS.
                screenerColumnInsiderSignal.proLock.root.setOnClickListener { onPremiumColumnClick(PlanFeatureTab.HOT_STOCKS) }
                screenerColumnCyraTo.proLock.root.setOnClickListener { onPremiumColumnClick(PlanFeatureTab.TOP_ANALYSTS) }
            }

            return holder
        }
    }

    override fun onViewAttachedToWindow(holder: StockScreenerViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Registering only while attached, and unregistering at detach below before super, keeps
        // only on-screen rows on the event bus.
        holder.binding.coordinatedScrollView.registerEventBus()
    }
    override fun onViewDetachedFromWindow(holder: StockScreenerViewHolder) {
        holder.binding.coordinatedScrollView.unregisterEventBus()
        super.onViewDetachedFromWindow(holder)
    }
}

/** The row's cell of [column]. */
private fun StockScreenerRowBinding.cellOf(column: StockScreenerColumn): View = when (column) {
    // This when must cover every StockScreenerColumn, so a new column needs a branch here. Sector,
    // market cap and dividend yield are plain views, and the others are included layouts reached
    // through root.
    StockScreenerColumn.PRICE -> screenerColumnPrice.root
    StockScreenerColumn.SMART_SCORE -> screenerColumnSmartScore.root
    StockScreenerColumn.SECTOR -> screenerColumnSector
    StockScreenerColumn.MARKET_CAP -> screenerColumnMarketCap
    StockScreenerColumn.NEWS_SENTIMENT -> screenerColumnNewsSentimentSignal.root
    StockScreenerColumn.DIVIDEND_YIELD -> screenerDividendYield
    StockScreenerColumn.ANALYST_PRICE_TARGET -> screenerColumnAnalystPriceTarget.root
    StockScreenerColumn.ANALYST_CONSENSUS -> screenerColumnAnalystConsensus.root
    StockScreenerColumn.BEST_ANALYST_CONSENSUS -> screenerColumnBestAnalystConsensus.root
    StockScreenerColumn.BEST_ANALYST_PRICE_TARGET -> screenerColumnBestAnalystPrice.root
    StockScreenerColumn.BLOGGER_SENTIMENT -> screenerColumnBloggerConsensus.root
    StockScreenerColumn.INSIDER_SIGNAL -> screenerColumnInsiderSignal.root
    // HEDGE_FUND_SIGNAL hides the screenerColumnCyraTo cell.
    StockScreenerColumn.HEDGE_FUND_SIGNAL -> screenerColumnCyraTo.root
    StockScreenerColumn.RANGE_52_WEEKS -> screenerColumn52weekRange.root
}
