/*
 * Shows a list of daily analyst ratings in a RecyclerView and diffs each submitted list by expert
 * id plus rated ticker. Every row is bound through data binding to its model and to one timestamp
 * taken when the adapter is built. Click listeners are attached once per created holder and read
 * the current item at click time. They forward either an ExpertParcel for the analyst or the
 * ticker, country and stock type to the caller's callbacks.
 */
package com.welmebex.android.ui.dailyanalystsratings

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.databinding.DailyAnalystsRatingsListItemBinding
import com.welmebex.android.models.DailyAnalystsRatingsModel
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.ui.inflater
import com.welmebex.android.ui.setOnClickListeners
import java.time.LocalDateTime

class DailyAnalystsRatingsAdapter(
    val onTickerClickAction: (ticker: String, country: Country, type: StockTypeId) -> Unit,
    val onAnalystClickAction: (clickedData: ExpertParcel) -> Unit
) :
    ListAdapter<DailyAnalystsRatingsModel, DailyAnalystsRatingsAdapter.DailyAnalystRatingViewHolder>(
        DailyAnalystDiff
    ) {

    /**
     * Taken once per adapter, so all rows and later rebinds measure against the same moment until
     * a new adapter is created.
     */
    private val nowTime = LocalDateTime.now()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyAnalystRatingViewHolder {
        val binder = DailyAnalystsRatingsListItemBinding.inflate(parent.inflater(), parent, false)

        val vh = DailyAnalystRatingViewHolder(binder)
        binder.analystGroup.setOnClickListeners {
            // Listeners are set at creation, not at bind, so the position is read on click;
            // NO_POSITION, as for a removed holder, drops the click.
            if (vh.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                onAnalystClickAction(ExpertParcel.fromDailyRatings(getItem(vh.absoluteAdapterPosition)))
            }
        }
        binder.tickerGroup.setOnClickListeners {
            if (vh.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                val clickedData = getItem(vh.absoluteAdapterPosition)
                onTickerClickAction(
                    clickedData.ratedTicker,
                    clickedData.country, clickedData.stockTypeId
                )
            }
        }
        return vh
    }

    override fun onBindViewHolder(holder: DailyAnalystRatingViewHolder, position: Int) {
        holder.bind(getItem(position), nowTime)
    }

    object DailyAnalystDiff : DiffUtil.ItemCallback<DailyAnalystsRatingsModel>() {

        /**
         * One expert rating two tickers yields two separate rows.
         */
        override fun areItemsTheSame(
            oldItem: DailyAnalystsRatingsModel,
            newItem: DailyAnalystsRatingsModel
        ) =
            oldItem.expertId == newItem.expertId && oldItem.ratedTicker == newItem.ratedTicker

        /**
         * The model's equals decides whether a kept row is rebound.
         */
        override fun areContentsTheSame(
            oldItem: DailyAnalystsRatingsModel,
            newItem: DailyAnalystsRatingsModel
        ) =
            oldItem == newItem
    }

    class DailyAnalystRatingViewHolder(private val binder: DailyAnalystsRatingsListItemBinding) :
        RecyclerView.ViewHolder(binder.root) {

        fun bind(
            expertData: DailyAnalystsRatingsModel,
            nowTime: LocalDateTime
        ) {
            // The layout's binding expressions read both variables.
            binder.data = expertData
            binder.nowTime = nowTime
        }
    }
}
