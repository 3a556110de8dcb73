/*
 * Shows a horizontal carousel of indices and keeps it moving on its own. Each item shows its name,
 * a tooltip for the three named futures, a background chosen by hasProfile, and price figures from
 * the view model's cryptoStocks list when one matches by name. Every holder also watches
 * cryptoStocks itself, so prices refresh without adapter notifications, while a change to
 * futuresVisible rebinds every item. The RecyclerView is held only between the attach and detach
 * callbacks. An ON_RESUME event starts the auto-scroll coroutine and ON_PAUSE cancels it, and that
 * loop ends once the list is gone.
 */
package com.welmebex.android.ui.markets

import android.view.ViewGroup
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.R
import com.welmebex.android.databinding.IndexItemBinding
import com.welmebex.android.models.CarouselIndex
import com.welmebex.android.models.FeaturedIndexModel
import com.welmebex.android.ui.dpToPx
import com.welmebex.android.ui.inflater
import com.welmebex.android.ui.main.indexbanner.IndexBannerViewModel
import com.welmebex.android.ui.setGoneIf
import markets.CarouselIndexDiffCallback
import markets.FuturesVisibilityObserver
import markets.IndexListTouchListener
import markets.IndexViewHolder
import app.label.Formatters
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger

class StaticIndexListAdapter(
    private val viewModel: IndexBannerViewModel,
    val lifecycleOwner: LifecycleOwner,
    val onItemClicked: (CarouselIndex) -> Unit
) : ListAdapter<CarouselIndex, RecyclerView.ViewHolder>(diffCallback), LifecycleEventObserver {

    /**
     * Each ON_RESUME replaces this job with a new loop, and ON_PAUSE cancels the latest one.
     */
    var updateJob: Job? = null
    /**
     * It is non-null only while attached, and autoScrollLoop stops as soon as it reads null here.
     */
    private var recyclerView: RecyclerView? = null
    private val decimalFormat = Formatters.twoDecimals
    /**
     * The same listener instance is added on attach and removed on detach.
     */
    private val touchListener = IndexListTouchListener(this)

    init {
        viewModel.cryptoStocks.observe(lifecycleOwner, ::onCryptoStocksValueChanged)
        viewModel.futuresVisible.observe(lifecycleOwner, ::onFuturesVisible)
        Formatters.mediumDate
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        AppLogger.trace("onAttachedToRecyclerView")
        // The listener is removed again in onDetachedFromRecyclerView, so it stays on this list
        // only while the adapter is attached.
        recyclerView.addOnItemTouchListener(touchListener)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        AppLogger.trace("onDetachedFromRecyclerView")
        recyclerView.removeOnItemTouchListener(touchListener)
        this.recyclerView = null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates IndexViewHolder, so this cast holds for every
        // position.
        val basicHolder = holder as IndexViewHolder
        AppLogger.trace("onBindViewHolder basic: position = $position")
        val index = getItem(position)
        with(basicHolder.binding) {
            // Futures and large items wrap their content, and every other item gets the fixed
            // cardWidth.
            root.layoutParams.width = if (index.isFuture || basicHolder.isLargeItem) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                cardWidth
            }
            tvTicker.text = index.indexName
            // A future outside the three named ones gets a null tooltip, and non-futures keep
            // whatever tooltip is already set, though their icon is hidden below.
            if (index.isFuture) {
                ivInfo.run {
                    TooltipCompat.setTooltipText(
                        this,
                        when (index) {
                            CarouselIndex.FUTURE_SNP_500 -> context.getString(R.string.us_500_futures_tooltip)
                            CarouselIndex.FUTURE_DOW_JONES -> context.getString(R.string.us_30_futures_tooltip)
                            CarouselIndex.FUTURE_DOW_NASDAQ -> context.getString(R.string.us_tech_100_futures_tooltip)
                            else -> null
                        }
                    )
                }
            }
            ivInfo.setGoneIf(!index.isFuture)
            root.background = if (index.hasProfile) {
                ContextCompat.getDrawable(
                    basicHolder.itemView.context,
                    R.drawable.rounded_corners_index_background
                )
            } else {
                ContextCompat.getDrawable(
                    basicHolder.itemView.context,
                    R.drawable.rounded_corners_hollow_background
                )
            }
        }

        // Price data binds only when a model's name matches the index name. With no match, the
        // holder's figures are cleared, so a reused holder shows none of another index's.
        viewModel.cryptoStocks.value?.find {  it.name == index.indexName  }?.let {
            basicHolder.bind(it)
        } ?: with(basicHolder.binding) {
            tvPointsValue.text = null
            tvChangeAmount.text = null
            separatorVertical.background = null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return IndexViewHolder(
            IndexItemBinding.inflate(parent.inflater(), parent, false),
            decimalFormat
        ).apply {
            // The position is read at click time, so the click still maps to the right item after
            // autoScrollLoop reorders the list, and a holder with NO_POSITION ignores the click.
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onItemClicked(getItem(position))
                }
            }
            // Each holder adds its own observer. Unlike onBindViewHolder, a list with no match for
            // this holder's index leaves its current figures unchanged.
            viewModel.cryptoStocks.observe(lifecycleOwner) { models ->
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val index = getItem(position)
                    models?.find { it.name == index.indexName }?.let { bind(it) }
                }
            }
        }
    }

    private fun onFuturesVisible(visible: Boolean?) {
        // The carousel's indices follow the futures check (with or without the futures); every
        // item is rebound, with no per-item diff.
        FuturesVisibilityObserver(this)(visible)
        notifyDataSetChanged()
    }

    private fun onCryptoStocksValueChanged(cryptoStocks: List<FeaturedIndexModel>) {
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // The loop runs in the resumed owner's lifecycleScope, not necessarily in the
                // adapter's lifecycleOwner.
                updateJob = source
                    .lifecycleScope
                    .launch { autoScrollLoop(this@StaticIndexListAdapter) }
            }
            Lifecycle.Event.ON_PAUSE -> {
                updateJob?.cancel()
            }
            else -> {}
        }
    }

    companion object {
        /**
         * The carousel's auto-scroll: while the list can still scroll right it moves a few pixels
         * each tick, else it rotates the items already scrolled past to the end; it ends when the
         * list is detached or has no LinearLayoutManager, or when its coroutine is cancelled.
         */
        suspend fun autoScrollLoop(adapter: StaticIndexListAdapter) = with(adapter) {
            while (true) {
                // At 5 px every 120 ms, the list moves about 41.7 px per second while it can still
                // scroll right.
                if (recyclerView?.canScrollHorizontally(SCROLL_DIRECTION_RIGHT) == true) {
                    recyclerView?.smoothScrollBy(SCROLL_DELTA, 0)
                } else {
                    // With no LinearLayoutManager the loop breaks and the coroutine completes, and
                    // a later ON_RESUME starts a new one.
                    val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager ?: break
                    // This is the first visible item, even if it is only partly on screen.
                    val firstFullyVisible = layoutManager.findFirstVisibleItemPosition()
                    if (firstFullyVisible != RecyclerView.NO_POSITION) {
                        // Move the items already scrolled past to the end so the carousel keeps going
                        val modifiedList = currentList.subList(firstFullyVisible, currentList.size) + currentList.subList(0, firstFullyVisible)
                        // submitList compares the new list with the old one through diffCallback,
                        // so the reorder shows up as item moves rather than a full rebind.
                        submitList(modifiedList)
                    }
                }
                // delay is where a cancelled updateJob actually stops the loop.
                delay(TIME_DELAY)
            }
        }

        val diffCallback = CarouselIndexDiffCallback()

        /**
         * This is 150 dp converted once by dpToPx when the companion object is initialised.
         */
        val cardWidth = 150.dpToPx().toInt()

        /**
         * A positive direction and a positive x delta both mean rightward, toward later items.
         */
        private const val SCROLL_DIRECTION_RIGHT = 1
        private const val SCROLL_DELTA = 5
        private const val TIME_DELAY = 120L
    }

}
