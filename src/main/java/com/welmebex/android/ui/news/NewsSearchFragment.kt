/*
 * Shows a paged list of news search results under a search bar. A submitted query is lowercased
 * and written to the view model's searchQuery, and the view model's searchResults flow is
 * collected into a NewsListAdapter. The adapter has a footer that retries after a failed load. A
 * second collector watches the adapter's refresh state and scrolls the list back to the top. The
 * editor-action and icon click listeners each receive this fragment.
 */
package com.welmebex.android.ui.news

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.news.HiltNewsFragment
import app.news.NewsItemClickHandler
import app.news.NewsSearchClickListener
import app.news.NewsSearchEditorActionListener
import app.news.SearchNewsBindingFunction
import com.welmebex.android.R
import app.databinding.SearchBarBinding
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.closeSoftKeyboard
import com.welmebex.android.ui.fragmentPosition
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import newslist.NewsListAdapter
import newslist.NewsLoadStateAdapter

class NewsSearchFragment : HiltNewsFragment() {
    val logTag = NewsSearchFragment::class.simpleName ?: "Unspecified"

    val viewModel: NewsSearchViewModel by viewModels()

    val lastQuery: String = ""

    val navigator = NewsItemClickHandler(this)

    val binder: SearchBarBinding? by FragmentViewBindingProperty(SearchNewsBindingFunction)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is created on first use, which is the adapter assignment below. The retry
        // lambda and both collectors capture this same instance, so every part of this method
        // works on one adapter.
        val newsAdapter by lazy { NewsListAdapter(NewsListAdapter.Type.SEARCH, navigator, fragmentPosition(R.id.newsSearchFragment, false), viewModel.readingListProvider) }

        // Setting the lifecycle owner lets data-binding expressions in the layout follow the
        // view's lifecycle rather than the fragment's.
        binder!!.lifecycleOwner = viewLifecycleOwner
        // Creates the view model together with the view
        viewModel
        binder!!.resultsList.adapter =
            newsAdapter.withLoadStateFooter(
                NewsLoadStateAdapter(R.string.failed_loading_articles) {
                    // Retries the failed page load of the same adapter that the footer is attached
                    // to.
                    newsAdapter.retry()
                })
        binder!!.searchInput.setOnEditorActionListener(
            NewsSearchEditorActionListener(this)
        )
        // Both icons use the same listener class and are told apart only by the integer: 0 for the
        // right icon, 1 for the left.
        binder!!.rightIcon.setOnClickListener(
            NewsSearchClickListener(this, 0)
        )
        binder!!.leftIcon.setOnClickListener(
            NewsSearchClickListener(this, 1)
        )

        // Runs in the view's lifecycleScope, so these collectors end with the view; view access
        // below goes through binder?.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when newer PagingData arrives, for
            // example when a second query replaces the first.
            viewModel.searchResults.collectLatest {
                newsAdapter.submitData(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only a change in whether refresh is NotLoading passes through. Loading then
            // NotLoading scrolls once, and later append-state changes while refresh stays
            // NotLoading do not scroll again. The first emission always passes.
            newsAdapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh is LoadState.NotLoading }
                .collectLatest { loadStates ->
                if (loadStates.refresh is LoadState.NotLoading) {
                    binder?.resultsList?.scrollToPosition(0)
                }
            }
        }
    }

    fun submitSearch() {
        // Lowercasing makes queries that differ only in case equal. A StateFlow ignores a value
        // equal to its current one, so such a resubmission does not restart paging.
        val q = binder?.searchInput?.text.toString().lowercase()

        // The keyboard is closed and focus cleared even when the query is empty and nothing is
        // searched.
        closeSoftKeyboard()
        binder?.searchInput?.clearFocus()

        // An empty query never reaches the view model, so the previous results stay on screen.
        if (q.isNotEmpty() && q != lastQuery) {
            viewModel.searchQuery.value = q
        }
    }
}
