/*
 * Feeds paged holdings into table rows showing ticker, company, percent, market value, yearly
 * gain, price, smart score, market cap, price target, consensus and logo. Click listeners and the
 * canShowCellData observer are set once per holder at creation and look up the current item when
 * fired, so recycled rows never keep stale callbacks. A single blurred flag sets every row's
 * alpha, and each row's animator joins the event bus only while attached to the window.
 */
package app.etf.holdings

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EtfTickerScreenerBinding
import app.databinding.ProLockBinding
import com.welmebex.android.ui.portfolio.setGainPercent
import app.portfolio.StockMarker
import app.textbinding.bindText
import com.welmebex.android.ui.fillCell
import images.loadLogo
import com.google.android.material.imageview.ShapeableImageView
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.models.EtfHoldingModel
import com.welmebex.android.ui.customviews.SmartScoreOctagon
import com.welmebex.android.ui.inflater
import com.welmebex.android.ui.setAmountText

class EtfHoldingsAdapter(
    private val logoProvider: StockMarker,
    private val fragLifecycleOwner: LifecycleOwner,
    private val canShowCellData: LiveData<Boolean>,
    val onTickerClick: (String) -> Unit,
    val onPremiumColumnClick: (Pair<String, PlanFeatureTab>) -> Unit

) : PagingDataAdapter<EtfHoldingModel, RecyclerView.ViewHolder>(EtfHoldingDiffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as EtfHoldingRowHolder
        // getItem returns null for a placeholder page entry; then no field is set, yet the alpha
        // and animator sync below still run.
        getItem(position)?.let { item ->
            with(holder.binder) {

                // Rows without a profile get both the ticker area and its ticker text disabled.
                tickerSection.rootView.apply {
                    isEnabled = item.hasProfile
                }

                with(tickerSection.lockView as TextView) {
                    text = item.ticker
                    isEnabled = item.hasProfile
                }

                with(tickerSection.labelView as TextView) {
                    text = item.company
                }

                percentView.text = item.percent

                marketValueView.text = item.marketValue

                yearlyGainView.setGainPercent(item.yearlyGain)

                with(priceBinding) {
                    with(firstChild as TextView) {
                        setAmountText(
                            amount = item.quote.price,
                            currency = item.quote.currency
                        )
                    }
                    with(secondChild as TextView) {
                        com.welmebex.android.ui.setPriceChangeText(
                            this,
                            item.quote.price,
                            item.quote.changeAmount,
                            item.quote.changePercent,
                            false
                        )
                    }
                }

                with(smartScoreBinding) {
                    with(secondChild as SmartScoreOctagon) {
                        setRank(item.smartScore)
                    }
                }


                marketCapView.text = item.marketCap

                with(priceTargetBinding) {
                    with(firstChild as TextView) {
                        // The target is shown in the quote's currency, the same one the price
                        // column uses.
                        setAmountText(
                            amount = item.priceTarget.price,
                            currency = item.quote.currency,
                            failIfNull = true
                        )
                    }
                    with(secondChild as TextView) {
                        bindText(
                            item.priceTarget.upsidePercent,
                            allowAddingPercentageSuffix = true,
                            includeBrackets = true
                        )
                    }
                }

                with(consensusNews) {
                    item.analystConsensus.fillCell(tvSentiment, tvTotalRatings, consensusBar)
                }

                with(tickerSection) {
                    with(bodyView as ShapeableImageView) {
                        loadLogo(
                            ticker = item.ticker,
                            scope = fragLifecycleOwner.lifecycleScope,
                            marker = logoProvider
                        )
                    }
                }

            }
        }
        // Blurred rows are dimmed until the chart data arrives.
        holder.itemView.alpha = if (blurred) BLURRED_ALPHA else 1f
        // Runs on every bind, including the full rebind toggleBlur triggers, so recycled rows are
        // resynced each time they show new data.
        holder.binder.animator.syncScrollPosition()
    }

    /**
     * Read by onBindViewHolder and changed only through toggleBlur, so rows are always rebound
     * when it flips.
     */
    private var blurred = false

    /** Dims every row while the holdings' chart data is missing, and brings them back once it comes. */
    fun toggleBlur(blur: Boolean) {
        // Setting the same value again does nothing, avoiding a needless rebind; otherwise
        // notifyItemRangeChanged(0, itemCount) rebinds every row so onBindViewHolder applies the
        // new alpha, and with zero items the range is empty.
        if (blurred != blur) {
            blurred = blur
            notifyItemRangeChanged(0, itemCount)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        holder as EtfHoldingRowHolder
        super.onViewAttachedToWindow(holder)
        // Registered after super and unregistered before super on detach, so only rows currently
        // in the window receive bus events.
        holder.binder.animator.registerEventBus()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        holder as EtfHoldingRowHolder
        holder.binder.animator.unregisterEventBus()
        super.onViewDetachedFromWindow(holder)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.inflater()
        val binding = EtfTickerScreenerBinding.inflate(inflater, parent, false)
        val holder = EtfHoldingRowHolder(binding)
        with(binding) {
            tickerSection.rootView.setOnClickListener {
                // Position is resolved at click time because the holder is reused for other items;
                // NO_POSITION during removal or layout and null placeholders are ignored.
                holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                    ?.let { getItem(it) }?.let {
                    onTickerClick(it.ticker)
                }
            }

            // One observer per created holder, tied to the fragment's lifecycle owner; each pushes
            // the current flag into showCellData on every update.
            canShowCellData.observe(fragLifecycleOwner) {
                holder.binder.showCellData = it
            }

            // the locked smart score column opens the plans screen on its tab
            smartScoreBinding.let {
                with(it.firstChild as ProLockBinding) {
                    root.setOnClickListener {
                        // Same click-time lookup as the ticker click, sending the ticker paired
                        // with the SMART_SCORE tab.
                        holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                            ?.let { getItem(it) }?.let {
                            onPremiumColumnClick(it.ticker to PlanFeatureTab.SMART_SCORE)
                        }
                    }
                }
            }
        }
        return holder
    }

    companion object {
        /**
         * Alpha applied to every row while blurred; unblurred rows use 1f.
         */
        private const val BLURRED_ALPHA = 0.3f
    }
}
