package com.welmebex.android.ui.portfolio.events

import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import com.welmebex.android.R
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel
import ui.compose.ComposableDialogFragment
import upcomingevents.UpcomingEventsComposables

class UpcomingEventsDialogFragment : ComposableDialogFragment() {

    private val tag = UpcomingEventsDialogFragment::class.simpleName

    override fun getTheme() = R.style.FullscreenFragmentDialog

    @Composable
    override fun ComposableContent() {

        UpcomingEventsComposables.UpcomingEventsScreen(
            viewModel,
            dismissListener = dismissListener,
            onPopAwayAction = ::onAction
        )
    }

    /**
     * If the host activity is not a SlideupHost, the action is ignored.
     */
    private fun onAction(action: PortfolioNavEvent) = (activity as? SlideupHost)?.onPopAwayAction(action)

    /**
     * Scoped to the activity, so this dialog shares its PortfolioViewModel instance with the host.
     */
    private val viewModel: PortfolioViewModel by activityViewModels()

    private val dismissListener = ::dismiss

}
