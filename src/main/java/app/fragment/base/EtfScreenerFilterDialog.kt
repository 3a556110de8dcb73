package app.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.welmebex.android.R
import com.welmebex.android.ui.FeatureNavigator
import app.theme.AppTheme
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.screeners.etfscreener.EtfScreenerViewModel
import filters2.FilterBottomDialog
import filters2.LockableFilterBottomDialog

/**
 * Hosts the bottom sheet for the view model's selectedFilter. Plan-tab navigation is delegated to
 * FeatureNavigator.
 */
class EtfScreenerFilterDialog : HiltFragmentBase(), PlanFeatureNavigator by FeatureNavigator() {

    // Shares the view model of the parent screener fragment
    val viewModelLazy by viewModels<EtfScreenerViewModel>({ requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setContent {
            AppTheme {
                val selectedFilter = viewModelLazy.selectedFilter

                // Visible filters use the lockable sheet, which also needs the user's plan and a
                // route from the ETF screener to the plans' top analysts tab.
                if (selectedFilter.isVisible) {
                    LockableFilterBottomDialog(
                        selectedFilter,
                        viewModelLazy.userPlan,
                        { navigateToPlanFeature(R.id.etfScreenerFragment, false, PlanFeatureTab.TOP_ANALYSTS) },
                    )
                } else {
                    FilterBottomDialog(selectedFilter)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model belongs to the parent and outlives this view, so the selection is cleared
        // here rather than kept after the sheet closes.
        viewModelLazy.selectedFilter.clear()
    }
}
