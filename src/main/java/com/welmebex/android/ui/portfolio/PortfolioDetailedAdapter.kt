/*
 * Shows each portfolio stock as one horizontally scrollable row of cells in a RecyclerView list.
 * ListAdapter diffs submitted DetailedStockRow lists by ticker. When a row changes, it hands over
 * a ChangePayload holding both versions, so the holder rebinds only the cells that differ. Each
 * row's coordinatedScrollView is registered with its event bus only while attached, and is tagged
 * with the row's ticker and re-synced on every bind. The host supplies the two click callbacks,
 * and the view model's canEditShares flag switches the shares column on or off.
 */
package com.welmebex.android.ui.portfolio

import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.welmebex.android.R
import com.welmebex.android.databinding.DetailedStockRowBinding
import com.welmebex.android.databinding.SingleRowCellBinding
import com.welmebex.android.models.AnalystConsensusCell
import com.welmebex.android.models.AnalystTargetPriceCell
import com.welmebex.android.models.BloggerSentimentCell
import com.welmebex.android.models.CapitalOrVolume
import com.welmebex.android.models.DailyLowHighCell
import com.welmebex.android.models.DetailedStockRow
import com.welmebex.android.models.PercentOfPortfolioCell
import com.welmebex.android.models.PriceCell
import com.welmebex.android.models.Range52WeeksCell
import com.welmebex.android.models.SharesCell
import com.welmebex.android.models.SymbolCell
import com.welmebex.android.models.TotalGainCell
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.ui.ChangePayload
import com.welmebex.android.ui.abbreviateLongNumber
import com.welmebex.android.ui.inflater
import com.welmebex.android.ui.setViewAndChildrenEnabled
import com.welmebex.android.ui.stockdetails.analystactivity.bindPriceChange
import com.welmebex.android.ui.toAbsolutePercentString
import com.welmebex.android.ui.toDollarString
import com.welmebex.android.ui.toPercentString

class PortfolioDetailedAdapter(
    val viewModel: PortfolioViewModel,
    val lifecycleOwner: LifecycleOwner
) : ListAdapter<DetailedStockRow, PortfolioDetailedAdapter.DetailedStockViewHolder>(
    DetailedStockDiffUtil()
) {

    /**
     * Falls back to "Unspecified" when the runtime class has no simple name; it is used only as
     * the log tag.
     */
    val TAG = this::class.simpleName ?: "Unspecified"


    /**
     * Set by the host; while it is null, tapping a symbol cell does nothing. It receives the
     * ticker and the whole row view.
     */
    var goToStockDetails: ((ticker: String, view: View) -> Unit)? = null
    /**
     * Receives a null share count when the row has none, so the host can treat the tap as adding
     * shares.
     */
    var onEditShares: ((ticker: String, shares: Int?) -> Unit)? = null


    /**
     * Registration here is paired with unregistration on detach, so only rows currently in the
     * window listen to the event bus.
     */
    override fun onViewAttachedToWindow(holder: DetailedStockViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.binding.coordinatedScrollView.registerEventBus()
    }

    override fun onViewDetachedFromWindow(holder: DetailedStockViewHolder) {
        holder.binding.coordinatedScrollView.unregisterEventBus()
        super.onViewDetachedFromWindow(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailedStockViewHolder {
        val binding = DetailedStockRowBinding.inflate(parent.inflater(), parent, false)
        val holder = DetailedStockViewHolder(binding)

        // The observer is tied to lifecycleOwner, not to the holder, so each created holder keeps
        // updating its own shares column until that owner ends, across recycling.
        viewModel.canEditShares.observe(lifecycleOwner) { enabled ->
            Log.d(TAG, "bindSharesCell: enabled? = $enabled")
            binding.columnShares.root.setViewAndChildrenEnabled(enabled)
        }


        return holder
    }

    override fun onBindViewHolder(holder: DetailedStockViewHolder, position: Int,
                                  payloads: MutableList<Any>) {
        // An empty payload list means a full bind; super then calls the two-argument
        // onBindViewHolder below.
        when {
            // The first payload gives the row as shown and the last gives the latest row. If the
            // first is not a ChangePayload, the row is left as it is. The generic type is
            // unchecked at runtime.
            payloads.isNotEmpty() -> {

                (payloads.firstOrNull() as? ChangePayload<DetailedStockRow>)?.let { pair ->
                    val newItem = (payloads.last() as? ChangePayload<DetailedStockRow>)?.newItem
                        ?: pair.newItem
                    // Comparing against the first payload's old row rather than an intermediate
                    // one means every cell that changed since the last draw is rebound. For
                    // payloads A→B and B→C, bind(C, A) rebinds any cell that differs between A and
                    // C.
                    holder.bind(newItem, pair.oldItem)
                    holder.binding.coordinatedScrollView.apply{
                        // Tagging and scroll syncing happen on both bind paths, so a partial
                        // update also realigns this row's horizontal scroll.
                        tag = newItem.ticker
                        syncScrollPosition()
                    }
                }
            }
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * With no old row, each cell is compared with null and so is rebound, which a recycled view
     * that showed another stock needs.
     */
    override fun onBindViewHolder(holder: DetailedStockViewHolder, position: Int) {
        val row = getItem(position)
        holder.bind(row)
        holder.binding.coordinatedScrollView.apply {
            tag = row.ticker
            syncScrollPosition()
        }
    }

    /**
     * DiffUtil asks for a change payload only when areItemsTheSame is true and areContentsTheSame
     * is false, so the payload always pairs two rows with the same ticker.
     */
    class DetailedStockDiffUtil: DiffUtil.ItemCallback<DetailedStockRow>() {
        override fun areItemsTheSame(
            oldItem: DetailedStockRow,
            newItem: DetailedStockRow
        ): Boolean {
            // The ticker is the row's identity. A changed price or share count for the same ticker
            // becomes an in-place update, not a remove and insert.
            return oldItem.ticker == newItem.ticker
        }

        override fun areContentsTheSame(
            oldItem: DetailedStockRow,
            newItem: DetailedStockRow
        ): Boolean {
            return oldItem == newItem
        }

        /**
         * Keeps both rows so the partial bind can diff cell by cell instead of redrawing the whole
         * row.
         */
        override fun getChangePayload(oldItem: DetailedStockRow,
                                      newItem: DetailedStockRow
        ) = ChangePayload(oldItem, newItem)
    }

    inner class DetailedStockViewHolder(
        val binding: DetailedStockRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // Only cells that differ from the previous row are rebound
        fun bind(row: DetailedStockRow, oldRow: DetailedStockRow? = null) {
            Log.d(TAG, "bind: ticker= ${row.ticker}")
            // Cells are compared with !=, i.e. equals. Any cell whose equals reports no change
            // keeps its previous views and listeners untouched.
            if (row.symbolCell != oldRow?.symbolCell)
                bindSymbolCell(row.symbolCell, row, itemView)
            if (row.sharesCell != oldRow?.sharesCell)
                bindSharesCell(row.sharesCell, row.ticker)
            if (row.priceCell != oldRow?.priceCell)
                bindPriceCell(row.priceCell)
            if (row.totalGainCell != oldRow?.totalGainCell)
                bindTotalGainCell(row.totalGainCell)
            if (row.percentOfPortfolioCell != oldRow?.percentOfPortfolioCell)
                bindPercentOfPortfolioCell(row.percentOfPortfolioCell)
            if (row.analystConsensusCell != oldRow?.analystConsensusCell)
                bindAnalystConsensusCell(row.analystConsensusCell)
            if (row.analystTargetPriceCell != oldRow?.analystTargetPriceCell)
                bindAnalystPriceTarget(row.analystTargetPriceCell)
            if (row.bloggerSentimentCell != oldRow?.bloggerSentimentCell)
                bindBloggerSentiment(row.bloggerSentimentCell)
            if (row.dailyLowHighCell != oldRow?.dailyLowHighCell)
                bindDailyHighLow(row.dailyLowHighCell)
            if (row.range52WeeksCell != oldRow?.range52WeeksCell)
                bind52WeekRange(row.range52WeeksCell)
            if (row.marketCapitalCell != oldRow?.marketCapitalCell)
                binding.columnMarketCapital.bindCapitalOrVolume(row.marketCapitalCell)
            if (row.volumeCell != oldRow?.volumeCell)
                binding.columnVolume.bindCapitalOrVolume(row.volumeCell)
            if (row.avgVolumeCell != oldRow?.avgVolumeCell)
                binding.columnAvgVolume.bindCapitalOrVolume(row.avgVolumeCell)
        }

        private fun bindSymbolCell(cell: SymbolCell, row: DetailedStockRow, holderView: View) {
            binding.columnSymbol.apply {
                tvSymbolTicker.text = cell.ticker
                // notFundOrNone drives both the enabled look and clickability. The listener is
                // cleared in the else branch because a recycled view may still hold one from an
                // earlier row.
                tvSymbolTicker.isEnabled = row.notFundOrNone
                tvSymbolCompanyName.text = cell.companyName
                if (row.notFundOrNone) {
                    this.root.setOnClickListener {
                        goToStockDetails?.invoke(row.ticker, holderView)
                    }
                } else {
                    this.root.setOnClickListener(null)
                }
            }
        }

        private fun bindSharesCell(cell: SharesCell, ticker: String) {
            binding.columnShares.apply {
                // With no share count the cell offers "Add" and hides the change label. The click
                // below still fires, passing null shares.
                if (cell.shares == null) {
                    tvSharesAmount.text = "Add"
                    tvChangeSharesAmount.visibility = View.GONE
                } else {
                    tvSharesAmount.text = cell.shares.toString()
                    tvChangeSharesAmount.visibility = View.VISIBLE
                }
                // The listener captures this cell's shares, and it is replaced only when the
                // shares cell changes, since unchanged cells are skipped in bind.
                this.root.setOnClickListener {
                    onEditShares?.invoke(ticker, cell.shares?.toInt())
                }
            }
        }

        private fun bindPriceCell(cell: PriceCell) {
            binding.columnPrice.apply {
                // The last price is formatted in the price change's own currency. The second row
                // gets the absolute and percent change.
                tvFirstRow.text = cell.priceChange.lastPrice.toDollarString(cell.priceChange.currencyType)
                tvSecondRow.bindPositionPriceChange(
                    cell.priceChange.change,
                    cell.priceChange.changePercent
                )
            }
        }

        private fun bindTotalGainCell(cell: TotalGainCell) {
            binding.columnTotalGain.apply {
                // A null gain shows "-" and hides the second row. The else branch makes it visible
                // again, since a recycled view may have hidden it.
                if (cell.gain == null) {
                    tvFirstRow.text = "-"
                    tvSecondRow.visibility = View.GONE
                } else {
                    tvFirstRow.text = cell.gain.toDollarString(cell.currency)
                    // The sign of gainPercentChange picks the arrow and colour, with null treated
                    // as 0.0. A positive value gives "▲" in positiveGreen, a negative one "▼" in
                    // negativeRed, and zero or null no arrow in mainTextWhite.
                    val (arrow, colorRid) = when {
                        (cell.gainPercentChange ?: 0.0) > 0.0 -> "▲" to R.color.positiveGreen
                        (cell.gainPercentChange ?: 0.0) < 0.0 -> "▼" to R.color.negativeRed
                        else -> "" to R.color.mainTextWhite
                    }

                    tvSecondRow.apply {
                        visibility = View.VISIBLE
                        // The arrow prefix carries the direction, and the number after it comes
                        // from toAbsolutePercentString on the same null-as-zero value.
                        text = "$arrow${(cell.gainPercentChange ?: 0.0).toAbsolutePercentString(false)}"
                        setTextColor(itemView.context.getColor(colorRid))
                    }
                }
            }
        }

        private fun bindPercentOfPortfolioCell(cell: PercentOfPortfolioCell) {
            binding.columnPercentOfPortfolio.apply {
                tvFirstRow.text = cell.percent.toPercentString()
                // A missing cash value shows "-" while the percent row is still filled.
                tvSecondRow.text = cell.cashValue?.toDollarString(cell.currencyType) ?: "-"
            }
        }

        private fun bindAnalystConsensusCell(cell: AnalystConsensusCell) {
            binding.columnAnalystConsensus.apply {
                // The when is exhaustive over ConsensusRating, so a new constant must be mapped
                // here. Several constants share a label: NEUTRAL and HOLD give "Hold", BUY and
                // MODERATE_BUY give "Moderate Buy", SELL and MODERATE_SELL give "Moderated Sell",
                // and NONE and NA give "-".
                tvSentiment.text = when (cell.consensusRating) {
                    ConsensusRating.NONE -> "-"
                    ConsensusRating.STRONG_SELL -> "Strong Sell"
                    ConsensusRating.SELL -> "Moderated Sell"
                    ConsensusRating.NEUTRAL -> "Hold"
                    ConsensusRating.BUY -> "Moderate Buy"
                    ConsensusRating.STRONG_BUY -> "Strong Buy"
                    ConsensusRating.HOLD -> "Hold"
                    ConsensusRating.MODERATE_BUY -> "Moderate Buy"
                    ConsensusRating.MODERATE_SELL -> "Moderated Sell"
                    ConsensusRating.NA -> "-"
                }
                // The bar gets the raw buy, hold and sell counts, while the label below shows the
                // separate total field.
                this.consensusBar.setConsensus(cell.totalBuy, cell.totalHold, cell.totalSell)
                tvTotalRatings.text = "${cell.total} ratings"
            }
        }


        private fun bindAnalystPriceTarget(cell: AnalystTargetPriceCell) {
            binding.columnAnalystPriceTarget.apply {
                if (cell.targetPrice == null) {
                    tvFirstRow.text = "-"
                    // INVISIBLE rather than GONE keeps the second row's space, so rows without a
                    // target keep the same height as rows with one.
                    tvSecondRow.visibility = View.INVISIBLE
                } else {
                    tvFirstRow.text = cell.targetPrice.toDollarString(cell.currency)
                    tvSecondRow.apply {
                        visibility = View.VISIBLE
                        tvSecondRow.bindPriceChange(cell.percentChange, false, false)
                    }
                }
            }
        }

        private fun bindBloggerSentiment(cell: BloggerSentimentCell) {
            binding.columnBloggerSentiment.apply {
                // With no sentiment, the bar and opinion count are hidden. The else branch shows
                // them again for recycled views.
                if (cell.sentiment == null) {
                    tvSentiment.text = "-"
                    bloggerSentimentsBar.visibility = View.GONE
                    tvTotalOpinions.visibility = View.GONE
                } else {
                    bloggerSentimentsBar.visibility = View.VISIBLE
                    tvTotalOpinions.visibility = View.VISIBLE

                    // Each rating maps to a fixed bar position: Bullish 80, Neutral 50, Bearish
                    // 20. Any other SentimentRating falls to "N/A" at the 50 midpoint.
                    val (sentimentText, progress) = when (cell.sentiment) {
                        SentimentRating.BULLISH -> "Bullish" to 80f
                        SentimentRating.NEUTRAL -> "Neutral" to 50f
                        SentimentRating.BEARISH -> "Bearish" to 20f
                        else -> "N/A" to 50f
                    }
                    tvSentiment.text = sentimentText
                    bloggerSentimentsBar.setClampedProgress(progress)
                    tvTotalOpinions.text = "${cell.totalBloggers} opinions"
                }
            }
        }

        private fun bindDailyHighLow(cell: DailyLowHighCell) {
            // Low and high are both formatted in the cell's currency and joined as "low - high".
            binding.columnDailyLowHigh.root.text = "${
                cell.low.toDollarString(cell.currency)
            } - ${
                cell.high.toDollarString(cell.currency)
            }"
        }


        private fun bind52WeekRange(cell: Range52WeeksCell) {
            binding.column52weekRange.apply {
                tvRange.text = "${
                    cell.low.toDollarString(cell.currency)
                } - ${
                    cell.high.toDollarString(cell.currency)
                }"
                // The bounds are assigned before the progress call, so it sees this row's low and
                // high rather than those of the row the view last showed.
                rangeBar.apply {
                    minValue = cell.low.toFloat()
                    maxValue = cell.high.toFloat()
                    setClampedProgress(cell.price.toFloat())
                }
            }
        }

        /**
         * One helper shared by the market capital, volume and average volume columns. A null value
         * shows "-"; otherwise the value's string and the cell's currency go to
         * abbreviateLongNumber, which sets the text.
         */
        private fun SingleRowCellBinding.bindCapitalOrVolume(cell: CapitalOrVolume) {
            if (cell.value == null)
                this.root.text = "-"
            else
                this.root.abbreviateLongNumber(cell.value.toString(), cell.currency)
        }

    }

}
