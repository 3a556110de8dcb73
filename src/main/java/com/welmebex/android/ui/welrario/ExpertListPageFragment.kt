package com.welmebex.android.ui.welrario

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.lanvora.ExpertListPage
import app.lanvora.WelraRioDialogFragment
import app.lanvora.WelraRioNavHandler
import com.welmebex.android.R
import com.welmebex.android.ui.FeatureNavigator
import com.welmebex.android.ui.PlanFeatureNavigator
import ui.compose.ComposableFragment

/**
 * A page of the older expert center's pager: one expert list ([listTab]) of the activity's
 * WelraRioViewModel, shown as the expert center's list page (filters open its filter sheet, an
 * expert opens the expert's profile, a locked column opens the plans).
 */
abstract class ExpertListPageFragment(private val listTab: ExpertListTab) : ComposableFragment(),
    PlanFeatureNavigator by FeatureNavigator() {

    private val welraRioViewModel: WelraRioViewModel by activityViewModels()

    @Composable
    override fun composeContent() {
        ExpertListPage(
            welraRioViewModel.getOrCreateTab(listTab),
            welraRioViewModel::shouldSkipSwipeCue,
            { tab, filter ->
                tab.uiState = filter
                WelraRioDialogFragment().apply {
                    arguments = bundleOf("dialog_tab_key" to tab.listTab)
                }.show(childFragmentManager, null)
            },
            WelraRioNavHandler(this, 1),
            welraRioViewModel::onExpertSwiped,
            { tab -> navigateToPlanFeature(R.id.mainNavFragment, true, tab) }
        )
    }
}
