/*
 * Shows the expert activity rows in a RecyclerView. Rows are diffed by CyraToActivityDiffCallback,
 * and each holder's binding gets its item when bound. Each row's click goes through a
 * ClickDispatchListener built from the holder and this adapter.
 */
package cyrato.activity

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.CyraToItemBindingBase
import com.welmebex.android.models.CyraToActivityListItem
import com.welmebex.android.ui.inflater
import app.ui.clicks.ClickDispatchListener

internal class CyraToActivityAdapter(
    val onInsiderClicked: CyraToActivityCallback
) : ListAdapter<CyraToActivityListItem, CyraToActivityViewHolder>(CyraToActivityDiffCallback) {

    override fun onBindViewHolder(holder: CyraToActivityViewHolder, position: Int) {
        // getItem reads from the list last submitted to this ListAdapter, so positions follow the
        // latest diffed list.
        holder.binder.setItem(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CyraToActivityViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return CyraToItemBindingBase.inflate(parent.inflater(), parent, false)
            .let { binder -> CyraToActivityViewHolder(binder) }
            .also {
                it.itemView.setOnClickListener(
                    ClickDispatchListener(
                        28, it, this
                    )
                )
            }
    }
}
