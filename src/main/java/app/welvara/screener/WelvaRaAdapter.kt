/*
 * Binds screener rows into a RecyclerView. Each row shows a ticker header with a logo, the score,
 * its age, fundamentals, and two sentiment gauges. ListAdapter diffs submitted lists with
 * WelvaRaDiffCallback, and any bind that carries payloads falls back to the full bind. Each
 * holder's coordinated scroll view is registered with its event bus only while attached, and its
 * scroll position is synced at the end of every bind.
 */
package app.welvara.screener

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import com.welmebex.android.R
import com.welmebex.android.entities.IxnoZa
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.models.WelvaRaItemModel
import com.welmebex.android.ui.formatAmountOrDefault
import com.welmebex.android.ui.formatPercentChange
import com.welmebex.android.ui.toFormat
import com.welmebex.android.ui.inflater
import com.welmebex.android.ui.getTitleRes
import android.widget.ImageView
import android.widget.TextView
import app.databinding.WelvaRaBindingBase
import app.label.Formatters
import com.welmebex.android.ui.customviews.RiskSeekbar
import com.welmebex.android.ui.customviews.setTopProgress
import com.welmebex.android.ui.portfolio.setGainPercent
import com.welmebex.android.ui.portfolio.setTimeAgoText
import images.loadLogo
import app.ixnoza.ClickHandler
import app.portfolio.StockMarker
import views.bindSentimentSignal
import java.time.LocalDateTime

class WelvaRaAdapter(
    private val logoProvider: StockMarker,
    private val fragLifecycleOwner: LifecycleOwner,
    val onTickerClick: Function2<*, *, *>
) :
    ListAdapter<WelvaRaItemModel, WelvaRaViewHolder>(WelvaRaDiffCallback) {

        /**
         * This is captured once per adapter, so every row's time-ago text is measured from when
         * the adapter was created, not from bind time.
         */
        private val createdAt = LocalDateTime.now()

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): WelvaRaViewHolder {
            val inflater = parent.inflater()
            return WelvaRaViewHolder(
                this,
                WelvaRaBindingBase.inflate(inflater, parent, false).apply {
                    // Setting lifecycleOwner lets the binding observe LiveData under the
                    // fragment's lifecycle.
                    lifecycleOwner = fragLifecycleOwner
                }
            )
        }

        override fun onBindViewHolder(holder: WelvaRaViewHolder, position: Int) {
            val item = getItem(position)

            // The logo loads in the fragment's lifecycleScope, and the ticker text is disabled
            // when the country has no profile.
            holder.binder.tickerSection.apply {
                (bodyView as ImageView).loadLogo(item.ticker, fragLifecycleOwner.lifecycleScope, logoProvider)
                (lockView as TextView).text = item.ticker
                (lockView as TextView).isEnabled = item.country.hasProfile
                (labelView as TextView).text = item.companyName
                // Views are recycled, so the else branch clears both the listener and
                // clickability. Passing null to setOnClickListener alone would leave a row that
                // was made clickable by an earlier item still clickable.
                if (item.country.hasProfile) {
                    root.setOnClickListener(ClickHandler(3, this@WelvaRaAdapter, item))
                } else {
                    root.setOnClickListener(null)
                    root.isClickable = false
                }
            }

            // The holder binds its own part first; the fields below are then set directly on the
            // binding.
            holder.bind(item)

            holder.binder.apply {

                rankView.setRank(item.smartScore)

                tssColumnSince.setTimeAgoText(item.smartScoreSince, dateTimeNow = createdAt)

                // A null market cap sets the text to null, which shows empty. P/E shows a dash
                // instead.
                marketCapView.text = item.marketCap?.let {
                    it.toDouble().formatAmountOrDefault(item.currency)
                }

                peRatioView.text = item.peRatio?.let {
                    it.toFormat("#,###.#")
                } ?: "-"

                sectorView.setText(item.sector.getTitleRes())

                // Shown only when both the dividend and its yield are non-zero
                dividendYieldView.text =
                    if (item.dividendYield != 0.0 && item.dividendYieldPercent != 0.0)
                        "${Formatters.decimal.format(item.dividendYield)} (${item.dividendYieldPercent.formatPercentChange()})"
                    else
                        "-"

                tssColumnYearlyGain.setGainPercent(item.yearlyGain)

                tssColumnNewsSentimentSignal.bindSentimentSignal(item.newsSentiment)

                // Label and seekbar position for the investor sentiment; no position means no data
                val (investorLabel, investorLevel) = when (item.ixnoZa) {
                    // Levels step by 0.2 across the five ratings, from 0.1 to 0.9. Any other value
                    // falls to n_a with a null level.
                    IxnoZa.VERY_NEGATIVE -> R.string.very_negative to 0.1f
                    IxnoZa.NEGATIVE -> R.string.negative to 0.3f
                    IxnoZa.NEUTRAL -> R.string.neutral to 0.5f
                    IxnoZa.POSITIVE -> R.string.positive to 0.7f
                    IxnoZa.VERY_POSITIVE -> R.string.very_positive to 0.9f
                    else -> R.string.n_a to null
                }
                tssColumnIxnoZa.apply {
                    // Both branches set the label and the bar visibility, so a recycled row never
                    // keeps a previous item's gauge.
                    if (investorLevel != null) {
                        (labelView as TextView).setText(investorLabel)
                        (bodyView as RiskSeekbar).visibility = View.VISIBLE
                        (bodyView as RiskSeekbar).setTopProgress(investorLevel)
                    } else {
                        (labelView as TextView).text = "-"
                        (bodyView as RiskSeekbar).visibility = View.GONE
                    }
                }

                bloggerSentiment.apply {
                    (lockView as TextView).visibility = View.GONE
                    val rating = item.bloggerConsensus
                    // NONE hides the bar. Bullish and bearish sit at mirrored positions 0.834 and
                    // 0.166 around neutral's 0.5, and any other rating shows n_a at 0.5.
                    if (rating != SentimentRating.NONE) {
                        val (bloggerLabel, bloggerLevel) = when (rating) {
                            SentimentRating.BULLISH -> R.string.bullish to 0.834f
                            SentimentRating.NEUTRAL -> R.string.neutral to 0.5f
                            SentimentRating.BEARISH -> R.string.bearish to 0.166f
                            else -> R.string.n_a to 0.5f
                        }
                        (labelView as TextView).setText(bloggerLabel)
                        (bodyView as RiskSeekbar).visibility = View.VISIBLE
                        (bodyView as RiskSeekbar).setTopProgress(bloggerLevel)
                    } else {
                        (labelView as TextView).text = "-"
                        (bodyView as RiskSeekbar).visibility = View.GONE
                    }
                }

                // This runs after all fields are set, on every bind, including binds that carry
                // payloads.
                coordinatedScrollView.syncScrollPosition()
            }

        }

        override fun onBindViewHolder(
            holder: WelvaRaViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            // Empty payloads mean a full rebind. A price payload may come with other changed
            // fields, so the whole row is bound again from the updated item.
            if (payloads.isEmpty())
                // With no payloads, the base implementation routes to the two-argument
                // onBindViewHolder.
                super.onBindViewHolder(holder, position, payloads)
            else
                onBindViewHolder(holder, position)
        }

        /**
         * Registration comes after super on attach, and unregistration comes before super on
         * detach. This keeps detached rows off the bus.
         */
        override fun onViewAttachedToWindow(holder: WelvaRaViewHolder) {
            super.onViewAttachedToWindow(holder)
            holder.binder.coordinatedScrollView.registerEventBus()
        }

        override fun onViewDetachedFromWindow(holder: WelvaRaViewHolder) {
            holder.binder.coordinatedScrollView.unregisterEventBus()
            super.onViewDetachedFromWindow(holder)
        }

}
