/*
 * Shows correlation items in a RecyclerView. Updates are diffed by ticker, and a click on a row
 * sends that row's ticker to onTickerClicked.
 */
package app.calnelor

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.welmebex.android.models.CryptoCorrelationItem
import com.welmebex.android.ui.inflater
import com.welmebex.android.ui.setHolderClickListener
import app.databinding.CryptoCorrelationItemBinding

class CorrelationAdapter( val onTickerClicked: (symbol: String) -> Unit) : ListAdapter<CryptoCorrelationItem, CorrelationViewHolder>(
    CryptoCorrelationItemDiff) {
    override fun onBindViewHolder(holder: CorrelationViewHolder, position: Int) {
        holder.binder.item = getItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CorrelationViewHolder {
        // attachToRoot is false because RecyclerView attaches the holder's view itself.
        val binder = CryptoCorrelationItemBinding.inflate(parent.inflater(), parent,
            false)
        return CorrelationViewHolder(binder).apply {
            // The listener is set once per holder, not on each bind. Kind 0 makes the lambda read
            // the ticker from currentList at the position it receives, so it sees the item bound
            // there at click time.
            binder.correlationView.setHolderClickListener(this, AdapterTickerClickLambda(this@CorrelationAdapter, 0))
        }
    }

}
