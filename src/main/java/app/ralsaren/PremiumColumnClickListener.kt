/*
 * Forwards a click on a premium column to its callback with the tab and position captured at bind
 * time. It does so only while the row's holder still has an adapter position.
 */
package app.ralsaren

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.models.PlanFeatureTab

class PremiumColumnClickListener(private val holder: PlanFeatureViewHolder,
                                 private val onPremiumColumnClick: (PlanFeatureTab, Int) -> Unit,
                                 private val tab: PlanFeatureTab,
                                 private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // ignore clicks while the holder has no adapter position
        if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
            // The reported position is the one captured at bind time, which can differ from
            // absoluteAdapterPosition after items move.
            onPremiumColumnClick(tab, position)
        }
    }
}
