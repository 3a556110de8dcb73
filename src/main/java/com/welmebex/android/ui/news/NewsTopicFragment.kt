/*
 * Shows a paged list of news items for one topic taken from the navigation arguments, with the
 * topic label bound into the layout. The view model is built from an injected assisted factory and
 * the topic, and its paging data is fed to a list adapter that is held across view recreation. The
 * adapter's load states drive the list's loading indicator, plus a toast near the top of the
 * screen when a finished load yields no items. Tapping a news item opens the article screen, but
 * only while this fragment is still the current destination.
 */
package com.welmebex.android.ui.news

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import app.mainnav.HiltFragmentBase as BaseFragment
import app.binding2.ActivityComponentImpl
import com.welmebex.android.R
import com.welmebex.android.databinding.TopicNewsFragmentBinding
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.setLoading
import com.welmebex.android.ui.dpToPx
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.news.list.NewsListAdapter
import com.welmebex.android.ui.fragmentPosition
import dagger.hilt.android.AndroidEntryPoint
import androidx.recyclerview.widget.DividerItemDecoration
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewsTopicFragment : BaseFragment(R.layout.topic_news_fragment) {

    private val args by navArgs<NewsTopicFragmentArgs>()

    /**
     * Read lazily, so the arguments are only touched on first use; the title works the same way.
     */
    private val topic by lazy { args.topic }
    private val title by lazy { args.topicLabel }

    /** The Hilt base's injection: the view models' factory over the singleton component's API, once. */
    override fun injectFragment() {
        // The flag makes any call after the first do nothing, so the factory is assigned once.
        if (injected) return
        injected = true
        NewsTopicFragment_MembersInjector.injectFactory(this, NewsTopicViewModel_AssistedFactory_Impl.create(
            NewsTopicViewModel_Factory.create((generatedComponent() as ActivityComponentImpl).singletonComponent.provider6)).get())
    }

    @Inject
    lateinit var factory: NewsTopicViewModel.AssistedFactory

    /**
     * The factory must be injected before this delegate is first read, because the lambda uses
     * both it and the topic.
     */
    private val viewModel: NewsTopicViewModel by viewModels {
        NewsTopicViewModelFactory(factory, topic)
    }

    val binder by FragmentViewBindingProperty(TopicNewsFragmentBinding::bind)

    /**
     * Items that are not NewsListItemModel are ignored. A tapped news item is passed to the
     * article screen as-is, with id 0 and no slug.
     */
    private val onItemClick: (BaseNewsListModel) -> Unit  = {
        if (it is BaseNewsListModel.NewsListItemModel) {
            val action = NewsTopicFragmentDirections.actionNewsTopicFragmentToNewsArticleFragment(
                articleId = 0,
                articleSlug = null,
                newsItem =  it
            )
            // Checking the current destination stops a second quick tap from navigating again once
            // the article screen is already showing.
            findNavController().doIfCurrentDestination(R.id.newsTopicFragment) { it.navigate(action) }
        }
    }

    private val adapter by lazy {
        NewsListAdapter(
            type = NewsListAdapter.Type.SEARCH,
            onNewsItemClicked = onItemClick,
            searchQuery = fragmentPosition(R.id.newsTopicFragment, false)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binder!!
        binding.setTopic(title)
        with (binding.rvNewsItems) {
            adapter = this@NewsTopicFragment.adapter
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // The scope belongs to the view's lifecycle, while collection pauses whenever the fragment
        // drops below STARTED. collectLatest cancels the handling of an older state when a newer
        // one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest {
                    val isLoading = it.refresh is LoadState.Loading
                    when {
                        isLoading -> {
                            binder?.rvNewsItems.setLoading(true, null)
                        }

                        // Reached when appending is idle and nothing lies before the first page.
                        // For example, a refresh that returns zero items ends up here and shows
                        // the no-results toast.
                        it.append is LoadState.NotLoading && it.prepend.endOfPaginationReached -> {
                            if (adapter.itemCount == 0) {
                                Toast.makeText(requireContext(), requireContext().getString(
                                    R.string.no_search_results
                                ), Toast.LENGTH_LONG)
                                    .apply {
                                        // Pinned to the top centre, 200 dp down from the top edge.
                                        setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 200.dpToPx.toInt())
                                    }
                                    .show()
                                binder?.rvNewsItems.setLoading(false, null)
                            } else {
                                binder?.rvNewsItems.setLoading(false, null)
                            }
                        }

                        else -> {
                            binder?.rvNewsItems.setLoading(false, null)
                        }

                    }
                }
        }

        // Each new PagingData replaces the previous one in the adapter, with submission bound to
        // the fragment's lifecycle.
        viewModel.pagingData.observe(viewLifecycleOwner) {
            adapter.submitData(lifecycle, it)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // adapter outlives the view, so the old list lets go of it.
        binder?.rvNewsItems?.adapter = null
    }


}
