/*
 * Holds the bound views of one comparison results row and the item last bound to it. It wires a
 * premium column's frame so a click reports that column's tab and the row position.
 */
package app.ralsaren

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ComparisonResultsRowBinding
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.models.ComparisonResultsItem

class PlanFeatureViewHolder (val binder: ComparisonResultsRowBinding) : RecyclerView.ViewHolder(binder.root) {

    /** The row's item, set when it is bound; a click reads it then. */
    var element: ComparisonResultsItem? = null

    /**
     * Each call sets a new listener, replacing any earlier one on that view. The tab and position
     * are captured at bind time, not read at click time.
     */
    fun bindPremiumClick(view: FrameLayout,
                                 tab: PlanFeatureTab,
                                 position: Int,
                                 onPremiumColumnClick: (PlanFeatureTab, Int) -> Unit) {
        view.setOnClickListener(PremiumColumnClickListener(this,onPremiumColumnClick,tab,position))
    }
}
