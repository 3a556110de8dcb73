/*
 * Shows upcoming events as a full-screen Compose dialog, backed by the activity-scoped
 * PortfolioViewModel. Going back dismisses the dialog, and tapping a row opens that event's ticker
 * on the pre-saved tab.
 */
package com.welmebex.android.ui.portfolio.events

import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.models.UpcomingEventEntity
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel
import ui.compose.ComposableDialogFragment
import upcomingevents.PreSavedTabNavigation
import upcomingevents.UpcomingEventsScreen

class UpcomingEventsDialogFragment : ComposableDialogFragment() {

    private val tag = UpcomingEventsDialogFragment::class.simpleName

    override fun getTheme() = R.style.FullscreenFragmentDialog

    @Composable
    override fun composeContent() {

        // viewModel is resolved lazily on first use here, which requires the fragment to be
        // attached to its activity.
        UpcomingEventsScreen(
            viewModel,
            goBack = dismissListener,
            onRowClick = ::onAction
        )
    }

    /**
     * A tapped event opens its stock's page on the pre-saved tab.
     */
    private fun onAction(item: UpcomingEventEntity) = findNavController().doIfCurrentDestination(R.id.upcomingEventsDialogFragment) {
        // The navigation runs inside doIfCurrentDestination, keyed to this dialog's destination
        // id.
        it.navigate(PreSavedTabNavigation().createPreSavedTab(item.ticker))
    }

    private val viewModel: PortfolioViewModel by activityViewModels()

    /**
     * A bound reference to dismiss, passed as goBack, so leaving the screen closes the dialog.
     */
    private val dismissListener = ::dismiss

}
