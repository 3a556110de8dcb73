/*
 * Shows a staggered grid of idea cards and sends a tapped card either to its screen or to a
 * subscription upsell. onViewCreated wires the toolbar, the PRO header button and the
 * RecyclerView, whose adapter calls back into onIdeaClick. onIdeaClick logs an analytics event and
 * hands NavDirections to navigate, which acts only while the parent nav controller is on
 * mainNavFragment. Every handled card except MY_EXPERTS first passes goToIfHasPrivilege, which
 * compares the plan rank held by the view model with the idea's minimum rank. The PRO header shows
 * only while the observed plan is FREE.
 */
package com.welmebex.android.ui.ideas

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.welmebex.android.R
import com.welmebex.android.databinding.IdeasFragmentBinding
import com.welmebex.android.models.ComingSoonType
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.entities.PlanType
import com.welmebex.android.providers.AnalyticProvider
import com.welmebex.android.repositories.SettingsRepository
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.findParentNavController
import com.welmebex.android.ui.openIdeaSubscriptionFragment
import com.welmebex.android.ui.openUpgradeSubscriptionsFragment
import com.welmebex.android.ui.main.MainNavFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IdeasFragment: Fragment(R.layout.ideas_fragment) {

    companion object {
        /**
         * Sets an empty Bundle so that arguments is non-null from the start.
         */
        fun newInstance() = IdeasFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Falls back to "Unspecified" because simpleName is null for anonymous classes.
     */
    val TAG: String = this::class.simpleName ?: "Unspecified"

    val viewModel: IdeasViewModel by viewModels()
    /**
     * Nullable because the binding exists only while the view does. The observer below uses safe
     * calls for the same reason.
     */
    val binder: IdeasFragmentBinding? by FragmentViewBindingProperty(IdeasFragmentBinding::bind)
    @Inject lateinit var settingsRepository: SettingsRepository
    @Inject lateinit var analytics: AnalyticProvider
    /**
     * Assigned in onViewCreated. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ideasAdapter: IdeasRecyclerAdapter

    /**
     * Each handled branch logs its event only after the privilege check passes, so a denied tap
     * logs nothing here. Ideas with no branch hit else and do nothing.
     */
    private val onIdeaClick: (IdeaModel)->Unit = { idea ->
        when (idea) {
            IdeaModel.ADVANCED_RESEARCH -> {
                goToIfHasPrivilege(idea) {
                    analytics.logEvent(R.string.Advanced_research_Ideas)
                    navigate(MainNavFragmentDirections.actionMainNavFragmentToAdvancedResearchPromoteFrag())
                }
            }

            IdeaModel.TOP_25_ANALYSTS -> {
                goToIfHasPrivilege(idea) {
                    analytics.logEvent(R.string.Top25_WallSt_Ideas)
                    navigate(MainNavFragmentDirections.actionMainNavFragmentToTopAnalystsFragment())
                }
            }

            IdeaModel.ANALYST_TOP_STOCKS -> {
                goToIfHasPrivilege(idea) {
                    analytics.logEvent(R.string.Analyst_top_stocks_Ideas)
                    navigate(MainNavFragmentDirections.actionMainNavFragmentToTalneVoFragment())
                }
            }

            IdeaModel.TOP_SMART_SCORE_STOCKS -> {
                goToIfHasPrivilege(idea) {
                    analytics.logEvent(R.string.Top_smart_score_Ideas)
                    navigate(MainNavFragmentDirections.actionMainNavFragmentToWelvaRaFragment())
                }
            }

            IdeaModel.DAILY_ANALYST_RATINGS -> {
                goToIfHasPrivilege(idea) {
                    analytics.logEvent(R.string.Daily_analyst_rating_Ideas)
                    navigate(MainNavFragmentDirections.actionMainNavFragmentToDailyAnalystsRatingsFragment())
                }
            }

            IdeaModel.STOCK_SCREENER -> {
                goToIfHasPrivilege(idea) {
                    analytics.logEvent(R.string.Stock_screener_Ideas)
                    navigate(MainNavFragmentDirections.actionMainNavFragmentToStockScreenerFragment())
                }
            }

            IdeaModel.INSIDERS_HOT_STOCKS -> {
                goToIfHasPrivilege(idea) {
                    analytics.logEvent(R.string.Insiders_hot_stocks_Ideas)
                    navigate(MainNavFragmentDirections.actionMainNavFragmentToInsidersStocksFragment())
                }
            }

            IdeaModel.TRENDING_STOCKS -> {
                goToIfHasPrivilege(idea) {
                    analytics.logEvent(R.string.Trending_stocks_Ideas)
                    navigate(MainNavFragmentDirections.actionMainNavFragmentToWelvoRoFragment())
                }
            }
            // Opens without a plan check, unlike the other handled ideas.
            IdeaModel.MY_EXPERTS -> {
                analytics.logEvent(R.string.My_experts_Ideas)
                navigate(MainNavFragmentDirections.actionMainNavFragmentToObviTiaFragment())
            }
            else -> {}
        }
    }


    private val comingSoonMap: Map<IdeaModel, ComingSoonType> = mapOf(
        IdeaModel.TOP_25_ANALYSTS to ComingSoonType.PLACEHOLDER,
        IdeaModel.ANALYST_TOP_STOCKS to ComingSoonType.PLACEHOLDER,
        IdeaModel.DAILY_ANALYST_RATINGS to ComingSoonType.PLACEHOLDER,
        IdeaModel.STOCK_SCREENER to ComingSoonType.PLACEHOLDER,
        IdeaModel.INSIDERS_HOT_STOCKS to ComingSoonType.PLACEHOLDER,
        IdeaModel.MY_EXPERTS to ComingSoonType.PLACEHOLDER
    )


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opens the drawer only while the parent graph's current destination is mainNavFragment.
        binder!!.toolbarMarkets.setNavigationOnClickListener {
            findParentNavController().doIfCurrentDestination(R.id.mainNavFragment) {
                it.navigate(MainNavFragmentDirections.actionMainNavFragmentToNavigationDrawerFragment())
            }
        }

        // Passing viewLifecycleOwner rather than the fragment ties the adapter's observations to
        // the view, which is destroyed and rebuilt on back navigation.
        ideasAdapter = IdeasRecyclerAdapter(viewLifecycleOwner, viewModel).apply {
            onIdeaClick = this@IdeasFragment.onIdeaClick
        }

        binder!!.viewModel = viewModel
        // proHeader and its button are reached through safe calls, so a binding without them
        // simply has no listener.
        binder!!.proHeader?.btnGoToBuySubscription?.setOnClickListener {
            analytics.logEvent(R.string.LearnMore_PRO_Ideas)
            openUpgradeSubscriptionsFragment(
                R.id.mainNavFragment, true, settingsRepository.currentPopupType.value
            )
        }

        // Phone portrait gives 2 columns, phone landscape 3, xlarge tablet portrait 3 and tablet
        // landscape 4. A tablet with undefined orientation matches neither flag and falls to 2.
        val columnCount = requireActivity().resources.let { resources ->
            val isTablet = resources.configuration.isLayoutSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_XLARGE)
            val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            when {
                isTablet && isLandscape -> 4
                isTablet && isPortrait -> 3
                !isTablet && isLandscape -> 3
                else -> 2
            }
        }

        // The grid's columns are fixed when the view is created. A rotation changes them only if
        // the view is rebuilt.
        binder!!.rvIdeas.apply {
            layoutManager = StaggeredGridLayoutManager(columnCount, RecyclerView.VERTICAL)
            adapter = ideasAdapter
            addItemDecoration(GridItemDecorator())
        }

        // A null plan is not FREE, so the header stays hidden until a FREE plan is emitted.
        viewModel.getCurrentUserPlan().observe(viewLifecycleOwner) {
            binder?.proHeader?.root?.isVisible = it == PlanType.FREE
        }
    }

    /**
     * Logs the screen on every resume, including returns from the screens opened below.
     */
    override fun onResume() {
        analytics.logScreen(requireActivity(), R.string.ideas_screen)
        super.onResume()
    }

    private fun goToIfHasPrivilege(idea: IdeaModel, goTo: ()->Unit) {
        // A plan not loaded yet counts as rank 0. For example, with plan rank 1 and a minimum of
        // 2, 1 < 2 opens the upsell. Equal ranks pass through to goTo.
        if ((viewModel.getCurrentUserPlan().value?.priorityRank ?: 0) < idea.minPrivilegeLevel.priorityRank) {
            openIdeaSubscriptionFragment(idea, R.id.mainNavFragment, true, settingsRepository.currentPopupType.value)
        } else {
            goTo()
        }
    }

    /**
     * Silently drops the navigation if the current destination is no longer mainNavFragment.
     */
    private fun navigate(navDirections: NavDirections)  {
        findParentNavController().doIfCurrentDestination(R.id.mainNavFragment) {
            it.navigate(navDirections)
        }
    }
}
