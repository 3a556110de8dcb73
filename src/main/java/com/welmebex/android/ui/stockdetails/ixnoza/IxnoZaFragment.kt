/*
 * Shows the investor sentiment screen for the ticker given in the navigation arguments, inflating
 * its layout and binding the view model into it. On each view creation it starts a SentimentLoader
 * coroutine in the view model's scope only when the ticker is non-null and differs from the view
 * model's lastTicker, so a view recreated for the same ticker does not load again. The binder then
 * gets the title, view model, adapter, divider and three chip click listeners, and the view
 * model's term is observed for the view's lifecycle.
 */
package com.welmebex.android.ui.stockdetails.ixnoza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs

import com.welmebex.android.R
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.PlanFeatureNavigator

import analytics.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import ui.drawing.DividerItemDecoration2
import app.ixnoza.FilterClickListener
import app.ixnoza.IxnoZaFragmentBase
import app.ixnoza.IxnoZaBinder
import app.ixnoza.IxnoZaCallback
import app.ixnoza.IxnoZaFragmentArgs
import app.ixnoza.AlsoBoughtAdapter
import app.ixnoza.AlsoBoughtAdapterProvider
import app.ixnoza.SentimentLoader
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.welmebex.android.ui.FeatureNavigator

@AndroidEntryPoint
class IxnoZaFragment: IxnoZaFragmentBase(), PlanFeatureNavigator by FeatureNavigator() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    val binder by FragmentViewBindingProperty(IxnoZaBinder)
    private val args by navArgs<IxnoZaFragmentArgs>()
    val viewModel by viewModels<IxnoZaViewModel>()

    init {
        // The resolved class name is not used further
        IxnoZaFragment::class.simpleName
    }

    /**
     * Created on first access in onViewCreated and kept for the fragment's life, so it outlives
     * each view it is attached to.
     */
    val adapter: AlsoBoughtAdapter by lazy(AlsoBoughtAdapterProvider(this))

    val observer = IxnoZaCallback(this, 0)


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.investor_sentiment_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val model = viewModel
        val ticker = args.ticker
        // Loads only when the ticker differs from the one loaded before
        if (model.lastTicker != ticker && ticker != null) {
            model.viewModelScope.launch(block = SentimentLoader(model, ticker))
        }
        // Stored even when null, so a later non-null ticker after a null one still triggers a
        // load.
        model.lastTicker = ticker

        // binder is nullable; when it is null, none of the view setup below runs.
        binder?.apply {

            setSentimentTitle(args.ticker)
            setSentimentModel(viewModel)
            // Binding observation follows the view's lifecycle, not the fragment's, so it stops
            // when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner

            sentimentList.adapter = adapter
            val list = sentimentList
            // Because the adapter outlives the view, it is detached from the old list when the
            // view lifecycle ends, so the destroyed list is not kept reachable through it.
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    list.adapter = null
                }
            })

            sentimentList.addItemDecoration(
                DividerItemDecoration2(ContextCompat.getColor(requireContext(), R.color.text_grey))
            )

            // All three chips share one listener class, told apart only by the integer 0, 1 or 2.
            footerView.filterChip.setOnClickListener(
                FilterClickListener(this@IxnoZaFragment, 0)
            )

            emptyView.ageGroupChip.setOnClickListener(
                FilterClickListener(this@IxnoZaFragment, 1)
            )

            emptyView.lastChangeChip.setOnClickListener(
                FilterClickListener(this@IxnoZaFragment, 2)
            )

            // Uses index 1 of the same callback class that the observer field builds with index 0.
            viewModel.term.observe(
                viewLifecycleOwner,
                Observer(IxnoZaCallback(this@IxnoZaFragment, 1))
            )

        }
    }

}
