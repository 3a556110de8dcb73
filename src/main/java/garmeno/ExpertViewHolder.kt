/*
 * Holder for the analyst header row; keeps its adapter and binding, and is tagged with view type
 * 0.
 */
package garmeno

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AnalystHeaderBinding

class ExpertViewHolder(
    val adapter: AnalystListAdapter,
    val binder: AnalystHeaderBinding
) : RecyclerView.ViewHolder(binder.rootView) {

    companion object {
        const val viewType = 0

    }
}
