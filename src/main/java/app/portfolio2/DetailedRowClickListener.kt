/*
 * Handles clicks on a detailed stock row. The holder's adapter position is resolved at click time,
 * that row is read from the adapter, and clickAction picks which adapter callback receives fields
 * from that row: stock details, one of two expert cells, share editing, purchase-price editing or
 * the transactions list.
 */
package app.portfolio2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.models.DetailedStockRow
import com.welmebex.android.models.ExpertParcel

class DetailedRowClickListener(
    private val holder: StockRowViewHolder,
    private val adapter: DetailedStockAdapter,
    private val clickAction: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickAction) {
            0 -> {
                // The position is read when the click happens, not when the row is bound, so the
                // listener follows rows that have moved. NO_POSITION, for example while the row is
                // being removed, makes the click do nothing.
                holder.absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                    val currAdapterSnapshot: DetailedStockRow = adapter.getItem(it)
                    // Rows whose hasStockPage is false ignore this click entirely.
                    if(currAdapterSnapshot.hasStockPage) {
                        adapter.goToStockDetails(currAdapterSnapshot.ticker, holder.itemView)
                    }
                }
            }
            1 -> {
                holder.absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                    val currAdapterSnapshot: DetailedStockRow = adapter.getItem(it)
                    // Action 1 uses the analyst-accurate cell; action 2 below uses the
                    // analyst-profitable cell.
                    adapter.onExpertClicked(ExpertParcel.fromAnalystCoveringCell(currAdapterSnapshot.analystAccurateCell))
                }
            }
            2 -> {
                holder.absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                    val currAdapterSnapshot: DetailedStockRow = adapter.getItem(it)
                    adapter.onExpertClicked(ExpertParcel.fromAnalystCoveringCell(currAdapterSnapshot.analystProfitableCell))
                }
            }
            3 -> {
                holder.absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                    val currAdapterSnapshot: DetailedStockRow = adapter.getItem(it)
                    // Passes the ticker, the share count from sharesCell, the asset id and the
                    // last price, in that order.
                    adapter.onEditShares.invoke(
                        currAdapterSnapshot.ticker,
                        currAdapterSnapshot.sharesCell.value,
                        currAdapterSnapshot.assetId,
                        currAdapterSnapshot.priceCell.priceChange.lastPrice
                    )
                }
            }
            4 -> {
                holder.absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                    val currAdapterSnapshot: DetailedStockRow = adapter.getItem(it)
                    // Passes the asset id, the transactions cell value and the average purchase
                    // price.
                    adapter.onEditPurchasePrice.invoke(
                        currAdapterSnapshot.assetId,
                        currAdapterSnapshot.transactionsCell.value,
                        currAdapterSnapshot.avgPurchasePriceCell.price
                    )
                }
            }
            else -> {
                // clickAction 5, and any other value not matched above, opens the transactions for
                // the row's asset id.
                holder.absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                    val currAdapterSnapshot: DetailedStockRow = adapter.getItem(it)
                    adapter.onOpenTransactions.invoke(currAdapterSnapshot.assetId)
                }
            }
        }



    }
}
