/*
 * Runs the navigation drawer screen. It binds the view model into the layout, hides the pro header
 * for premium users, and gives each menu item a listener. Most listeners log an analytics event
 * and then navigate. Every navigation goes through navigateToDestination, which wraps it in
 * doIfCurrentDestination with the drawer's own destination id. Premium-only items pass first
 * through onPremiumIdeaClicked, which sends non-premium users to a subscription screen. Between
 * onStart and onStop the fragment listens on the default EventBus for a portfolio-import success
 * event, and that event closes the drawer.
 */
package com.welmebex.android.ui.navigationdrawer

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.welmebex.android.ImportedPortfoliosSuccess
import com.welmebex.android.R
import com.welmebex.android.databinding.NavigationDrawerFragmentBinding
import com.welmebex.android.models.AuthSuccessDestination
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.plaid.HeadlessPlaidFragment
import com.welmebex.android.providers.AnalyticProvider
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.openIdeaSubscriptionFragment
import com.welmebex.android.ui.openUpgradeSubscriptionsFragment
import com.welmebex.android.ui.main.SplashActivity
import com.welmebex.android.ui.profile.ContactUsFragment
import com.welmebex.android.ui.search.searchstocks.SearchStockFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class NavigationDrawerFragment : Hilt_NavigationDrawerFragment(R.layout.navigation_drawer_fragment) {

    companion object {

        fun newInstance() =
            NavigationDrawerFragment()
    }

    /**
     * simpleName is the runtime class's name; it is null only for anonymous classes, which is when
     * the fallback tag is used.
     */
    val TAG = this::class.simpleName ?: "Unspecified"

    /**
     * Treated as nullable. Setup code asserts it with !!, while the premium observer reads it with
     * safe calls.
     */
    private val binder by FragmentViewBindingProperty(NavigationDrawerFragmentBinding::bind)

    /**
     * viewModels() scopes the view model to this fragment, so it survives view recreation but not
     * removal of the fragment.
     */
    private val viewModel: NavigationDrawerViewModel by viewModels()

    @Inject
    lateinit var analytics: AnalyticProvider

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged each time the view is created. onStart logs a second screen name separately.
        analytics.logScreen(requireActivity(), R.string.menu_screen)

        binder!!.toolbarLayout.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // The version shown is a fixed literal passed as the format argument of
        // R.string.app_version, not a value read from the installed package.
        binder!!.tvAppVersion.text = getString(R.string.app_version, "2.3.0prod")

        binder!!.apply {

            // The qualified this is required, because inside apply a plain viewModel resolves to
            // the binding's own layout variable rather than the fragment's property.
            this.viewModel = this@NavigationDrawerFragment.viewModel
        }


        // A true value means premium, which hides the header. Observing with viewLifecycleOwner
        // stops updates once the view is destroyed.
        viewModel.isPremiumUser().observe(viewLifecycleOwner) {
            binder?.proHeader?.root?.isVisible = !it
        }

        setupClickListeners()

    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: ")
    }

    override fun onStart() {
        super.onStart()
        analytics.logScreen(requireActivity(), R.string.my_account)
        Log.d(TAG, "onStart: ")
        // Registration in onStart is paired with unregistration in onStop. Events are therefore
        // delivered only while the fragment is started, and the subscriber is never registered
        // twice, which EventBus rejects.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
        Log.d(TAG, "onStop: ")
    }

    @Subscribe
    @Suppress("UNUSED")
    fun onPortfolioSyncCompleted(event: ImportedPortfoliosSuccess) {
        Log.d(TAG, "onPortfolioSyncCompleted: ")
        // The pop waits until the fragment is resumed, so navigation never runs while it is merely
        // started. If the lifecycle is destroyed first, the pending block is cancelled.
        lifecycleScope.launchWhenResumed {
            Log.d(TAG, "onPortfolioSyncCompleted: after resumed")
            findNavController().popBackStack()
        }
    }

    private fun setupClickListeners() {

        binder!!.apply {

            proHeader.btnGoToBuySubscription.setOnClickListener {
                analytics.logEvent(R.string.menu_event_learn_more_clicked)
                // The promo type is read as its current value at the moment of the tap rather than
                // observed.
                openUpgradeSubscriptionsFragment(
                    R.id.navigationDrawerFragment,
                    false,
                    this@NavigationDrawerFragment.viewModel.getCurrentPromoType().value
                )
            }

            ivEditProfile.setOnClickListener {
                analytics.logEvent(R.string.menu_event_edit_account_clicked)
                navigateToDestination(
                    NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToEditProfileFragment()
                )
            }

            tvCreateAccount.setOnClickListener {
                analytics.logEvent(R.string.menu_event_create_account_clicked)
                // Signup and login both carry the same AuthSuccessDestination, pointing at
                // mainNavFragment as the screen to reach after authentication.
                navigateToDestination(
                    NavigationDrawerFragmentDirections.openSignupFragment(
                        AuthSuccessDestination(R.id.mainNavFragment, false)
                    )
                )
            }

            tvLogin.setOnClickListener {
                analytics.logEvent(R.string.menu_event_login_clicked)
                navigateToDestination(
                    NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToLoginFragment(
                        AuthSuccessDestination(R.id.mainNavFragment, false)
                    )
                )
            }

            tvImportPortfolio.setOnClickListener {
                // This is the only menu action that logs no analytics event. It starts the
                // headless Plaid fragment in the child fragment manager for an initial import.
                HeadlessPlaidFragment.startPlaidFrag(
                    childFragmentManager,
                    HeadlessPlaidFragment.ActionType.INITIAL_IMPORT
                )
            }

            tvNotifications.setOnClickListener {
                analytics.logEvent(R.string.menu_event_notifications_clicked)
                navigateToDestination(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToNotificationsFragment())
            }

            tvReportProblem.setOnClickListener {
                analytics.logEvent(R.string.menu_event_report_a_problem_clicked)
                navigateToDestination(
                    NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToContactUsFragment(
                        ContactUsFragment.ContactType.REPORT_PROBLEM
                    )
                )
            }

            tvSignOut.setOnClickListener {
                onSignOut()
            }

            // Premium items log their click event before the premium check, so the event is
            // recorded whether or not the user is sent to the subscription screen.
            tvTop25.setOnClickListener {
                analytics.logEvent(R.string.menu_event_top_25_clicked)
                onPremiumIdeaClicked(IdeaModel.TOP_25_ANALYSTS) {
                    navigateToDestination(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToTopAnalystsFragment())
                }
            }

            tvAdvancedResearch.setOnClickListener {
                analytics.logEvent(R.string.menu_event_advanced_research_clicked)

                onPremiumIdeaClicked(IdeaModel.ADVANCED_RESEARCH) {
                    navigateToDestination(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToAdvancedResearchPromoteFrag())
                }
            }

            tvTalneVo.setOnClickListener {
                analytics.logEvent(R.string.menu_event_analyst_top_stocks_clicked)
                onPremiumIdeaClicked(IdeaModel.ANALYST_TOP_STOCKS) {
                    navigateToDestination(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToTalneVoFragment())
                }
            }

            tvTopSmartScores.setOnClickListener {
                analytics.logEvent(R.string.menu_event_stop_smart_score_clicked)
                onPremiumIdeaClicked(IdeaModel.TOP_SMART_SCORE_STOCKS) {
                    navigateToDestination(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToWelvaRaFragment())
                }
            }

            tvDailyRatings.setOnClickListener {
                analytics.logEvent(R.string.menu_event_daily_analyst_rating_clicked)
                onPremiumIdeaClicked(IdeaModel.DAILY_ANALYST_RATINGS) {
                    navigateToDestination(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToDailyAnalystsRatingsFragment())
                }
            }

            tvInsidersStocks.setOnClickListener {
                analytics.logEvent(R.string.menu_event_insiders_hot_stocks_clicked)
                onPremiumIdeaClicked(IdeaModel.INSIDERS_HOT_STOCKS) {
                    navigateToDestination(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToInsidersStocksFragment())
                }
            }

            tvStockScreener.setOnClickListener {
                analytics.logEvent(R.string.menu_event_stock_screener_clicked)
                navigateToDestination(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToStockScreenerFragment())
            }

            tvWelvoRo.setOnClickListener {
                analytics.logEvent(R.string.menu_event_trending_stocks_clicked)
                navigateToDestination(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToWelvoRoFragment())
            }

            tvObviTia.setOnClickListener {
                analytics.logEvent(R.string.menu_event_my_experts_clicked)
                navigateToDestination(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToObviTiaFragment())
            }

            tvNewsletter.setOnClickListener {
                analytics.logEvent(R.string.menu_event_smart_investor_clicked)
                // The newsletter opens outside the app through an ACTION_VIEW intent on the URL
                // string resource, not through the nav graph.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.smart_investor_url)))
                startActivity(intent)
            }

            tvChoosePortfolio.setOnClickListener {
                analytics.logEvent(R.string.menu_event_choose_portfolio_clicked)
                navigateToDestination(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToObneRoBottomFragment())
            }

            tvAddSymbol.setOnClickListener {
                analytics.logEvent(R.string.menu_event_add_symbol_clicked)
                // ADD_STOCK tells the search screen it was opened to add a symbol.
                navigateToDestination(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToSearchStockFragment(
                    SearchStockFragment.SearchType.ADD_STOCK))
            }

            tvContactUs.setOnClickListener {
                analytics.logEvent(R.string.menu_event_contact_us_clicked)
                // No contact type is passed here, so the action's default argument applies, unlike
                // the report-problem item, which passes REPORT_PROBLEM.
                navigateToDestination(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToContactUsFragment())
            }
        }
    }

    /**
     * Each tap calls signOut again and attaches a new observer to the LiveData it returns. Only a
     * true result restarts the app at SplashActivity and finishes the current activity. A false
     * result leaves the user on the drawer.
     */
    private fun onSignOut() {

        viewModel.signOut(requireContext()).observe(viewLifecycleOwner) {
            if (it) {
                val intent = Intent(context, SplashActivity::class.java)
                startActivity(intent)
                activity?.finish()
            }
        }
    }

    /**
     * Only a premium value of exactly false opens the subscription screen. A value of true, or a
     * null value before the LiveData has been set, runs goTo. For example, tapping Top 25 before
     * the premium status loads goes straight to the analysts screen.
     */
    internal fun onPremiumIdeaClicked(idea: IdeaModel, goTo: () -> Unit) {
        if (viewModel.isPremiumUser().value == false) {
            openIdeaSubscriptionFragment(
                idea,
                R.id.navigationDrawerFragment,
                false,
                viewModel.getCurrentPromoType().value
            )
        } else {
            goTo()
        }
    }

    /**
     * doIfCurrentDestination is given the drawer's id, and navigate runs inside its block with the
     * NavController as receiver. Every menu navigation in this class goes through here.
     */
    internal fun navigateToDestination(directions: NavDirections) {
        doIfCurrentDestination(findNavController(),R.id.navigationDrawerFragment) {
            navigate(directions)
        }
    }
}
