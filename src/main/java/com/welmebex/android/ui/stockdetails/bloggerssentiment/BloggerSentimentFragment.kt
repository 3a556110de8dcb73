/*
 * Shows a stock's blogger sentiment screen. When the view is created it starts an opinion fetch
 * for the navigation ticker, unless the view model already holds that ticker. It then binds the
 * view model to the layout and attaches adapters to three lists, which it fills from the view
 * model's LiveData: bullish and bearish predictions come from opinionData, and the predictions
 * list comes from filteredOpinions. Every navigation from here, whether to an article, a web page
 * or the plans page, goes through doIfCurrentDestination with this fragment's id.
 */
package com.welmebex.android.ui.stockdetails.bloggerssentiment

import app.bloggers.BloggerSentimentClickListener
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
import app.binding2.NavDirectionsFactory
import app.bloggers.BloggerPredictionAdapter
import app.bloggers.BloggerSentimentCallback
import app.bloggers.BloggerSentimentFragmentArgs
import app.bloggers.InsiderPredictionAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import com.welmebex.android.ui.FeatureNavigator
import com.welmebex.android.R
import app.databinding.BloggerSentimentBinding
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.doIfCurrentDestination

class BloggerSentimentFragment : BaseFragment(), PlanFeatureNavigator by FeatureNavigator() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    internal val binder: BloggerSentimentBinding? by FragmentViewBindingProperty(BloggerSentimentBinding::bind)

    private val navArgs: BloggerSentimentFragmentArgs by navArgs()

    val viewModel: BloggerSentimentViewModel by viewModels()

    /**
     * The decoration is built lazily because requireContext needs an attached fragment. The one
     * instance is then shared by all three recycler views.
     */
    private val itemDecoration by lazy { DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL) }

    // News links open the article by their last path segment, other links open as a web page.
    fun navigateToArticle(url: String?) {
        if (url != null) {
            val directions: NavDirections
            if (url.startsWith("https://www.stockapp.example/news", false)) {
                if (Uri.parse(url).pathSegments.lastOrNull() != null) {
                    val slug = Uri.parse(url).pathSegments.last()
                    directions = NavDirectionsFactory.openNewsArticleGraph(null, slug)
                } else {
                    directions = NavDirectionsFactory.openWebView(url, null)
                }
            } else {
                directions = NavDirectionsFactory.openWebView(url, null)
            }
            findNavController().doIfCurrentDestination(R.id.bloggerSentimentFragment) { it.navigate(directions) }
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

        // The view model outlives the view, so coming back with the same ticker reuses the data
        // already loaded instead of fetching again. A null ticker never triggers a fetch.
        if (viewModelSymbol != navArgsTicker && navArgsTicker != null) {
            // The fetch runs in viewModelScope, so it keeps going if the view is destroyed and
            // stops only when the view model is cleared.
            model.viewModelScope.launch {
                model.fetchOpinion(navArgsTicker)
            }
        }

        // This is written even when the ticker is null, so a later non-null ticker always counts
        // as changed and fetches.
        model.lastSymbol = navArgsTicker

        // Bullish and bearish each need their own adapter instance, because each adapter holds the
        // list submitted to it.
        val adapter = BloggerPredictionAdapter(BloggerSentimentCallback(this, 1))

        val altAdapter = BloggerPredictionAdapter(BloggerSentimentCallback(this, 1))

        binder!!.setViewModel(viewModel)

        // A null title from the callback becomes an empty string.
        binder!!.pager.fetchPageTitle = { (BloggerSentimentCallback(this, 0)(it) as String?).orEmpty() }
        binder!!.bloggersTabs.setupWithViewPager(binder!!.pager)

        val insiderSentimentAdapter = InsiderPredictionAdapter(BloggerSentimentCallback(this, 2))

        binder!!.predictionsRecyclerView.adapter = insiderSentimentAdapter

        binder!!.bearishRecyclerView.adapter = altAdapter
        binder!!.bullishRecyclerView.adapter = adapter

        binder!!.predictionsRecyclerView.addItemDecoration(itemDecoration)
        binder!!.bullishRecyclerView.addItemDecoration(itemDecoration)
        binder!!.bearishRecyclerView.addItemDecoration(itemDecoration)

        // Observing on viewLifecycleOwner removes these observers when the view is destroyed, so a
        // recreated view does not stack duplicate updates.
        viewModel.opinionData.observe(viewLifecycleOwner) { opinion ->
            adapter.submitList(opinion.bullishPredictions)
            altAdapter.submitList(opinion.bearishPredictions)
        }

        viewModel.filteredOpinions.observe(viewLifecycleOwner) { opinions ->
            insiderSentimentAdapter.submitList(opinions)
        }

        // The filter chips open their filter sheet for a plan holder; others go to the plans page.
        binder!!.sentimentFilterGroup.setOnClickListener(BloggerSentimentClickListener(this, 1))
        binder!!.rankFilterGroup.setOnClickListener(BloggerSentimentClickListener(this, 2))

        // Taps on the lock overlay's root and its text both forward to the button, so all three
        // lead to the same plans navigation.
        binder!!.featureLockBinding.root.setOnClickListener {
            binder!!.featureLockBinding.button.callOnClick()
        }
        binder!!.featureLockBinding.button.setOnClickListener {
            findNavController().doIfCurrentDestination(R.id.bloggerSentimentFragment) {
                it.navigate(NavDirectionsFactory.openPlans())
            }
        }
        binder!!.featureLockBinding.textView.setOnClickListener {
            binder!!.featureLockBinding.button.callOnClick()
        }
    }

}
