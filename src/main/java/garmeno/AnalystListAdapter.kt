/*
 * Shows analyst list items in a RecyclerView, with ExpertDiffCallback deciding how list updates
 * change the rows. Every row is inflated from the same layout, whatever its view type. Binding
 * attaches a click listener only to experts that isExpertHidden does not report as hidden, then
 * fills the row through bindExpert.
 */
package garmeno

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicks.ClickDispatchListener
import com.welmebex.android.R
import com.welmebex.android.models.ExpertListItemEntity
import com.welmebex.android.models.isExpertHidden
import app.databinding.AnalystHeaderBinding

class AnalystListAdapter : ListAdapter<ExpertListItemEntity, RecyclerView.ViewHolder>(ExpertDiffCallback()) {

    var onExpertClick: ((Any?) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AnalystHeaderBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.analyst_item, parent, false))
        return ExpertViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ExpertViewHolder).apply {
            val item = getItem(position)
            // hidden experts are not clickable
            if (!isExpertHidden(item.name, item.company, item.stars, item.expertType)) {
                binder.rootView.setOnClickListener(ClickDispatchListener(25, adapter, item))
            } else {
                // Holders are recycled, so the listener must be cleared here; otherwise a row
                // reused after showing a visible expert would keep that expert's click handler.
                binder.rootView.setOnClickListener(null)
            }
            binder.bindExpert(item)
        }
    }

}
