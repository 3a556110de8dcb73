/*
 * Shows a list of news items for one ticker, using a view model shared with the parent fragment.
 * On view creation it builds a list adapter and sets the title text from the ticker name. It then
 * starts two collections: news items from the view model are fed into the adapter, and the
 * adapter's load states go to an updater bound to this fragment. Both collections run only while
 * the lifecycle they are tied to is at least RESUMED. Each resume logs a page-view event, and
 * plan-feature navigation is forwarded to a FeatureNavigator.
 */
package renvovel

import analytics.AnalyticsEvent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.paging.CombinedLoadStates
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.welmebex.android.ui.FeatureNavigator
import app.util.AppUtils
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.databinding.FragmentRenvoVelBinding
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.crypto.news.RenvoVelViewModel
import com.welmebex.android.ui.fragmentPosition
import newslist.NewsListAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import analytics.AnalyticsTracker

@AndroidEntryPoint
class RenvoVelFragment : RenvoVelHiltFragmentBase(), PlanFeatureNavigator {

    private val navigator = FeatureNavigator()

    /**
     * Both navigator overrides delegate to FeatureNavigator.
     */
    fun attachFragment(fragmentLayoutId: Int, fragment: Fragment, insideMainFragment: Boolean) {
        navigator.navigateToLongBasicPlusLanding(fragmentLayoutId, fragment, insideMainFragment)
    }

    override fun Fragment.navigateToPlanFeature(
        destinationId: Int,
        fromParent: Boolean,
        targetTab: PlanFeatureTab
    ) {
        // this@navigateToPlanFeature keeps the receiver fragment the caller passed, not this
        // fragment, while with(navigator) selects the navigator's own implementation of the
        // extension.
        with(navigator) { this@navigateToPlanFeature.navigateToPlanFeature(destinationId, fromParent, targetTab) }
    }

    /**
     * requireParentFragment scopes the view model to the parent, so sibling fragments under it
     * share one instance; the lookup throws if this fragment has no parent fragment.
     */
    private val viewModel: RenvoVelViewModel by viewModels(ownerProducer = { requireParentFragment() })

    val binder by FragmentViewBindingProperty(FragmentRenvoVelBinding::bind)

    private val listener = NewsItemClickHandler(this)

    /**
     * Hilt fills this field when the fragment is attached, so it is already set by the time
     * onResume reads it.
     */
    @Inject lateinit var analytics: AnalyticsTracker

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the screen logs another page view.
        analytics.logEvent(
            AnalyticsEvent.builder().apply {
                setEvent(GaEventEnum.PAGE)
                setLocation(GaLocationEnum.CRYPTO_NEWS)
                setElement(GaElementEnum.VIEW)
                action = "view"
            }.build()
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // A new adapter is made for each view, and both collectors below capture it, so they feed
        // and observe the same instance.
        val adapter = NewsListAdapter(
            NewsListAdapter.Type.LIST,
            listener,
            fragmentPosition(R.id.stockDetailFragment, true),
            viewModel.readingListProvider
        )
        binder!!.list.adapter = adapter

        binder!!.title.text = requireContext().getString(R.string.no_news_for_ticker, viewModel.tickerName)


        // Launched in the view's scope, so it is cancelled when the view is destroyed.
        // flowWithLifecycle pauses it whenever the fragment drops below RESUMED, and collectLatest
        // cancels handling of an older emission once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.trendSource
                .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { adapter.collectNewsItems(it) }
        }

        // Launched in the fragment's own scope but gated on the view lifecycle, so collection
        // stops whenever the view leaves RESUMED and restarts when it returns.
        lifecycleScope.launch {
            adapter.loadStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                // The updater is the Java form of a suspend (CombinedLoadStates) -> Unit lambda.
                .collectLatest(NewsItemCountVisibilityUpdater(this@RenvoVelFragment, adapter, null) as suspend (CombinedLoadStates) -> Unit)
        }
    }

    companion object

}
