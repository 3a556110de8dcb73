/*
 * Feeds a paged RecyclerView with a mix of news and promotion items. getItemViewType returns a
 * layout resource id, and onCreateViewHolder uses that id to pick one of three holder classes.
 * onBindViewHolder casts the holder to the shared base class and passes it the item, the click
 * callback, the position and the shared nowTime field. NewsDiffCallback tells the paging library
 * which items keep their identity across updates. A single nowTime field is given to every news
 * holder that gets bound, so a value set on it reaches all of them.
 */
package com.welmebex.android.ui.news.list

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.welmebex.android.R
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.ui.FragmentPosition
import newslist.ItemClickListener
import com.welmebex.android.ui.dpToPx
import com.welmebex.android.ui.setButtonColor
import com.welmebex.android.ui.setStartIcon
import com.welmebex.android.BuildConfig
import com.welmebex.android.databinding.NewsItemLargeBinding
import app.databinding.NewsItemBinding as NewsItemNewBinding
import com.welmebex.android.databinding.PromotionListItmeBinding
import java.time.LocalDateTime

class NewsListAdapter(
    val type: Type,
    val onNewsItemClicked: (BaseNewsListModel) -> Unit,
    searchQuery: FragmentPosition
) :
    PagingDataAdapter<BaseNewsListModel, RecyclerView.ViewHolder>(NewsDiffCallback) {

    val searchQuery: FragmentPosition = searchQuery
    /**
     * simpleName can be null, for example for anonymous classes, so a fixed fallback keeps the log
     * tag non-null.
     */
    val logTag: String = NewsListAdapter::class.simpleName ?: "Unspecified"
    /**
     * Holds the time at which the adapter was created until something sets a new value on the
     * field.
     */
    val nowTime = ObservableField(LocalDateTime.now())
    /**
     * True only when BuildConfig.DEBUG is set and the build type is not "release"; only
     * NewItemViewHolder receives it.
     */
    val isDebugBuild = BuildConfig.DEBUG && BuildConfig.BUILD_TYPE != "release"

    /**
     * News items match on id and promotions match on their type; an item of one kind never matches
     * an item of the other.
     */
    object NewsDiffCallback : DiffUtil.ItemCallback<BaseNewsListModel>() {
        override fun areItemsTheSame(oldItem: BaseNewsListModel, newItem: BaseNewsListModel): Boolean {
            if (newItem is BaseNewsListModel.NewsListItemModel && oldItem is BaseNewsListModel.NewsListItemModel) {
                return oldItem.id == newItem.id
            } else if (newItem is BaseNewsListModel.PromotionListItemModel && oldItem is BaseNewsListModel.PromotionListItemModel) {
                return oldItem.type == newItem.type
            }
            // For example, a news item replaced by a promotion at the same slot is reported as
            // different, so DiffUtil treats it as a removal plus an insertion.
            return false
        }

        override fun areContentsTheSame(oldItem: BaseNewsListModel, newItem: BaseNewsListModel): Boolean {
            // Compares contents with the model's equals, so any field difference counts as changed
            // content.
            return oldItem == newItem
        }
    }

    enum class Type {
        LIST,
        SEARCH;
    }

    /**
     * A null item, such as an unloaded placeholder, matches neither branch and gets news_item_new.
     * For example, a news item with sequence 0 gets the large layout in LIST mode but
     * news_item_new in SEARCH mode.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            // The first news item is shown large, except in search results
            item is BaseNewsListModel.NewsListItemModel &&
                    item.sequence == 0 &&
                    type != Type.SEARCH -> R.layout.news_item_large

            item is BaseNewsListModel.PromotionListItemModel -> R.layout.promotion_list_itme

            else -> R.layout.news_item_new
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because every holder created in onCreateViewHolder extends
        // NewsItemViewHolder.
        val item = holder as NewsItemViewHolder
        // Requires a loaded item at the bound position; a null item throws NullPointerException
        // here.
        val newsItem = getItem(position)!!
        Log.d(logTag, "onBindViewHolder: news item = $newsItem")
        // The position is used only by PromotionViewHolder, to choose its top padding.
        item.bind(newsItem, onNewsItemClicked, position, nowTime)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.news_item_large -> {
                val binding: NewsItemLargeBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.news_item_large,
                    parent, false
                )
                NewsItemViewHolder.LargeItemViewHolder(binding)
            }

            R.layout.news_item_new -> {
                val binding: NewsItemNewBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.news_item_new,
                    parent, false
                )
                // The listener is set once per holder. It looks up the item when tapped, so it
                // follows the holder's current position. It does nothing if the holder has no
                // position or the item there is null.
                return NewsItemViewHolder.NewItemViewHolder(binding, isDebugBuild).apply {
                    itemView.setOnClickListener {
                        val newsItem = absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                            ?.let { getItem(it) } ?: return@setOnClickListener
                        onNewsItemClicked(newsItem)
                    }
                    // Gives the adapter's searchQuery to the layout's viewModel variable once,
                    // when the holder is created.
                    binding.setViewModel(searchQuery)
                }
            }

            R.layout.promotion_list_itme -> {
                // Inflated by hand, and each required child is looked up by id. A missing child
                // throws NullPointerException naming the resource.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.promotion_list_itme, parent, false)
                // Each required child view must be present in the inflated layout
                val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnLeanMore)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btnLeanMore))
                    )
                val description = ViewBindings.findChildViewById<TextView>(view, R.id.tvPromotionDescription)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tvPromotionDescription))
                    )
                val title = ViewBindings.findChildViewById<TextView>(view, R.id.tvPromotionTitle)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tvPromotionTitle))
                    )
                // Assumes the layout root is a ConstraintLayout; any other root fails the cast.
                val binding = PromotionListItmeBinding(view as ConstraintLayout, button, description, title)
                NewsItemViewHolder.PromotionViewHolder(binding)
            }

            else -> {
                // Any view type not returned by getItemViewType ends here with
                // IllegalStateException.
                error("no view model for view type $viewType")
            }
        }
    }

    /**
     * Each subclass casts the model to the type its layout expects. getItemViewType keeps that
     * pairing consistent.
     */
    abstract class NewsItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(
            model: BaseNewsListModel,
            onItemClick: (BaseNewsListModel) -> Unit,
            position: Int,
            nowTime: ObservableField<LocalDateTime>
        )

        class LargeItemViewHolder(val binding: NewsItemLargeBinding) : NewsItemViewHolder(binding.root) {
            init {
                // A white spinner, 30dp square, is built and started once per holder, then handed
                // to the layout as the image placeholder.
                val circularProgress = CircularProgressDrawable(itemView.context)
                circularProgress.setStyle(CircularProgressDrawable.DEFAULT)
                circularProgress.setColorSchemeColors(Color.WHITE)
                val size = 30
                circularProgress.setBounds(0, 0, size.dpToPx().toInt(), size.dpToPx().toInt())
                circularProgress.start()
                binding.setPlaceholder(circularProgress)
            }

            override fun bind(
                model: BaseNewsListModel,
                onItemClick: (BaseNewsListModel) -> Unit,
                position: Int,
                nowTime: ObservableField<LocalDateTime>
            ) {
                binding.setData(model as BaseNewsListModel.NewsListItemModel)
                binding.setNowTime(nowTime)
                // Replaced on every bind, so the listener always captures the model currently
                // shown.
                itemView.setOnClickListener(ItemClickListener(onItemClick, model, 0))
            }

        }

        class NewItemViewHolder(val binding: NewsItemNewBinding, isDebug: Boolean) :
            NewsItemViewHolder(binding.root) {
            /**
             * The spinner and the debug flag are set once here and are not changed by bind.
             */
            init {
                val circularProgress = CircularProgressDrawable(itemView.context)
                circularProgress.setStyle(CircularProgressDrawable.DEFAULT)
                circularProgress.setColorSchemeColors(Color.WHITE)
                val size = 30
                circularProgress.setBounds(0, 0, size.dpToPx().toInt(), size.dpToPx().toInt())
                circularProgress.start()
                binding.setIcon(circularProgress)
                binding.setIsDebug(isDebug)
            }

            override fun bind(
                model: BaseNewsListModel,
                onItemClick: (BaseNewsListModel) -> Unit,
                position: Int,
                nowTime: ObservableField<LocalDateTime>
            ) {
                // No click listener is set here; taps go through the listener attached in
                // onCreateViewHolder.
                binding.setNewsItem(model as BaseNewsListModel.NewsListItemModel)
                // The same shared time field goes to the layout's observableLabel variable.
                binding.setObservableLabel(nowTime)
            }

        }

        class PromotionViewHolder(val binding: PromotionListItmeBinding) :
            NewsItemViewHolder(binding.root) {

            override fun bind(
                model: BaseNewsListModel,
                onItemClick: (BaseNewsListModel) -> Unit,
                position: Int,
                nowTime: ObservableField<LocalDateTime>
            ) {
                // Set on every bind because holders are recycled. A promotion at position 0 gets
                // 36dp of top padding; at any other position, for example 3, it gets 12dp.
                binding.root.updatePadding(
                    top = (if (position == 0) 36 else 12).dpToPx().toInt()
                )
                // Only the button gets this listener; tapping the rest of the row does nothing.
                val clickListener = ItemClickListener(onItemClick, model, 5)
                val button = binding.btnLeanMore.apply {
                    setOnClickListener(clickListener)
                }
                // The promotion's type supplies the title, start icon, description and button
                // color applied below.
                val promoModel = (model as BaseNewsListModel.PromotionListItemModel).type
                val text = promoModel.titleRes

                binding.tvPromotionTitle.apply {
                    setText(text)
                    setStartIcon(promoModel.startIconRes, null)
                }
                binding.tvPromotionDescription.setText(promoModel.descriptionRes)
                button.setButtonColor(promoModel.buttonColor)
            }

        }
    }
}
