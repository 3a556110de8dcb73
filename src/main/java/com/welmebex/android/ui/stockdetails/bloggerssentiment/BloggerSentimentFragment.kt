package com.welmebex.android.ui.stockdetails.bloggerssentiment

import app.bloggers.fetchOpinion
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import kotlinx.coroutines.launch

import analytics.AnalyticsTracker
import bloggers.BaseFragment
import app.bloggers.BloggerPredictionAdapter
import app.bloggers.BloggerSentimentFragmentArgs
import app.bloggers.InsiderPredictionAdapter
import decoration.ItemDividerDecoration
import navgraph.MainNavGraphDirections
import com.welmebex.android.ui.FeatureNavigator
import com.welmebex.android.R
import com.welmebex.android.databinding.BloggerSentimentFragmentBinding
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.doIfCurrentDestination

class BloggerSentimentFragment : BaseFragment(), PlanFeatureNavigator by FeatureNavigator() {

    @Inject
    lateinit var adapter: AnalyticsTracker

    private val binder: BloggerSentimentFragmentBinding? by FragmentViewBindingProperty(BloggerSentimentFragmentBinding::bind)

    private val navArgs: BloggerSentimentFragmentArgs by navArgs()

    private val viewModel: BloggerSentimentViewModel by viewModels()

    private val itemDecoration by lazy { ItemDividerDecoration(requireContext()) }

    // News links open the article by their last path segment, other links open as a web page.
    private fun navigateToArticle(url: String?) {
        if (url != null) {
            val directions: NavDirections
            if (url.startsWith("https://www.stockapp.example/news", false)) {
                if (Uri.parse(url).pathSegments.lastOrNull() != null) {
                    val slug = Uri.parse(url).pathSegments.last()
                    directions = MainNavGraphDirections.openNewsArticle(null, slug)
                } else {
                    directions = MainNavGraphDirections.openWebView(url, null)
                }
            } else {
                directions = MainNavGraphDirections.openWebView(url, null)
            }
            // Navigation is keyed to this fragment's destination id.
            navigateIfCurrent(findNavController(), R.id.bloggerSentimentFragment) { it.navigate(directions) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.blogger_sentiment_fragment, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val model = viewModel
        val viewModelSymbol = model.lastSymbol
        val navArgsTicker = navArgs.ticker

        // The view model outlives the view, so opinions are fetched only for a new, non-null
        // ticker; returning to the same ticker reuses the loaded data.
        if (viewModelSymbol != navArgsTicker && navArgsTicker != null) {
            model.viewModelScope.launch {
                model.fetchOpinion(navArgsTicker)
            }
        }

        // Recorded after the check so the comparison above sees the previous ticker; a null ticker
        // is stored too.
        model.lastSymbol = navArgsTicker

        // Each RecyclerView gets its own adapter instance, so new and old opinions need two.
        val adapter = BloggerPredictionAdapter { navigateToArticle(it) }

        val altAdapter = BloggerPredictionAdapter { navigateToArticle(it) }

        // The binding is non-null only between view creation and view destruction.
        binder!!.viewModel = viewModel

        binder!!.pager.setFetchPageTitle { navigateToArticle(it) }
        binder!!.bloggersTabs.setupWithViewPager(binder!!.pager)

        val insiderSentimentAdapter = InsiderPredictionAdapter { navigateToArticle(it) }

        binder!!.insiderRecyclerView.adapter = insiderSentimentAdapter

        binder!!.oldRecyclerView.adapter = altAdapter
        binder!!.newRecyclerView.adapter = adapter

        // One decoration instance is shared by all three lists.
        binder!!.insiderRecyclerView.addItemDecoration(itemDecoration)
        binder!!.newRecyclerView.addItemDecoration(itemDecoration)
        binder!!.oldRecyclerView.addItemDecoration(itemDecoration)

        viewModel.opinionData.observe(viewLifecycleOwner) { opinion ->
            adapter.submitList(opinion.newOpinions)
            altAdapter.submitList(opinion.oldOpinions)
        }

        viewModel.filteredOpinions.observe(viewLifecycleOwner) { opinions ->
            insiderSentimentAdapter.submitList(opinions)
        }

        // The cover and its subtitle forward to the title, so all three open the subscribe screen.
        binder!!.initCover.root.setOnClickListener {
            binder!!.initCoverTitle.callOnClick()
        }
        binder!!.initCoverTitle.setOnClickListener {
            navigateIfCurrent(findNavController(), R.id.bloggerSentimentFragment) {
                it.navigate(MainNavGraphDirections.openSubscribe())
            }
        }
        binder!!.initCoverSubtitle.setOnClickListener {
            binder!!.initCoverTitle.callOnClick()
        }
    }

}
