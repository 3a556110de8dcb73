/*
 * Shows paged stock screener rows in a RecyclerView, one StockScreenerItemModel per row, spread
 * over many column views. onCreateViewHolder sets up click listeners once per holder; each
 * listener looks up the current item from the holder's position when it is clicked, because
 * holders are reused for other rows. onBindViewHolder fills the columns through
 * StockScreenerViewHolder.bind and then calls syncScrollPosition on the row's coordinated scroll
 * view. That scroll view is registered with its event bus while attached to the window and
 * unregistered on detach. StockScreenerDiff tells the paging adapter which rows are the same stock
 * and when a price change payload goes with an update.
 */
package com.welmebex.android.ui.stockscreener

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.R
import com.welmebex.android.databinding.StockScreenerRowBinding
import com.welmebex.android.models.StockScreenerItemModel
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.ui.ChangePayload
import com.welmebex.android.ui.abbreviateMarketCap
import com.welmebex.android.ui.fillCell
import com.welmebex.android.ui.getStringRes
import com.welmebex.android.ui.getTitleRes
import com.welmebex.android.ui.inflater
import com.welmebex.android.ui.setSignalFromScore
import com.welmebex.android.ui.setPrice
import com.welmebex.android.ui.toFormat
import com.welmebex.android.ui.toPercentString
import com.welmebex.android.ui.insiderstocks.bindPriceAndPercentChanges
import app.textbinding.bindText

/**
 * isPremiumUser is not read here; it is handed to each row's binding in bind, so layout
 * expressions can react to its changes through fragLifecycleOwner.
 */
class StockScreenerAdapter(
    private val fragLifecycleOwner: LifecycleOwner,
    val isPremiumUser: LiveData<Boolean>,
    val onTickerClick: (tickerName: String, country: Country, stockType: StockTypeId) -> Unit,
    val onPremiumColumnClick: () -> Unit,
) : PagingDataAdapter<StockScreenerItemModel, StockScreenerAdapter.StockScreenerViewHolder>(
    StockScreenerDiff
) {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): StockScreenerViewHolder {
        val binding = StockScreenerRowBinding.inflate(parent.inflater(), parent, false)

        val holder =
            StockScreenerViewHolder(binding).also {
                // Data binding needs a lifecycle owner to observe the LiveData assigned in bind;
                // without it, expressions that use isPremiumUser would not update after the first
                // bind.
                it.binder.lifecycleOwner = fragLifecycleOwner
            }

        // The listener is set once per holder, so the ticker, country and stock type are read from
        // getItem at click time rather than captured here.
        binding.screenerTickerCell.root.setOnClickListener {
            val position = holder.absoluteAdapterPosition
            // NO_POSITION means the holder no longer maps to a row, so the click is dropped.
            if (position == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            // getItem is null for paging placeholders that are not loaded yet, so clicking one
            // does nothing.
            getItem(position)?.let {
                onTickerClick(it.ticker, it.country, it.stockType)
            }
        }


        with(binding) {
            // Each lock overlay of these premium columns leads to the same onPremiumColumnClick
            // callback, with no column or item passed.
            setOnPremiumClick(holder, screenerColumnSmartScore.proLock.root)
            setOnPremiumClick(holder, screenerColumnBestAnalystPrice.proLock.root)
            setOnPremiumClick(holder, screenerColumnBestAnalystConsensus.proLock.root)
            setOnPremiumClick(holder, screenerColumnInsiderSignal.proLock.root)
            setOnPremiumClick(holder, screenerColumnCyraTo.proLock.root)
        }


        return holder
    }

    override fun onBindViewHolder(holder: StockScreenerViewHolder, position: Int) {
        val current = getItem(position)
        current?.let {
            holder.bind(it, isPremiumUser)
        }
        // Runs even when the item is null, so placeholder rows also get syncScrollPosition.
        holder.binder.coordinatedScrollView.syncScrollPosition()
    }

    override fun onViewAttachedToWindow(holder: StockScreenerViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Registration is kept to the attached period; onViewDetachedFromWindow unregisters before
        // calling super, so a detached or recycled row is not left registered.
        holder.binder.coordinatedScrollView.registerEventBus()
    }

    override fun onViewDetachedFromWindow(holder: StockScreenerViewHolder) {
        holder.binder.coordinatedScrollView.unregisterEventBus()
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * This follows the same position and null-item checks as the ticker click. A lock click on a
     * placeholder or on a removed row is ignored.
     */
    private fun setOnPremiumClick(holder: StockScreenerViewHolder, view: View) {
        view.setOnClickListener {
            val position = holder.absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            if (getItem(position) != null) {
                onPremiumColumnClick()
            }
        }
    }


    class StockScreenerViewHolder internal constructor(
        val binder: StockScreenerRowBinding
    ) : RecyclerView.ViewHolder(binder.root) {

        fun bind(item: StockScreenerItemModel, isPremiumUser: LiveData<Boolean>) =
            with(binder) {
                // Sets the binding's isPremiumUser variable to the shared LiveData, not to its
                // current value, so every row follows the same source.
                this.isPremiumUser = isPremiumUser

                screenerTickerCell.root.setBackgroundColor(root.context.getColor(R.color.toolbar))

                screenerTickerCell.tvSymbolTicker.apply {
                    text = item.ticker
                    // Only US and Canada tickers are enabled. Any other country leaves the symbol
                    // view disabled, while the cell's click listener on the root stays set.
                    isEnabled = item.country == Country.US || item.country == Country.CANADA
                }
                screenerTickerCell.tvSymbolCompanyName.text = item.companyName

                screenerColumnPrice.apply {
                    tvFirstRow.setPrice(
                        item.price,
                        item.currency
                    )
                    tvSecondRow.bindPriceAndPercentChanges(
                        item.priceChange,
                        item.percentChange
                    )
                }

                screenerColumnSmartScore.smartScoreOctagon.setRank(item.smartScore)

                screenerColumnSector.setText(item.sector.getTitleRes())

                // A null marketCap sets null text, so the cell shows nothing. Otherwise the value
                // is converted to Double and abbreviated with the row's currency.
                screenerColumnMarketCap.text =
                    item.marketCap?.let { it.toDouble().abbreviateMarketCap(item.currency) }

                // The 52-week range cell is only filled when the model has one.
                item.range52WeeksCell?.fillCell(screenerColumn52weekRange.tvRange, screenerColumn52weekRange.rangeBar)

                item.newsSentiment.fillCell(
                    screenerColumnNewsSentimentSignal.tvSignal,
                    screenerColumnNewsSentimentSignal.signalBar
                )

                // "1.45 (0.30%)"
                screenerDividendYield.text = if (item.dividendYield != 0.0 && item.dividendYieldPercent != 0.0) {
                    "${item.dividendYield.toFormat("#,###.##")} (${item.dividendYieldPercent.toPercentString()})"
                } else {
                    "-"
                }


                screenerColumnAnalystPriceTarget.apply {
                    tvFirstRow.setPrice(item.analystPriceTarget, item.currency)
                    // The two true flags are passed to bindText unchanged, as is also done for the
                    // best analyst change below.
                    tvSecondRow.bindText(item.analystPriceChangePercent, true, true)
                }

                screenerColumnBestAnalystConsensus.tvSentiment.setText(item.bestAnalystRating.getStringRes())
                screenerColumnBestAnalystPrice.tvFirstRow.setPrice(item.bestAnalystPriceTarget, item.currency)
                screenerColumnBestAnalystPrice.tvSecondRow.bindText(
                    item.bestAnalystPriceChangePercent,
                    true,
                    true
                )

                item.bloggerSentimentCell.fillCell(
                    screenerColumnBloggerConsensus.tvSentiment,
                    screenerColumnBloggerConsensus.tvTotalOpinions,
                    screenerColumnBloggerConsensus.bloggerSentimentsBar
                )

                item.analystConsensusCell.fillCell(
                    screenerColumnAnalystConsensus.tvSentiment,
                    screenerColumnAnalystConsensus.tvTotalRatings,
                    screenerColumnAnalystConsensus.consensusBar
                )

                item.insiderSentimentScore.setSignalFromScore(
                    screenerColumnInsiderSignal.tvSignal,
                    screenerColumnInsiderSignal.signalBar
                )

                item.cyraToSentimentScore.setSignalFromScore(
                    screenerColumnCyraTo.tvSignal,
                    screenerColumnCyraTo.signalBar
                )
            }
    }

    /**
     * The ticker alone decides row identity. Full model equality decides whether a row needs
     * rebinding. For example, the same ticker with a new price counts as the same item with
     * changed contents.
     */
    object StockScreenerDiff : DiffUtil.ItemCallback<StockScreenerItemModel>() {

        override fun areItemsTheSame(
            oldItem: StockScreenerItemModel,
            newItem: StockScreenerItemModel
        ): Boolean {
            return oldItem.ticker == newItem.ticker
        }

        override fun areContentsTheSame(
            oldItem: StockScreenerItemModel,
            newItem: StockScreenerItemModel
        ): Boolean {
            // Uses the model's equals, so any differing field causes an update, not only price.
            return oldItem == newItem
        }

        override fun getChangePayload(
            oldItem: StockScreenerItemModel,
            newItem: StockScreenerItemModel
        ): Any? {
            // Called only after the contents differ. When hasPriceChanged holds, both old and new
            // models are packed into a ChangePayload. Otherwise null means no payload goes with
            // the change.
            return if (oldItem.hasPriceChanged(newItem)) {
                ChangePayload(oldItem, newItem)
            } else {
                null
            }
        }
    }
}
