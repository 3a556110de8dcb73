/*
 * RecyclerView list adapter for popular comparisons: one header row followed by one text row per
 * item. submitList inserts a placeholder item named "Header" in front of any non-empty list.
 * getItemViewType marks position 0 as the header type. onCreateViewHolder builds either the header
 * holder or a clickable row holder. Only row holders are bound per position.
 */
package app.comparison.search

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.SwitchLambda
import app.lambda.TextHeaderViewHolder
import app.ui.clicks.ClickDispatchListener
import com.welmebex.android.R
import com.welmebex.android.models.PopularComparisonsItem
import com.welmebex.android.ui.inflater
import app.databinding.NewsEndOfFeedItemBinding
import app.databinding.SearchStockHeaderBinding

class PopularComparisonsAdapter(
    val onListClicked: SwitchLambda
) : ListAdapter<PopularComparisonsItem, RecyclerView.ViewHolder>(PopularComparisonsDiffCallback) {

    companion object {}

    // The first row is always the section header
    override fun getItemViewType(position: Int): Int {
        // 1000 and 10 are the two type ids that onCreateViewHolder checks. For example, a
        // submitted list of three items becomes four rows: position 0 has type 1000 and positions
        // 1 to 3 have type 10.
        return if (position == 0) 1000 else 10;
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PopularComparisonViewHolder) {
            // Header holders are skipped here. getItem indexes the list that already includes the
            // placeholder, so position 1 shows the first real item.
            holder.binder.textView.text = getItem(position).name
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 1000) {
            TextHeaderViewHolder(
                SearchStockHeaderBinding.inflate(
                    parent.inflater(), parent
                )
            ).apply {
                // The header text is set once at creation because onBindViewHolder never touches
                // header holders.
                binder.headerText.setText(R.string.popular_stock_comparisons)
            }
        } else {
            // The row layout's root must be a TextView; any other root type throws
            // ClassCastException at the cast.
            val rval =
                (parent.inflater().inflate(R.layout.popular_comparison_row, parent, false)
                    ?: throw NullPointerException("rootView"))
                    as TextView


            PopularComparisonViewHolder(
                NewsEndOfFeedItemBinding(rval, 1)
            ).apply {
                // Each created row holder gets its own listener, built from 23, the holder itself
                // and this adapter.
                itemView.setOnClickListener(
                    ClickDispatchListener(
                        23,
                        this,
                        this@PopularComparisonsAdapter
                    )
                )
            }
        }
    }

    /**
     * Null and empty lists are passed through unchanged, so a lone header never appears. A
     * non-empty list is copied before the insert, for example ["A","B"] becomes
     * ["Header","A","B"], and the caller's list is not modified.
     */
    override fun submitList(list: List<PopularComparisonsItem>?) {
        var enhancedList = list

        if (!list.isNullOrEmpty()) {
            enhancedList = list.toMutableList()
            enhancedList.add(
                0,
                PopularComparisonsItem("Header", listOf())
            )
        }
        super.submitList(enhancedList)
    }

}
