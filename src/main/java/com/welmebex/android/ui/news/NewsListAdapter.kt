/*
 * Shows a paged feed of news articles and promotion cards in a RecyclerView, choosing one of three
 * row layouts for each item. getItemViewType returns a layout resource id, onCreateViewHolder
 * turns that id into the matching data binding wrapped in a BaseNewsViewHolder subclass, and
 * onBindViewHolder passes each holder its item, the click callback, its position and nowTime.
 * nowTime is one ObservableField shared by every bound news row, so a single updateNowTime call
 * reaches all rows whose layouts observe it. NewsItemDiffer lets the paging library work out row
 * moves and changes between snapshots.
 */
package com.welmebex.android.ui.news

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.welmebex.android.R
import com.welmebex.android.databinding.NewsItemLargeBinding
import com.welmebex.android.databinding.NewsItemSimpleBinding
import com.welmebex.android.databinding.PromotionListItmeBinding
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.models.BaseNewsListModel.NewsListItemModel
import com.welmebex.android.models.BaseNewsListModel.PromotionListItemModel
import com.welmebex.android.ui.dpToPx
import java.time.LocalDateTime

/**
 * type only decides whether the first article may use the large layout.
 */
class NewsListAdapter(private val type: Type) :
    PagingDataAdapter<BaseNewsListModel, NewsListAdapter.BaseNewsViewHolder>(NewsItemDiffer) {

    /**
     * SEARCH forces every article onto the simple layout, and LIST lets the article with sequence
     * 0 use the large one.
     */
    enum class Type {
        LIST,
        SEARCH
    }

    /**
     * The value is read at bind time, so a change reaches only rows bound after it.
     */
    var onNewsItemClicked: ((BaseNewsListModel) -> Unit)? = null

    val TAG = this::class.simpleName ?: "Unspecified"

    /**
     * Starts at construction time and changes only through updateNowTime.
     */
    val nowTime = ObservableField(LocalDateTime.now())

    /**
     * News items match by id and promotions by their type, so two promotions of the same type
     * count as one row, and a news item never matches a promotion.
     */
    object NewsItemDiffer : DiffUtil.ItemCallback<BaseNewsListModel>() {
        override fun areItemsTheSame(
            oldItem: BaseNewsListModel,
            newItem: BaseNewsListModel
        ): Boolean {

            // Example: old and new news items with id 5 are the same row even if their titles
            // differ, and areContentsTheSame then decides whether it is rebound.
            return if (newItem is NewsListItemModel &&
                oldItem is NewsListItemModel)
                oldItem.id == newItem.id
            else if (newItem is PromotionListItemModel &&
                oldItem is PromotionListItemModel)
                oldItem.type == newItem.type
            else false
        }

        override fun areContentsTheSame(
            oldItem: BaseNewsListModel,
            newItem: BaseNewsListModel
        ): Boolean {
            // Relies on the models' equals to decide whether a matched row must be rebound.
            return oldItem == newItem
        }
    }

    /**
     * Layout ids serve as view types, so onCreateViewHolder switches on the same constants.
     * Example: an article with sequence 0 gets news_item_large in LIST but news_item_simple in
     * SEARCH, and a null item falls through to news_item_simple.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is NewsListItemModel && item.sequence == 0 && type != Type.SEARCH ->
                R.layout.news_item_large
            item is PromotionListItemModel ->
                R.layout.promotion_list_itme
            else ->
                R.layout.news_item_simple
        }
    }

    override fun onBindViewHolder(holder: BaseNewsViewHolder, position: Int) {
        // A null item at this position throws NullPointerException here.
        val newsItem = getItem(position)!!
        Log.d(TAG, "onBindViewHolder: news item = $newsItem")
        holder.bind(newsItem, onNewsItemClicked, position, nowTime)
    }


    /**
     * Each branch must match a value getItemViewType can return, and any other id throws
     * IllegalStateException; inflating with attachToParent false leaves attaching the view to
     * RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseNewsViewHolder {
        return when (viewType) {
            R.layout.news_item_simple -> {
                val binder = NewsItemSimpleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BaseNewsViewHolder.NewsSimpleViewHolder(binder)
            }
            R.layout.news_item_large -> {
                val binder = NewsItemLargeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BaseNewsViewHolder.NewsLargeViewHolder(binder)
            }
            R.layout.promotion_list_itme -> {
                val binder = PromotionListItmeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false)

                BaseNewsViewHolder.PromotionViewHolder(binder)
            }
            else ->
                throw IllegalStateException("no view model for view type $viewType")
        }
    }


    /**
     * Setting a fresh time notifies observers of nowTime, so every bound row sharing it can
     * refresh its time-based text together.
     */
    fun updateNowTime() {
        nowTime.set(LocalDateTime.now())
    }


    /**
     * The position default of -1 applies only to direct callers, because the adapter always passes
     * the real position.
     */
    sealed class BaseNewsViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {

        abstract fun bind(
            item: BaseNewsListModel,
            onItemClicked: ((BaseNewsListModel) -> Unit)?,
            position: Int = -1,
            nowTime: ObservableField<LocalDateTime>
        )

        class NewsSimpleViewHolder(
            private val binder: NewsItemSimpleBinding
        ) : BaseNewsViewHolder(binder.root) {

            // Created once per holder and reused across every item the holder shows.
            private val placeholder: CircularProgressDrawable

            init {
                // A white spinner, 30dp square, started at once and handed to the binding as its
                // placeholder.
                placeholder = CircularProgressDrawable(itemView.context).apply {
                    setStyle(CircularProgressDrawable.DEFAULT)
                    setColorSchemeColors(Color.WHITE)
                    val width = 30.dpToPx.toInt()
                    val height = 30.dpToPx.toInt()
                    setBounds(
                        0,
                        0,
                        width,
                        height
                    )
                    start()
                }

                binder.placeholder = placeholder
            }


            override fun bind(
                item: BaseNewsListModel,
                onItemClicked: ((BaseNewsListModel) -> Unit)?,
                position: Int,
                nowTime: ObservableField<LocalDateTime>
            ) {
                // Throws ClassCastException for a promotion; getItemViewType keeps promotions away
                // from this holder.
                val itemModel = item as NewsListItemModel
                binder.data = itemModel
                binder.nowTime = nowTime

                // The listener is replaced on each bind, so a recycled holder reports its current
                // item.
                itemView.setOnClickListener {
                    onItemClicked?.invoke(item)
                }
            }
        }

        /**
         * Same wiring as NewsSimpleViewHolder with the large binding; it is used only for the
         * article with sequence 0 in LIST mode.
         */
        class NewsLargeViewHolder(
            private val binder: NewsItemLargeBinding
        ) : BaseNewsViewHolder(binder.root) {

            private val placeholder: CircularProgressDrawable

            init {
                placeholder = CircularProgressDrawable(itemView.context).apply {
                    setStyle(CircularProgressDrawable.DEFAULT)
                    setColorSchemeColors(Color.WHITE)
                    val width = 30.dpToPx.toInt()
                    val height = 30.dpToPx.toInt()
                    setBounds(
                        0,
                        0,
                        width,
                        height
                    )
                    start()
                }

                binder.placeholder = placeholder
            }

            override fun bind(
                item: BaseNewsListModel,
                onItemClicked: ((BaseNewsListModel) -> Unit)?,
                position: Int,
                nowTime: ObservableField<LocalDateTime>
            ) {
                // Throws ClassCastException for a promotion, as in the simple holder.
                val itemModel = item as NewsListItemModel
                binder.data = itemModel
                binder.nowTime = nowTime

                itemView.setOnClickListener {
                    onItemClicked?.invoke(item)
                }
            }
        }

        class PromotionViewHolder(
            val binder: PromotionListItmeBinding
        ) : BaseNewsViewHolder(binder.root) {

            override fun bind(
                item: BaseNewsListModel,
                onItemClicked: ((BaseNewsListModel) -> Unit)?,
                position: Int,
                nowTime: ObservableField<LocalDateTime>
            ) {
                // Padding is set again on every bind because a recycled holder may move between
                // the first and a later position.
                adjustPaddingForFab(position)

                binder.btnLeanMore.setOnClickListener {
                    onItemClicked?.invoke(item)
                }

                // The title and description come from resource ids carried by the promotion's
                // type.
                val promotionModel = item as PromotionListItemModel
                binder.tvPromotionTitle.setText(promotionModel.type.titleRes)
                binder.tvPromotionDescription.setText(promotionModel.type.descriptionRes)

            }

            /**
             * Example: position 0 gets 36dp of top padding and position 3 gets 12dp, while the
             * left, right and bottom padding stay as they were.
             */
            private fun adjustPaddingForFab(position: Int) {
                val root = binder.root
                val paddingTop =
                    // the first item in the list gets a larger top padding
                    if (position == 0) 36.dpToPx.toInt()
                    else 12.dpToPx.toInt()

                root.setPadding(
                    root.paddingLeft,
                    paddingTop,
                    root.paddingRight,
                    root.paddingBottom
                )
            }
        }

    }


}
