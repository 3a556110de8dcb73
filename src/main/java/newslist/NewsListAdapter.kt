/*
 * Pages news and promotion rows into a RecyclerView using three layouts. Data enters through
 * submitPagingData, which sets each news item's saved flag from the reading-list provider.
 * getItemViewType returns a layout id, and onCreateViewHolder uses that id to inflate the matching
 * holder. onBindViewHolder then hands the model, the click callback, the position and the shared
 * lastUpdated field to that holder. Image and bookmark taps go through ReadingListToggleAction,
 * which is built around this adapter.
 */
package newslist

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.paging.map
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.NewsListItemBinding
import app.databinding.NewsListItemBinding3
import app.databinding.SectionBinding
import app.portfolio.NewsRepository
import promotions.PromotionHelper
import com.google.android.material.button.MaterialButton
import com.welmebex.android.R
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.ui.FragmentPosition
import java.time.LocalDateTime

class NewsListAdapter(
    private val type: Type,
    val onNewsItemClicked: (BaseNewsListModel) -> Unit,
    private val tickerClickHandler: FragmentPosition,
    val readingListProvider: NewsRepository
) : PagingDataAdapter<BaseNewsListModel, RecyclerView.ViewHolder>(NewsDiffCallback) {

    private val tag = NewsListAdapter::class.simpleName ?: "Unspecified"
    /**
     * One ObservableField is shared by every bound row. It starts at the time the adapter was
     * created.
     */
    val lastUpdated = ObservableField(LocalDateTime.now())
    /**
     * This is computed once, when the adapter is built, so later changes to the PromotionHelper
     * flags do not reach it. The value is passed to each LoadingItemViewHolder.
     */
    private val isFeatureEnabled= PromotionHelper.isBasicPlusEnabled && !PromotionHelper.isProArticleBlockerEnabled

    val adapterHelper= ReadingListToggleAction(this)

    suspend fun submitPagingData(data: PagingData<BaseNewsListModel>) {
        submitData(data.map { model ->
            if (model is BaseNewsListModel.NewsListItemModel) {
                // Only news items carry a saved flag, and promotion rows pass through unchanged.
                // Membership is read when the page is mapped, not when savedLinks changes later.
                model.isSaved.value = model.link in readingListProvider.savedLinks
            }
            model
        })
    }

    // The first news item gets the large layout, except in search results
    override fun getItemViewType(position: Int): Int {
       return when (val item = getItem(position)) {
            is BaseNewsListModel.PromotionListItemModel -> R.layout.promotion_list_itme
            is BaseNewsListModel.NewsListItemModel -> {
                // For example, a LIST item with sequence 0 gets news_item_large, while the same
                // item in a SEARCH adapter, or an item with sequence 1, gets news_item_new. A null
                // item also falls through to news_item_new.
                if (item.sequence == 0 && type != Type.SEARCH) R.layout.news_item_large
                else R.layout.news_item_new
            }
            else -> R.layout.news_item_new
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)!!
        Log.d(tag, "onBindViewHolder: news item = ${model}")
        (holder as NewsListItemViewHolder).apply {
            bind(model, onNewsItemClicked,position, lastUpdated)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        R.layout.news_item_large -> {
            val binding = DataBindingUtil.inflate<NewsListItemBinding>(LayoutInflater.from(parent.context), R.layout.news_item_large, parent, false)
            NewsItemViewHolder(
                binding).apply {
                // Giving the binding the parent's view-tree lifecycle owner lets LiveData
                // expressions in the layout update the row.
                binding.setLifecycleOwner(parent.findViewTreeLifecycleOwner())
                binding.image.setOnClickListener {
                    // The position is resolved at click time. NO_POSITION, which means the row is
                    // being removed or is not yet laid out, ends the listener without acting.
                    adapterHelper(getItem(adapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return@setOnClickListener)!!, parent.context)
                }
            }
        }

        R.layout.news_item_new -> {
            val binding = DataBindingUtil.inflate<NewsListItemBinding3>(LayoutInflater.from(parent.context), R.layout.news_item_new, parent, false)
            LoadingItemViewHolder(binding,isFeatureEnabled).apply {
                binding.setLifecycleOwner(parent.findViewTreeLifecycleOwner())
                itemView.setOnClickListener { onNewsItemClicked(getItem(adapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return@setOnClickListener)!!) }
                binding.bookmarkView.setOnClickListener {
                    adapterHelper(getItem(adapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return@setOnClickListener)!!, parent.context)
                }
                // On this layout, viewModel is given the ticker click handler rather than a row
                // model.
                binding.viewModel = tickerClickHandler

            }
        }

        R.layout.promotion_list_itme -> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.promotion_list_itme, parent, false)
            // Each required view is looked up by id. A missing one throws with its resource name
            // before any holder is built.
            val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnLeanMore)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.btnLeanMore)
                )
            val description = ViewBindings.findChildViewById<TextView>(view, R.id.tvPromotionDescription)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.tvPromotionDescription)
                )
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.tvPromotionTitle)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.tvPromotionTitle)
                )
            val binding = SectionBinding(7, description, title, view as ConstraintLayout, button)
            PromotionViewHolder(binding)
        }

        else -> throw IllegalStateException("no view model for view type $viewType")
    }

    /**
     * Within this adapter, the type only decides whether the first news item may get the large
     * layout.
     */
    enum class Type {
        LIST,
        SEARCH;
    }
}
