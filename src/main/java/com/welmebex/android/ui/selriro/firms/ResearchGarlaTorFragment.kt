/*
 * Shows a research firm's profile: a header and a card listing the firm's analysts. Clicks in the
 * Compose content call view model methods, which send events on the view model's buffered channel,
 * and onViewCreated collects those events to navigate, open the filter dialog or open the plans.
 * Picking a column goes through the view model's selected setter. That setter requests the filter
 * sheet on every assignment, so the dialog opens even when the same column is picked again.
 */
package com.welmebex.android.ui.selriro.firms

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.billing.promoribbon.ProRibbonViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.theme.Dimens
import app.ui.elements.CardPadding
import app.ui.elements.DefaultCard
import app.garlator.ExpertMainDataContent
import app.garlator.SelriRoCardContent
import com.welmebex.android.ui.getNameRes
import filters2.SortableColumns
import app.garlator.ResearchFirmFilterDialog
import androidx.fragment.app.activityViewModels
import com.welmebex.android.ui.main.MainNavViewModel
import com.welmebex.android.ui.navigateAnalystOrBlogger
import app.garlator.HiltFragmentBase
import kotlinx.coroutines.launch
import com.welmebex.android.ui.FeatureNavigator
import profile.ExpertProfileScreen
import profile.expertMainData
import app.deferred.ThemeColors

/**
 * Hilt entry point, so the view model receives this fragment's arguments, among them "firmName",
 * in its SavedStateHandle.
 */
@AndroidEntryPoint
class ResearchGarlaTorFragment : HiltFragmentBase(),
    PlanFeatureNavigator by FeatureNavigator() {

    private val onBackClick: () -> Unit = {
        findNavController().popBackStack()
    }

    private val onInfoIconClick: (String) -> Unit = {
        viewModel.onInfoIconClicked(it)
    }

    /**
     * The view model sends ShowPaywall for the top analysts tab with no promotion; the collector
     * then opens the plans from this destination.
     */
    private val onProBannerClick: () -> Unit = {
        viewModel.onProBannerClicked()
    }

    /**
     * The view model wraps the name in OpenExpert; the collector passes it to
     * navigateAnalystOrBlogger.
     */
    private val onExpertClick: (String) -> Unit = {
        viewModel.onExpertClicked(it)
    }

    /**
     * Records the chosen column on the view model, which asks for its sheet (ExpandFilters).
     */
    private val onFilterClick: (SortableColumns) -> Unit = {
        viewModel.selected = it
    }

    /**
     * Owned by the parent fragment, so it is shared with that parent's other children rather than
     * tied to this screen.
     */
    private val ribbonViewModel: ProRibbonViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { defaultViewModelProviderFactory } // the parent (the nav host) has no Hilt factory
    )

    /**
     * The firm's name comes from the "firmName" argument; if that argument is missing, the name
     * and the placeholder are empty.
     */
    val viewModel: ResearchGarlaTorViewModel by viewModels()

    /** The main screen's navigation state (the activity's), which the expert-center link selects. */
    private val navigationViewModel: MainNavViewModel by activityViewModels()

    @Composable
    override fun composeContent() {
        // The placeholder is the firm's name as read from the arguments; ResearchFirmContent fills
        // the screen's content slot.
        ExpertProfileScreen(viewModel, viewModel.placeholder, false) {
            ResearchFirmContent(
                viewModel = viewModel,
                ribbonViewModel = ribbonViewModel,
                onInfoIconClick = onInfoIconClick,
                onProBannerClicked = onProBannerClick,
                onExpertClicked = onExpertClick,
                onFilterClicked = onFilterClick,
                goBack = onBackClick,
            )
        }
    }

    /**
     * The passed modifier sets the outer layout, while CardPadding sets the spacing inside the
     * card.
     */
    @Composable
    fun FirmAnalystsCard(
        viewModel: ResearchGarlaTorViewModel,
        onExpertClicked: (String) -> Unit,
        onFilterClick: (SortableColumns) -> Unit,
        modifier: Modifier
    ) {
        DefaultCard(
            modifier = modifier,
            padding = CardPadding
        ) {
            // SelriRoCardContent returns content that is run in the card's scope. A tab pick is
            // cast to SortableColumns and becomes the view model's selected column, whose setter
            // sends ExpandFilters. A row click passes the row's name to onExpertClicked.
            SelriRoCardContent(
                viewModel = viewModel,
                onTabSelected = { onFilterClick(it as SortableColumns) },
                onRowClick = { onExpertClicked(it.name) },
            )(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Events sent while nothing collects wait in the view model's buffered channel and are
        // handled once this collector runs again.
        super.onViewCreated(view, savedInstanceState)

        // Events from the view model are handled here on the main thread until the fragment's
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // onGoBack returns to the main screen (the expert center) and keeps it, unlike onBackClick
            // which pops a single entry; if that destination is not on the back stack, nothing is
            // popped.
            viewModel.uiEvents.collect(
                onGoBack = {
                    findNavController().popBackStack(R.id.mainNavFragment, false)
                },
                onFilterClick = {
                    ResearchFirmFilterDialog().show(
                        childFragmentManager,
                        this@ResearchGarlaTorFragment::class.java.simpleName
                    )
                },
                onExpertClick = {
                    findNavController().navigateAnalystOrBlogger(it)
                },
                deepLinkToAccountGlobalAlerts = {
                    findNavController().navigate(R.id.manageNotificationsFragment)
                },
                openUserWelraRio = {
                    navigationViewModel.openUserWelraRio(it)
                },
                showPaywall = { paywallNavAction, promotion ->
                    navigateToPlanFeature(R.id.researchGarlaTorFragment, false, paywallNavAction)
                },
            )
        }
    }

    /**
     * One view model drives both the header and the analysts card. The fragment's click lambdas
     * are passed through unchanged, except the info icon, which goes through
     * launchInfoIconExternalLink.
     */
    @Composable
    fun ResearchFirmContent(
        viewModel: ResearchGarlaTorViewModel,
        ribbonViewModel: ProRibbonViewModel,
        onInfoIconClick: (String) -> Unit,
        onProBannerClicked: () -> Unit,
        onExpertClicked: (String) -> Unit,
        onFilterClicked: (SortableColumns) -> Unit,
        goBack: () -> Unit,
    ) {
        // Rebuilt on each recomposition; it fills the width and adds the standard horizontal and
        // vertical padding around the card.
        val cardModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding)
        // In both the header and the main data content, the info icon calls
        // launchInfoIconExternalLink, which passes the firm's name to onInfoIconClick. The view
        // model then logs "info-" followed by that name, with its class name as the screen.
        expertMainData(
            viewModel = viewModel,
            ribbonViewModel = ribbonViewModel,
            onGoBack = goBack,
            onProBannerClicked = onProBannerClicked,
            ribbonColor = ThemeColors.proRibbon,
            onInfoIconClick = { viewModel.launchInfoIconExternalLink(onInfoIconClick) },
            labelsExpertType = { it.getNameRes() },
            expertMainDataContent = { ExpertMainDataContent(viewModel = viewModel)(this) { viewModel.launchInfoIconExternalLink(onInfoIconClick) } },
            statsContent = {
                FirmAnalystsCard(
                    viewModel = viewModel,
                    onExpertClicked = onExpertClicked,
                    onFilterClick = onFilterClicked,
                    modifier = cardModifier
                )
            }
        )
    }
}
