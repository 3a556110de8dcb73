/*
 * Shows an expert profile screen built in Compose and turns its view model's outputs into dialogs,
 * navigation and analytics. The screen reads this fragment's view model and a pro ribbon view
 * model kept by the parent fragment. onViewCreated starts two collectors that run while the view
 * exists: one turns follow results into the follow dialog, the other handles one-off UI events.
 * The only mutable state is the filter sheet on screen, which each new expansion replaces and
 * which is dismissed with the view.
 */
package com.welmebex.android.ui.selriro.fennofen

import fennofen.FennoFenProfileFragmentBase
import fennofen.FennoFenScreen
import fennofen.ExpertTypeClickHandler
import fennofen.ProfileActionHandler
import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import android.app.Dialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.fragment.app.activityViewModels
import com.welmebex.android.ui.main.MainNavViewModel
import com.welmebex.android.ui.navigateAnalystOrBlogger
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.welmebex.android.models.FollowExpertEvent
import com.welmebex.android.ui.showFollowExpertDialog
import androidx.navigation.fragment.findNavController
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.billing.promoribbon.ProRibbonViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.welmebex.android.ui.FeatureNavigator
import com.welmebex.android.R
import com.welmebex.android.models.SelriRoModel
import com.welmebex.android.models.ExpertEntryData.AnalystBloggerMarkerData
import com.welmebex.android.ui.doIfCurrentDestination

/**
 * Hilt entry point, needed for the injected tracker; navigateToPlanFeature comes from the
 * delegated FeatureNavigator.
 */
@AndroidEntryPoint
class FennoFenProfileFragment : FennoFenProfileFragmentBase(),
    PlanFeatureNavigator by FeatureNavigator() {

    private val tag = FennoFenProfileFragment::class.simpleName

    /**
     * Set by Hilt when the fragment attaches, so it is ready by onViewCreated; reading it earlier
     * throws.
     */
    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * The filter sheet last shown, or null before the first one opens.
     */
    private var dialog: Dialog? = null

    /**
     * Owned by the parent fragment, so one instance is shared with that parent's other children
     * and outlives this fragment's view.
     */
    val ribbonViewModel: ProRibbonViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { defaultViewModelProviderFactory } // the parent (the nav host) has no Hilt factory
    )

    val viewModel: FennoFenProfileViewModel by viewModels()

    /** The main screen's navigation state (the activity's), which the expert-center link selects. */
    private val navigationViewModel: MainNavViewModel by activityViewModels()

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed with the view so the sheet does not stay over a screen that is gone.
        dialog?.dismiss()
    }

    private val onFollowClick: (SelriRoModel) -> Unit = {
        viewModel.onFollowClicked(it)
    }

    private val onBackClick: () -> Unit = {
        findNavController().popBackStack()
    }

    private val onBlogClick: (AnalystBloggerMarkerData) -> Unit = {
        viewModel.onBlogClicked(it)
    }

    private val onSortClick: () -> Unit = {
        viewModel.onSortClick()
    }

    private val onFilterClick: () -> Unit = {
        viewModel.onFilterClicked(
            acct = viewModel.account,
        )
    }

    @Composable
    override fun composeContent() {
        // Most handlers are built inside their click lambdas, so each click creates a fresh
        // ProfileActionHandler or ExpertTypeClickHandler around this fragment and runs it at once;
        // openTickerProfile is built when the screen composes and passed as is.
        FennoFenScreen(
            viewModel = viewModel,
            ribbonViewModel = ribbonViewModel,
            openTalneVo = { ProfileActionHandler(1, this)() },
            openTickerProfile = ExpertTypeClickHandler(1, this),
            onInfoIconClick = { ExpertTypeClickHandler(0, this)(it.expertType) },
            onProBannerClicked = { ProfileActionHandler(2, this)() },
            goBack = { ProfileActionHandler(0, this)() },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The follow button's result: its dialog, the expert limit popup or the sign-in.
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the view is at least STARTED, so follow
            // dialogs are not shown while the screen is in the background.
            viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                showFollowExpertDialog(it as FollowExpertEvent, R.id.fennoFenProfileFragment, false)
            }
        }
        // This collector is not tied to STARTED, so UI events run until the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiEvents.collect(
                expandFiltersAction = {
                    // A sheet still open is closed before the new one takes its place.
                    dialog?.dismiss()
                    BottomSheetDialog(requireContext()).apply {
                        // The old sheet is dismissed first, so after this the field points at the
                        // sheet just shown.
                        show()
                        dialog = this
                    }

                    analytics.logWelraRioItemsFilterSelected(
                        viewModel.account, viewModel.screenName
                    )
                },
                navigateToExpert = {
                    findNavController().navigateAnalystOrBlogger(it.expertName)
                },
                shareTransaction = {
                    analytics.logShareClicked(
                        exchangeSymbol = it.exchangePair(),
                        sharedItem = "${viewModel.account.type}-${it.action}",
                        visitedTab = it.visitedTab?.toString() ?: TABLE_TAB
                    )
                },
                openUserWelraRio = {
                    navigationViewModel.openUserWelraRio(it.tab)
                },
                showPaywall = { paywallNavAction, promotion ->
                    promotion?.let { analytics.logEvent("screen-analyst-profile", it) }
                    navigateToPlanFeature(R.id.fennoFenProfileFragment, false, paywallNavAction)
                },
                deepLinkToAccountGlobalAlerts = {
                    findNavController().navigate(R.id.manageNotificationsFragment)
                },
                openArticle = { event ->
                    findNavController().doIfCurrentDestination(R.id.fennoFenProfileFragment) {
                        // The web view is opened through doIfCurrentDestination with this
                        // fragment's id, taking the article's URL and null as its second argument.
                        it.navigate(FennoFenProfileFragmentDirections.openGenericWebView(event.rating.articleUrl!!, null))
                    }
                }
            )
        }
    }
}
