/*
 * Shows a list of trending stocks in a RecyclerView, binding each row through data binding and
 * drawing a buy, hold and sell doughnut chart. ListAdapter uses TrendingStockDiff to work out
 * which rows to add, move or rebind when a new list is submitted. All rows share one timestamp
 * taken when the adapter is created. A tap on a row looks up the row's current position and passes
 * that stock's ticker and country to the constructor callback.
 */
package com.welmebex.android.ui.welvoro

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.R
import com.welmebex.android.databinding.WelvoRoListItemBinding
import com.welmebex.android.models.TrendingStock
import com.welmebex.android.entities.Country
import com.welmebex.android.ui.customviews.DoughnutChart
import com.welmebex.android.ui.inflater
import java.time.LocalDateTime

class WelvoRoAdapter(
    val onItemClickAction: (ticker: String, country: Country) -> Unit
) :
    ListAdapter<TrendingStock, WelvoRoAdapter.WelvoRoViewHolder>(
        TrendingStockDiff
    ) {
    private val TAG = this::class.simpleName ?: "Unspecified"
    /**
     * Taken once, when the adapter is built, and passed to every bind, so all rows use the same
     * moment and it does not move forward while this adapter exists.
     */
    private val nowTime = LocalDateTime.now()

    class WelvoRoViewHolder(private val binder: WelvoRoListItemBinding) :
        RecyclerView.ViewHolder(binder.root) {

        fun bind(stock: TrendingStock, nowTime: LocalDateTime) {
            binder.stock = stock
            binder.nowTime = nowTime

            // The sections go to the chart in buy, hold, sell order, coloured green, gray and red.
            val buySection =
                DoughnutChart.Section(
                    stock.calculatePercent(stock.buy),
                    binder.root.context.getColor(R.color.strongGreen)
                )

            val holdSection =
                DoughnutChart.Section(
                    stock.calculatePercent(stock.hold),
                    binder.root.context.getColor(R.color.neutralGray)
                )

            val sellSection =
                DoughnutChart.Section(
                    stock.calculatePercent(stock.sell),
                    binder.root.context.getColor(R.color.negativeRed)
                )

            binder.chartWelvoRo.setDataSet(mutableListOf(buySection, holdSection, sellSection))

            // Applies the stock and nowTime at once instead of on the next frame, so a recycled
            // row does not briefly show the previous item's data.
            binder.executePendingBindings()
        }
    }

    object TrendingStockDiff : DiffUtil.ItemCallback<TrendingStock>() {
        override fun areItemsTheSame(oldItem: TrendingStock, newItem: TrendingStock): Boolean {
            // Rows are matched by ticker, so an entry whose ticker is unchanged is updated in
            // place rather than removed and inserted.
            return oldItem.ticker == newItem.ticker
        }

        override fun areContentsTheSame(oldItem: TrendingStock, newItem: TrendingStock): Boolean {
            // Uses TrendingStock equality; when it reports a difference, that row is bound again.
            return oldItem == newItem
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelvoRoViewHolder {
        val binding = WelvoRoListItemBinding.inflate(
            parent.inflater(),
            parent,
            false
        )

        // The listener is set once for each holder and reads the position at tap time, so it stays
        // correct after the holder is recycled for another item.
        return WelvoRoViewHolder(binding).apply {
            itemView.setOnClickListener {
                // -1 is RecyclerView.NO_POSITION, reported while the holder is being removed or
                // its layout is pending; taps in that state are ignored.
                absoluteAdapterPosition.takeIf { it != -1 }
                    ?.let { position ->
                        getItem(position).let { stock ->
                            onItemClickAction(stock.ticker, stock.country)
                        }
                    }
            }
        }
    }

    override fun onBindViewHolder(holder: WelvoRoViewHolder, position: Int) {
        holder.bind(getItem(position), nowTime)
    }
}
