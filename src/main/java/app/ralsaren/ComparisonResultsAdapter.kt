/*
 * Shows one row per compared stock in a RecyclerView, and diffs list updates with
 * ComparisonDiffCallback. onCreateViewHolder wires listeners once per holder: the ticker click,
 * the locked premium columns, and observers of the premium and ultimate LiveData flags that toggle
 * locked content. onBindViewHolder then fills every column from the current item and records it in
 * holder.element, so those listeners act on whichever item the holder shows now. The columns
 * scroll view joins its event bus when a row attaches and leaves it on detach, and bind calls
 * syncScrollPosition on it.
 */
package app.ralsaren

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import app.cells.bindCyraToSignal
import app.cells.bindInsiderSignal
import app.cells.bindSentiment
import images.loadLogo
import app.cells.setPriceTarget
import app.textbinding.bindText
import app.portfolio.StockMarker
import com.welmebex.android.R
import com.welmebex.android.models.PlanFeatureTab
import app.databinding.ComparisonResultsRowBinding
import com.welmebex.android.models.ComparisonResultsItem
import com.welmebex.android.ui.getStringRes
import com.welmebex.android.ui.formatAmount
import com.welmebex.android.ui.formatAmountOrDefault
import com.welmebex.android.ui.inflater
import com.welmebex.android.ui.myperformance.setPerformanceText
import com.welmebex.android.ui.setPriceText
import com.welmebex.android.ui.setPriceChangeText
import com.welmebex.android.ui.setAmountText

class ComparisonResultsAdapter(
    private val isPremiumUser: LiveData<Boolean>,
    private val isUltimateUser: LiveData<Boolean>,
    private val owner: LifecycleOwner,
    private val logoProvider: StockMarker,
    val onTickerClick: (String) -> Unit,
    private val onPremiumColumnClick: (PlanFeatureTab, Int) -> Unit
) : ListAdapter<ComparisonResultsItem, PlanFeatureViewHolder>(ComparisonDiffCallback) {

    override fun onBindViewHolder(holder: PlanFeatureViewHolder, position: Int) {
        holder.apply {

            val item = getItem(position)
            // The ticker click listener from onCreateViewHolder reads element at tap time, so it
            // must be set on every bind or a recycled row would open the ticker it showed before.
            element = item
            binder.includeTickerRow.ivLogo.loadLogo(item.ticker, owner.lifecycleScope, logoProvider)
            binder.includeTickerRow.txtTicker.text = item.ticker
            binder.includeTickerRow.txtCompanyName.text = item.companyName
            // The click listener sits on this root view, and Android does not fire clicks on a
            // disabled view, so stocks whose country has no profile can't be tapped.
            binder.includeTickerRow.root.isEnabled = item.country.hasProfile

            binder.comparisonColumnPrice.setAmountText(item.priceCell.value, item.priceCell.currency, showPlusSign = false)
            // price change with its percentage
            setPriceChangeText(
                binder.comparisonColumnPriceChange,
                item.priceCell.value,
                item.priceChangeCell.value,
                item.priceChangeCell.percent,
                true
            )
            binder.ptRow.apply {
                tvFirstRow.setPriceText(
                    item.priceTargetAllCell.targetPrice,
                    item.currency,
                )
                // The second row gets the percent change of the all-analyst price target under the
                // same cell as the price in the first row.
                tvSecondRow.bindText(
                    item.priceTargetAllCell.percentChange,
                    true,
                    true
                )
            }
            binder.topPtRow.apply {
                tvFirstRow.setPriceTarget(tvSecondRow, item.priceTargetTopCell)
            }
            binder.includeSmartScoreOctagon.smartScoreOctagon.setRank(item.smartScoreCell.smartScore)
            binder.comparisonColumnNewsSentimentSignal.bindSentiment(item.newsSentimentCell.value)
            binder.analystConsensus.apply {
                tvSentiment.setText(item.analystConsensusCellTop.consensusRating.getStringRes())
                consensusBar.setConsensus(
                    item.analystConsensusCellTop.totalBuy,
                    item.analystConsensusCellTop.totalHold,
                    item.analystConsensusCellTop.totalSell,
                )
                // A total of 0 hides the label instead of showing a zero count; both branches set
                // visibility because a recycled holder may arrive with the label hidden.
                val ratingsCount = item.analystConsensusCellTop.total
                if (ratingsCount == 0) {
                    tvTotalRatings.isVisible = false
                } else {
                    tvTotalRatings.text = tvTotalRatings.context.resources.getQuantityString(
                        R.plurals.total_ratings,
                        ratingsCount,
                        ratingsCount
                    )
                    tvTotalRatings.isVisible = true
                }
            }

            binder.txtMarketCap.text = item.marketCapCell.value.formatAmountOrDefault()
            // A null P/E ratio shows "-" instead of a number.
            binder.txtPe.text = item.peRatioCell.value?.toString() ?: "-"
            binder.comparisonColumnYearlyGain.setPerformanceText(item.yearlyGainCell.value, true)
            binder.comparisonColumnInsiderSignal.bindInsiderSignal(item.insiderSentimentCell.value)
            binder.comparisonColumnCyraTo.bindCyraToSignal(item.cyraToSentimentCell.value)

            // Called on every bind, so a reused row starts from the position syncScrollPosition
            // sets rather than where its previous item left it.
            binder.columnsScrollView.syncScrollPosition()
        }
    }

    override fun onViewAttachedToWindow(holder: PlanFeatureViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Paired with the unregister in onViewDetachedFromWindow, so only rows on screen are
        // registered with the event bus.
        holder.binder.columnsScrollView.registerEventBus()
    }

    override fun onViewDetachedFromWindow(holder: PlanFeatureViewHolder) {
        // Unregisters before calling super, the reverse order of attach.
        holder.binder.columnsScrollView.unregisterEventBus()
        super.onViewDetachedFromWindow(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanFeatureViewHolder {
        val layoutInflater = parent.inflater()
        val binder = ComparisonResultsRowBinding.inflate(layoutInflater, parent, false)
        val holder = PlanFeatureViewHolder(binder)
        // Set once per holder, not per bind; before the first bind element is null and a tap does
        // nothing.
        binder.includeTickerRow.root.setOnClickListener {
            holder.element?.let { item ->
                onTickerClick(item.ticker)
            }
        }
        binder.includeTickerRow.txtTicker.apply {
            // The ticker text takes the enabled and pressed state of the row root, so a disabled
            // row also looks disabled.
            isDuplicateParentStateEnabled = true
        }
        binder.lifecycleOwner = owner
        // Observers are tied to owner, not to the holder, and LiveData sends its current value
        // when an observer becomes active, so a new row gets the current premium state at once.
        isPremiumUser.observe(owner) { isVisible ->
            binder.bindVisibility(isVisible)
        }
        isUltimateUser.observe(owner) { isVisible ->
            binder.bindUltimateVisibility(isVisible)
        }
        // Each locked column passes its tab and number to onPremiumColumnClick; three columns
        // share TOP_ANALYSTS and differ only by the number.
        holder.bindPremiumClick(
            binder.includeSmartScoreOctagon.containerLocked.root,
            PlanFeatureTab.SMART_SCORE,
            3,
            onPremiumColumnClick
        )
        holder.bindPremiumClick(
            binder.analystConsensus.containerLocked.root,
            PlanFeatureTab.TOP_ANALYSTS,
            5,
            onPremiumColumnClick
        )
        holder.bindPremiumClick(
            binder.comparisonColumnCyraTo.containerLocked.root,
            PlanFeatureTab.TOP_ANALYSTS,
            6,
            onPremiumColumnClick
        )
        holder.bindPremiumClick(
            binder.comparisonColumnInsiderSignal.containerLocked.root,
            PlanFeatureTab.HOT_STOCKS,
            8,
            onPremiumColumnClick
        )
        holder.bindPremiumClick(
            binder.topPtRow.containerLocked.root,
            PlanFeatureTab.TOP_ANALYSTS,
            9,
            onPremiumColumnClick
        )
        return holder
    }


}
