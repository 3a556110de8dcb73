/*
 * Shows the paging load state as a footer row: a spinner while a page loads, an error row with a
 * retry button, and an end-of-feed row otherwise. getStateViewType and onCreateViewHolder apply
 * the same ordered checks, so the view type number and the holder class always agree. Both also
 * read the adapter's own loadState property, so reaching the end of pagination picks the
 * end-of-feed row whatever state is passed in. onBindViewHolder only wires the retry callback for
 * error rows, because the other two rows hold no per-bind data.
 */
package com.welmebex.android.ui.news

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.welmebex.android.databinding.NewsEndOfFeedItemBinding
import com.welmebex.android.databinding.NewsFailedLoadingItemBinding
import com.welmebex.android.databinding.NewsLoadingItemBinding

/**
 * retry is run each time the error row's button is pressed.
 */
class NewsLoadingAdapter(
    val retry: () -> Unit
) : LoadStateAdapter<NewsLoadingAdapter.LoadingStateViewHolder>() {

    val TAG = this::class.simpleName ?: "Unspecified"

    override fun onBindViewHolder(holder: LoadingStateViewHolder, loadState: LoadState) {
        Log.d(TAG, "onBindViewHolder: endOfPagination = ${loadState.endOfPaginationReached}")
        // Only the error holder needs binding; the loading and end-of-feed rows are static
        // layouts.
        when (holder) {
            is LoadingStateViewHolder.LoadingViewHolder ->
                Log.d(TAG, "onBindViewHolder: loading next page")
            is LoadingStateViewHolder.ErrorLoadingViewHolder -> {
                Log.d(TAG, "onBindViewHolder: failed to load page")

                holder.bind(retry)
            }

            is LoadingStateViewHolder.EndOfFeedViewHolder ->
                Log.d(TAG, "onBindViewHolder: end of feed")


        }
    }

    /**
     * Gives each row its own view type, so a holder is never rebound for a different row.
     */
    override fun getStateViewType(loadState: LoadState): Int = when {
        // The end-of-feed check comes first. Example: if the adapter has reached the end and
        // Loading is passed, the result is 2; Error with the end not reached gives 1, and Loading
        // gives 0.
        this.loadState.endOfPaginationReached || loadState is LoadState.NotLoading -> 2
        loadState is LoadState.Loading -> 0
        loadState is LoadState.Error -> 1
        else -> 2
    }

    /**
     * The branches match getStateViewType: type 0 is loading, 1 is error and 2 is end of feed.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadingStateViewHolder {
        Log.d(TAG, "onCreateViewHolder: endOfPagination = ${loadState.endOfPaginationReached}")

        // the end-of-pagination check uses the adapter's current load state
        return if (this.loadState.endOfPaginationReached || loadState is LoadState.NotLoading) {
            val binder = NewsEndOfFeedItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)


            LoadingStateViewHolder.EndOfFeedViewHolder(binder)

        } else if (loadState is LoadState.Loading) {

            val binder = NewsLoadingItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)

            LoadingStateViewHolder.LoadingViewHolder(binder)

        } else if (loadState is LoadState.Error) {
            val binder = NewsFailedLoadingItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)

            LoadingStateViewHolder.ErrorLoadingViewHolder(binder)

        } else {

            val binder = NewsEndOfFeedItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)


            LoadingStateViewHolder.EndOfFeedViewHolder(binder)
        }

    }

    /**
     * Any ViewBinding is accepted, and its root becomes the item view.
     */
    sealed class LoadingStateViewHolder(binder: ViewBinding) : RecyclerView.ViewHolder(binder.root) {

        class LoadingViewHolder(binder: NewsLoadingItemBinding) : LoadingStateViewHolder(binder)

        class ErrorLoadingViewHolder(val binder: NewsFailedLoadingItemBinding) : LoadingStateViewHolder(binder) {
            /**
             * The listener is set again on each bind, so a recycled error row always calls this
             * adapter's retry.
             */
            fun bind(retry: () -> Unit) {
                binder.btnTryAgain.setOnClickListener {
                    retry()
                }
            }
        }

        class EndOfFeedViewHolder(binder: NewsEndOfFeedItemBinding) : LoadingStateViewHolder(binder)
    }
}
