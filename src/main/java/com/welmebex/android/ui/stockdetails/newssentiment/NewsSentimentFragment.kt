/*
 * Shows news sentiment for the ticker given in the navigation arguments. On view creation it loads
 * news in the view model's scope only when the ticker is non-null and differs from lastTicker. It
 * then wires a NewsItemAdapter whose item clicks go to NewsUrlClickHandler, observes the filtered
 * news and openHeader for the view's lifecycle, and makes the header container clickable. binder
 * is dereferenced with !! in onViewCreated, so it must be available once the view exists.
 */
package com.welmebex.android.ui.stockdetails.newssentiment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs

import com.welmebex.android.R
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.PlanFeatureNavigator

import analytics.AnalyticsTracker
import app.binding.SwitchLambda
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.screener.FragmentClickListener
import com.welmebex.android.ui.FeatureNavigator

import newssentiment.NewsItemAdapter
import newssentiment.NewsSentimentFragmentBase
import newssentiment.NewsSentimentBinder
import newssentiment.NewsSentimentFragmentArgs
import newssentiment.NewsSentimentLoad
import newssentiment.NewsSentimentScrollRunnable
import newssentiment.NewsUrlClickHandler

@AndroidEntryPoint
class NewsSentimentFragment: NewsSentimentFragmentBase(), PlanFeatureNavigator by FeatureNavigator() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    private val args: NewsSentimentFragmentArgs by navArgs()
    private val viewModel by viewModels<NewsSentimentViewModel>()
    val binder by FragmentViewBindingProperty(NewsSentimentBinder)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.news_sentiment_fragment, container, false)
    }

    val refreshRunnable = NewsSentimentScrollRunnable(this, 0)

    override fun onDestroyView() {
        super.onDestroyView()
        binder?.newsList?.removeCallbacks(NewsSentimentScrollRunnable(this, 1))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val model = viewModel
        val ticker = args.ticker
        // Loads only when the ticker differs from the one loaded before
        if (model.lastTicker != ticker && ticker != null) {
            model.viewModelScope.launch { NewsSentimentLoad.run { model.loadNewsSentiment(ticker) } }
        }
        // Stored even when null, so a later non-null ticker after a null one still triggers a
        // load.
        model.lastTicker = ticker

        // A new adapter per view, unlike a fragment-wide one, so it never outlives the list it is
        // set on.
        val adapter = NewsItemAdapter(NewsUrlClickHandler(this))

        // Each emission of the filtered news goes to a SwitchLambda built around the adapter; the
        // cast lets it serve as the untyped observer callback.
        viewModel.stockNewsFilteredData.observe(viewLifecycleOwner, Observer(SwitchLambda(adapter, 17) as (Any?) -> Unit))

        // The view model is bound before the adapter is attached, both on the same binder
        // instance.
        binder!!.setViewModel(viewModel)
        binder!!.newsList.adapter = adapter

        viewModel.openHeader.observe(viewLifecycleOwner, Observer(SwitchLambda(this, 18) as (Any?) -> Unit))

        // requireViewById throws IllegalArgumentException when no view in the root has this id,
        // instead of returning null.
        binder!!.root.requireViewById<View>(R.id.news_header_container).setOnClickListener(FragmentClickListener(this, 4))
    }

}
