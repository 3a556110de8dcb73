/*
 * Shows a list of portfolios in a RecyclerView. Each submitted list is sorted by portfolio type
 * order and then by id before ListAdapter diffs it. Every row binds through a data-binding layout
 * that gets the view model, the portfolio and the lifecycle owner, so the layout can observe data
 * by itself. Taps on the name and on the popup menu's delete and rename entries go to nullable
 * callbacks set by the owner, and a callback left null makes that tap do nothing. USER_WATCHLIST
 * rows get a gray menu button that only shows a toast, while other rows open a popup menu.
 */
package com.welmebex.android.ui.portfolio

import android.content.res.ColorStateList
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.welmebex.android.R
import com.welmebex.android.databinding.PortfolioRowItemBinding
import com.welmebex.android.models.PortfolioModel
import com.welmebex.android.entities.PortfolioType

/**
 * Both constructor values are handed to every row's binding rather than used by the adapter
 * itself.
 */
class SelectedPortfolioAdapter(
    val viewModel: ObneRoViewModel,
    val lifecycleOwner: LifecycleOwner
) : ListAdapter<PortfolioModel, SelectedPortfolioAdapter.PortfolioViewHolder>(PortfolioDiffUtil()) {

    val TAG = this::class.simpleName ?: "Unspecified"
    /**
     * These callbacks are read at tap time, not at bind time, so assigning them after rows are
     * bound still takes effect.
     */
    var onPortfolioItemClicked: ((PortfolioModel) -> Unit)? = null
    var onDeletePortfolioItemClicked: ((PortfolioModel) -> Unit)? = null
    var onRenamePortfolioItemClicked: ((PortfolioModel) -> Unit)? = null


    /**
     * Rows are matched by id, and a matched row is redrawn only when PortfolioModel equality
     * reports a change.
     */
    class PortfolioDiffUtil : DiffUtil.ItemCallback<PortfolioModel>() {
        override fun areItemsTheSame(
            oldItem: PortfolioModel,
            newItem: PortfolioModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: PortfolioModel,
            newItem: PortfolioModel
        ): Boolean {
            return oldItem == newItem
        }

    }

    /**
     * Sorts the list by portfolio type order, then by id
     */
    override fun submitList(list: MutableList<PortfolioModel>?) {
        super.submitList(
            list?.sortedWith { o1, o2 ->
                Log.d(TAG, "compare: o1= $o1, o2= $o2")
                // Example: sortingOrder 1 sorts before sortingOrder 2 whatever the ids are; with
                // equal orders and ids 5 and 3, 5 - 3 = 2 is positive, so id 3 comes first.
                // sortedWith returns a new list, so the caller's list is left untouched, and a
                // null list is passed on as null.
                if (o2.portfolioType.sortingOrder == o1.portfolioType.sortingOrder) (o1.id - o2.id)
                else (o1.portfolioType.sortingOrder - o2.portfolioType.sortingOrder)
            }
        )
    }

    inner class PortfolioViewHolder(val binder: PortfolioRowItemBinding) :
        RecyclerView.ViewHolder(binder.root) {

        fun bind(portfolio: PortfolioModel) {

            binder.apply {
                // The qualified this picks the adapter's field, because inside apply the bare name
                // refers to the binding's variable.
                viewModel = this@SelectedPortfolioAdapter.viewModel
                this.portfolio = portfolio
                lifecycleOwner = this@SelectedPortfolioAdapter.lifecycleOwner
                tvPortfolioName.setOnClickListener {
                    onPortfolioItemClicked?.invoke(portfolio)
                }
            }
            val context = itemView.context

            with(binder.root) {

                // Both branches overwrite the tint and the listener because holders are recycled,
                // and a reused row must not keep the previous portfolio's settings.
                if (portfolio.portfolioType == PortfolioType.USER_WATCHLIST) {

                    binder.btnShowMenu.imageTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.darkGray))
                    binder.btnShowMenu.setOnClickListener {
                        Toast.makeText(
                            context,
                            context.getString(R.string.cant_edit_imported_toast),
                            Toast.LENGTH_LONG
                        ).show()
                    }

                } else {

                    binder.btnShowMenu.imageTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
                    binder.btnShowMenu.setOnClickListener {
                        with(Log.d(TAG, "bind: menu item clicked")) {

                            // A new popup is built on each tap and anchored to the tapped button.
                            PopupMenu(context, it, Gravity.START).apply {
                                menuInflater.inflate(R.menu.choose_portfolio_item_menu, this.menu)

                                // setForceShowIcon is only available from API 29 (Q).
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                                    setForceShowIcon(true)


                                setOnMenuItemClickListener { it ->
                                    when (it.itemId) {
                                        R.id.menu_delete_portfolio -> {
                                            onDeletePortfolioItemClicked?.invoke(portfolio)
                                        }
                                        R.id.menu_rename_portfolio -> {
                                            onRenamePortfolioItemClicked?.invoke(portfolio)
                                        }
                                    }

                                    // Returning true marks every menu click as handled, even for
                                    // an id that matches neither branch.
                                    true
                                }

                                val deleteMenuItem =
                                    this.menu.findItem(R.id.menu_delete_portfolio)
                                val renameMenuItem =
                                    this.menu.findItem(R.id.menu_rename_portfolio)

                                // Imported portfolios can only be deleted. Every other type keeps
                                // both entries, with the whole delete title colored red by a span
                                // that runs from 0 to its length.
                                if (portfolio.portfolioType == PortfolioType.USER_IMPORTED)
                                    renameMenuItem.isVisible = false
                                else deleteMenuItem.apply {
                                    val s = SpannableString(title)
                                    s.setSpan(
                                        ForegroundColorSpan(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.negativeRed
                                            )
                                        ),
                                        0,
                                        s.length,
                                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                    )

                                    title = s
                                }
                                show()
                            }
                        }
                    }
                }

            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PortfolioViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binder = PortfolioRowItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PortfolioViewHolder(binder)
    }

    override fun onBindViewHolder(holder: PortfolioViewHolder, position: Int) {
        // getItem reads from the sorted list that submitList passed on, so positions follow the
        // sorted order.
        getItem(position).let {
            holder.bind(it)
        }
    }

}
