/*
 * Shows a footer row under the paged news list that follows the paging load state. It shows a
 * progress row while loading, an error row with a retry button, or an end-of-feed row.
 * getStateViewType and onCreateViewHolder test the same conditions in the same order, so each view
 * type maps to one holder class. onBindViewHolder then only logs and wires the retry click.
 */
package newslist

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.LockedOctagonBinding
import app.databinding.NewsEndOfFeedItemBinding
import app.databinding.SharesCellBinding
import com.google.android.material.button.MaterialButton
import com.welmebex.android.R

/**
 * errorMessageRes must be a string resource. retry runs on each tap of the error row's button.
 */
class NewsLoadStateAdapter(
    @StringRes
    private val errorMessageRes: Int,
    private val retry: () -> Unit
) : LoadStateAdapter<RecyclerView.ViewHolder>() {

    private val tag = NewsLoadStateAdapter::class.simpleName ?: "Unspecified"

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        // The cast assumes that every holder this adapter creates is a BindingViewHolder2.
        val stateHolder = holder as BindingViewHolder2
        Log.d(tag, "onBindViewHolder: endOfPagination = ${loadState.endOfPaginationReached}")
        when (stateHolder) {
            is LoadingViewHolder -> Log.d(tag, "onBindViewHolder: loading next page")
            is ReadingListViewHolder -> {
                Log.d(tag, "onBindViewHolder: failed to load page")
                (stateHolder.binder.secondChild as MaterialButton).setOnClickListener {
                    retry.invoke()
                }
            }

            is BindingViewHolder -> Log.d(tag, "onBindViewHolder: end of feed")
        }
    }

    /**
     * Gives each row its own view type, so a holder is never rebound for a different row.
     */
    override fun getStateViewType(loadState: LoadState): Int = when {
        // this.loadState is the adapter's current state and is checked before the argument. Once
        // the current state has reached the end of pagination, every state maps to 2. For example,
        // an Error argument gives 2 when the end is reached and 1 otherwise, and a Loading
        // argument gives 0 when the end is not reached.
        this.loadState.endOfPaginationReached || loadState is LoadState.NotLoading -> 2
        loadState is LoadState.Loading -> 0
        loadState is LoadState.Error -> 1
        else -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RecyclerView.ViewHolder {
        Log.d(tag, "onCreateViewHolder: endOfPagination = ${loadState.endOfPaginationReached}")
        return when {
            // Past the end of the feed, or nothing loading: show the end-of-feed footer
            this.loadState.endOfPaginationReached ||
                    loadState is LoadState.NotLoading -> {
                // This is the same condition that yields view type 2, so the holder class matches
                // the type that getStateViewType reported.
                BindingViewHolder(NewsEndOfFeedItemBinding.inflate(LayoutInflater.from(parent.context), parent))
            }
            loadState is LoadState.Loading -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.news_loading_item, parent, false)
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.pbLoading)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.pbLoading)
                    )
                LoadingViewHolder(SharesCellBinding(1, progressBar, view as FrameLayout))
            }
            loadState is LoadState.Error -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.news_failed_loading_item, parent, false)
                val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnTryAgain)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.btnTryAgain)
                    )
                val label = ViewBindings.findChildViewById<TextView>(view, R.id.tvLabel)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.tvLabel)
                    )
                // The label is set once at creation and binding never changes it, so every error
                // row shows errorMessageRes.
                ReadingListViewHolder(LockedOctagonBinding(view as ConstraintLayout, button, label, 4)).apply {
                    (binder.firstChild as TextView).setText(errorMessageRes)
                }
            }
            else -> {
                // Any remaining state falls back to the end-of-feed row, the same as view type 2.
                BindingViewHolder(NewsEndOfFeedItemBinding.inflate(LayoutInflater.from(parent.context), parent))
            }
        }
    }
}
