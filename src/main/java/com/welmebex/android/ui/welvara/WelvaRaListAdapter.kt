/*
 * Shows a list of stock rows, each filling its ticker, price, score, market figures and three
 * sentiment sliders from one WelvaRaItemModel. Submitted lists are diffed by ticker. When a row's
 * price changed, the differ emits a ChangePayload and the payload path binds from its new item;
 * other changes go through the plain full bind. Each row's coordinatedScrollView is registered
 * while the row is attached and unregistered on detach, and full binds also refresh its scroll
 * position. Tapping a row's header passes the ticker and stock type to onTickerClick, but only for
 * US and Canadian listings.
 */
package com.welmebex.android.ui.welvara

import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.R
import com.welmebex.android.databinding.WelvaRaRowBinding
import com.welmebex.android.models.WelvaRaItemModel
import com.welmebex.android.entities.BloggerConsensus
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.IxnoZa
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.ui.ChangePayload
import com.welmebex.android.ui.abbreviateMarketCap
import com.welmebex.android.ui.inflater
import com.welmebex.android.ui.isLoading
import com.welmebex.android.ui.setPrice
import com.welmebex.android.ui.toFormat
import com.welmebex.android.ui.toPercentString
import com.welmebex.android.ui.portfolio.bindPositionPriceChange
import com.welmebex.android.ui.portfolio.setGainPercent
import com.welmebex.android.ui.portfolio.setTimeAgoText
import java.time.LocalDateTime
import kotlin.math.absoluteValue

class WelvaRaListAdapter(
    private val fragLifecycleOwner: LifecycleOwner,
    val onTickerClick: (String, StockTypeId) -> Unit,
) :
    ListAdapter<WelvaRaItemModel, WelvaRaListAdapter.WelvaRaVH>(WelvaRaListAdapter.WelvaRaDiffer) {

    object WelvaRaDiffer : DiffUtil.ItemCallback<WelvaRaItemModel>() {
        override fun areItemsTheSame(
            oldItem: WelvaRaItemModel,
            newItem: WelvaRaItemModel
        ): Boolean {
            // Row identity is the ticker alone, so an item whose ticker stays the same is treated
            // as the same row even if every other field differs.
            return oldItem.ticker == newItem.ticker
        }

        override fun areContentsTheSame(
            oldItem: WelvaRaItemModel,
            newItem: WelvaRaItemModel
        ): Boolean {
            // Plain equality decides whether a row needs any rebind at all; equal items are left
            // untouched.
            return oldItem == newItem
        }

        override fun getChangePayload(
            oldItem: WelvaRaItemModel,
            newItem: WelvaRaItemModel
        ): Any? {
            // A payload is produced only when hasPriceChanged is true; null makes RecyclerView
            // hand an empty payload list to the three-argument onBindViewHolder, which then falls
            // back to the full bind.
            return if (oldItem.hasPriceChanged(newItem)) ChangePayload(oldItem, newItem)
            else null
        }
    }

    /**
     * Captured once when the adapter is built, so every row's "since" text is measured against the
     * same instant and does not advance while this adapter lives.
     */
    private val todayTime = LocalDateTime.now()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelvaRaVH {
        val binder = WelvaRaRowBinding.inflate(parent.inflater(), parent, false)
        // Binding expressions in the row layout observe with the fragment's lifecycle, not the
        // view's.
        binder.lifecycleOwner = fragLifecycleOwner
        return WelvaRaVH(binder)
    }

    override fun onViewAttachedToWindow(holder: WelvaRaVH) {
        super.onViewAttachedToWindow(holder)

        // Paired with unregister in onViewDetachedFromWindow, so only rows currently on screen
        // stay registered.
        holder.binder.coordinatedScrollView.register()

    }

    override fun onViewDetachedFromWindow(holder: WelvaRaVH) {
        // Unregister runs before super so the holder is removed while its view is still in a
        // consistent attached state.
        holder.binder.coordinatedScrollView.unregister()
        super.onViewDetachedFromWindow(holder)
    }


    override fun onBindViewHolder(holder: WelvaRaVH, position: Int) {
        val item = getItem(position)

        holder.bind(item)
        // Only the full bind refreshes the scroll position; the payload path below leaves it as it
        // was.
        holder.binder.coordinatedScrollView.refreshScrollPosition()
    }

    /**
     * Partial binding comes from the differ's ChangePayload, so this path binds the row again from
     * the new item without a full rebind.
     */
    override fun onBindViewHolder(holder: WelvaRaVH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // The default implementation routes to the two-argument onBindViewHolder, i.e. a full
            // bind plus scroll refresh.
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // a non-empty payload carries a price change and may carry other changes too
        holder.bind((payloads.first() as ChangePayload<WelvaRaItemModel>).newItem)

    }

    inner class WelvaRaVH(val binder: WelvaRaRowBinding) :
        RecyclerView.ViewHolder(binder.root) {

        fun bind(item: WelvaRaItemModel) {
            binder.apply {
                tssHeaderCell.apply {
                    tvSymbolTicker.run {
                        text = item.ticker
                        // Tickers from other countries are shown but disabled, matching the
                        // missing click listener below.
                        isEnabled =
                            item.country == Country.US || item.country == Country.CANADA
                    }
                    tvSymbolCompanyName.text = item.companyName
                    // The listener is cleared in the else branch because holders are recycled;
                    // without it a non-US row could keep the click action of the US row bound
                    // before it.
                    if (item.country == Country.US || item.country == Country.CANADA)
                        root.setOnClickListener {
                            onTickerClick(item.ticker, item.stockType)
                        }
                    else root.setOnClickListener(null)
                }

                updatePrice(item)

                tssColumnSmartScore.setRank(item.smartScore)

                tssColumnSince.setTimeAgoText(item.smartScoreSince, todayTime = todayTime)

                // A null market cap leaves the text null, so the cell shows empty rather than "-".
                tssColumnMarketCap.text = item.marketCap?.let { m ->
                    m.abbreviateMarketCap(item.currency)
                }

                // The sign is dropped, so a P/E of -12.34 shows as "12.3"; a missing ratio shows
                // "-".
                tssColumnPERatio.text = item.peRatio?.let { pe ->
                    pe.absoluteValue.toFormat(pattern = "#,###.#")
                } ?: "-"

                // Any sector not in this list, including future enum values, falls back to the
                // "others" label.
                tssColumnSector.text = root.context.getString(
                    when (item.sector) {
                        Sector.BASIC_MATERIALS -> R.string.basicMaterialsSector
                        Sector.CONSUMER_GOODS -> R.string.consumerGoodsSector
                        Sector.INDUSTRIAL_GOODS -> R.string.industrialGoodsSector
                        Sector.TECHNOLOGY -> R.string.technologySector
                        Sector.SERVICES -> R.string.servicesSector
                        Sector.FINANCIAL -> R.string.financialSector
                        Sector.HEALTHCARE -> R.string.healthcareSector
                        Sector.UTILITIES -> R.string.utilitiesSector
                        Sector.ENERGY -> R.string.energySector
                        else -> R.string.othersSector
                    }
                )

                // Both the absolute yield and its percent must be non-zero; if either is exactly
                // 0.0 the cell shows "-".
                tssColumnDivYield.text =
                    if (item.dividendYield != 0.0 && item.dividendYieldPercent != 0.0)
                        "${item.dividendYield.toFormat(pattern = "#,###.##")} (${
                            item.dividendYieldPercent.toPercentString()
                        })"
                    else "-"

                tssColumnYearlyGain.setGainPercent(item.yearlyGain)

                item.newsSentimentPercent?.let {
                    // The percent is read as a fraction, so 0.42 gives a seekbar progress of 42.
                    tssSeekbarNewsSentiment.setProgress(it.toFloat() * 100)
                }


                // update the sentiment sliders
                updateNewsSentiment(item)
                updateIxnoZa(item)
                updateBloggerSentiment(item)
            }
        }

        fun updatePrice(newItem: WelvaRaItemModel) {
            binder.tssColumnPrice.apply {
                // Three price states: null shows dashes, NaN shows the loader, and any other value
                // shows price and change.
                if (newItem.price == null) {
                    root.isLoading(false)
                    tvFirstRow.isVisible = true
                    tvSecondRow.isVisible = true
                    tvFirstRow.text = "-"
                    tvSecondRow.text = "-"
                } else if (newItem.price!!.isNaN()) {
                    // NaN price means it is still being fetched
                    root.isLoading(true)
                    // Invisible rather than gone, so the cell keeps its size while the loader is
                    // showing.
                    tvFirstRow.isInvisible = true
                    tvSecondRow.isInvisible = true
                } else {
                    root.isLoading(false)
                    tvFirstRow.isVisible = true
                    tvSecondRow.isVisible = true
                    tvFirstRow.setPrice(newItem.price, newItem.currency)
                    tvSecondRow.bindPositionPriceChange(newItem.priceChange, newItem.percentChange)
                }
            }
        }

        private fun updateNewsSentiment(item: WelvaRaItemModel) {
            // The five graded levels map to progress 10, 30, 50, 70 and 90; NA and UNKNOWN give
            // null progress, which hides the slider.
            val (strRes, progress) = when (item.newsSentiment) {
                BloggerConsensus.VERY_BEARISH -> R.string.very_bearish to 10f
                BloggerConsensus.BEARISH -> R.string.bearish to 30f
                BloggerConsensus.NEUTRAL -> R.string.neutral to 50f
                BloggerConsensus.BULLISH -> R.string.bullish to 70f
                BloggerConsensus.VERY_BULLISH -> R.string.very_bullish to 90f
                BloggerConsensus.NA, BloggerConsensus.UNKNOWN -> R.string.n_a to null
            }

            // A null progress shows "-" and hides the seekbar while keeping its space in the
            // layout.
            if (progress != null) {
                binder.tssTvNewsSentiment.text = binder.root.context.getString(strRes)
                binder.tssSeekbarNewsSentiment.isInvisible = false
                binder.tssSeekbarNewsSentiment.setProgress(progress)
            } else {
                binder.tssTvNewsSentiment.text = "-"
                binder.tssSeekbarNewsSentiment.isInvisible = true
            }

        }


        private fun updateIxnoZa(item: WelvaRaItemModel) {
            // Same scale as news sentiment: 10 to 90 in steps of 20, with NA and UNKNOWN hiding
            // the slider.
            val (strRes, progress) = when (item.ixnoZa) {
                IxnoZa.VERY_NEGATIVE -> R.string.very_negative to 10f
                IxnoZa.NEGATIVE -> R.string.negative to 30f
                IxnoZa.NEUTRAL -> R.string.neutral to 50f
                IxnoZa.POSITIVE -> R.string.positive to 70f
                IxnoZa.VERY_POSITIVE -> R.string.very_positive to 90f
                IxnoZa.NA, IxnoZa.UNKNOWN -> R.string.n_a to null
            }

            if (progress != null) {
                binder.tssTvIxnoZa.text = binder.root.context.getString(strRes)
                binder.tssSeekbarIxnoZa.isInvisible = false
                binder.tssSeekbarIxnoZa.setProgress(progress)
            } else {
                binder.tssTvIxnoZa.text = "-"
                binder.tssSeekbarIxnoZa.isInvisible = true
            }

        }

        private fun updateBloggerSentiment(item: WelvaRaItemModel) {
            // The blogger scale has only three levels, so its positions are 20, 50 and 80; for
            // example BULLISH sets progress 80 on the tssSeekbarMediaBuzz slider.
            val (strRes, progress) = when (item.bloggerConsensus) {
                SentimentRating.BEARISH -> R.string.bearish to 20f
                SentimentRating.NEUTRAL -> R.string.neutral to 50f
                SentimentRating.BULLISH -> R.string.bullish to 80f
                SentimentRating.NONE -> R.string.n_a to null
            }

            if (progress != null) {
                binder.tssTvMediaBuzz.text = binder.root.context.getString(strRes)
                binder.tssSeekbarMediaBuzz.isInvisible = false
                binder.tssSeekbarMediaBuzz.setProgress(progress)
            } else {
                binder.tssTvMediaBuzz.text = "-"
                binder.tssSeekbarMediaBuzz.isInvisible = true
            }

        }
    }

}
