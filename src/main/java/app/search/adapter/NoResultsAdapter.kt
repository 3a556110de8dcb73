/*
 * Supplies a list with a single fixed row showing the no-results string; the text is written once
 * when the holder is created, so binding has nothing to do.
 */
package app.search.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.R
import com.welmebex.android.ui.inflater
import app.databinding.SearchStockHeaderBinding

class NoResultsAdapter : RecyclerView.Adapter<NoResultsViewHolder>() {

    val messageResId: Int = R.string.no_results_found

    /**
     * Always one row, whatever data the screen has.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoResultsViewHolder {
        val view = parent.inflater().inflate(
            R.layout.no_results_row,
            parent,
            false
        ) as TextView
        val holder = NoResultsViewHolder(
            SearchStockHeaderBinding.bind(view)
        )
        // Set only at creation: every position shows the same message, so a reused holder already
        // has the right text.
        holder.binder.headerText.setText(messageResId)
        return holder
    }

    override fun onBindViewHolder(holder: NoResultsViewHolder, position: Int) {
        // Single static row; the text is set on creation
    }
}
