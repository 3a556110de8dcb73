/*
 * RecyclerView adapter that always shows exactly one row, a TextView inflated from no_data_row
 * that displays the no-data-available string. NoDataViewHolder holds that view wrapped in a
 * SearchStockHeaderBinding.
 */
package notifications

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.welmebex.android.R
import com.welmebex.android.ui.inflater
import app.databinding.SearchStockHeaderBinding

internal class NoDataAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val messageResId = R.string.no_data_available

    override fun getItemCount(): Int = 1

    // The adapter only ever shows the single no-data row.
    override fun getItemViewType(position: Int): Int = 1999

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever returns a NoDataViewHolder.
        holder as NoDataViewHolder
        with(holder.binding) {
            headerText.setText(messageResId)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = parent.inflater().inflate(
            R.layout.no_data_row, parent, false
        ) ?: throw NullPointerException("rootView")
        // The layout's root must be a TextView, or this cast throws. The same view serves as both
        // the binding root and its header text.
        val holder = view as TextView
        return NoDataViewHolder(
            SearchStockHeaderBinding(holder, holder, 1)
        )
    }
}
