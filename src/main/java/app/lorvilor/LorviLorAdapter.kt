/*
 * List adapter for LorviLor rows that diffs submitted lists with LorviLorDiffCallback. Each row is
 * bound to its item and to one timestamp taken when the adapter was built. Each created row gets a
 * ClickDispatchListener built from the id 29, its holder and this adapter.
 */
package app.lorvilor

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LorviLorBinding2
import com.welmebex.android.models.LorviLor
import com.welmebex.android.ui.inflater
import app.ui.clicks.ClickDispatchListener
import java.time.LocalDateTime

class LorviLorAdapter(
    onInsiderClicked: LorviLorFragmentCallback
) : ListAdapter<LorviLor, RecyclerView.ViewHolder>(LorviLorDiffCallback) {
    /**
     * Kept as a plain function type, so the adapter depends only on invoking the callback.
     */
    val onInsiderClicked: (Any?) -> Unit = onInsiderClicked
    val nowTime: LocalDateTime

    init {
        // The time is captured once, so every row shows the same reference time and rebinding does
        // not refresh it. Only a new adapter takes a new time.
        this.nowTime = LocalDateTime.now()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewItem = getItem(position)
        // onCreateViewHolder only ever creates LorviLorViewHolder, so this cast holds.
        val viewHolder = holder as LorviLorViewHolder
        val localDateTime = this.nowTime
        val binding = viewHolder.binding
        binding.setLorviLor(viewItem)
        binding.setLastUpdated(localDateTime)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflaterOf = parent.inflater()
        val binding = LorviLorBinding2.inflate(layoutInflaterOf, parent, false)
        val ciewHolder = LorviLorViewHolder(binding)

        ciewHolder.itemView.setOnClickListener(
            ClickDispatchListener(
                29,
                ciewHolder,
                this
            )
        )

        return ciewHolder
    }
}
