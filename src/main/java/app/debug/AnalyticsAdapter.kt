/*
 * Shows a list of analytics events in a RecyclerView, one text row per event: onCreateViewHolder
 * inflates a row layout whose root is a TextView and wraps it in an AnalyticsRowHolder, and
 * onBindViewHolder hands the event at each position to that text view.
 */
package app.debug

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseAnalyticsEvent
import com.welmebex.android.R
import com.welmebex.android.ui.inflater
import components.bindTextOrHide
import app.databinding.SearchStockHeaderBinding

class AnalyticsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = listOf<BaseAnalyticsEvent>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds only AnalyticsRowHolder, whatever the
        // view type.
        val holder = holder as AnalyticsRowHolder

        with(holder.binding) {
            headerText.bindTextOrHide(items[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = parent.inflater().inflate(R.layout.analytics_row, parent, false)
            ?: throw NullPointerException("rootView")
        // The row's root view is also its event text view
        val textView = view as TextView
        return AnalyticsRowHolder(
            SearchStockHeaderBinding(textView, textView, 0)
        )
    }

}
