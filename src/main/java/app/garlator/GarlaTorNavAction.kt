/*
 * Builds the research fragment's navigation actions: going back, opening the plans tab on the
 * top-analysts feature, and supplying the hosting activity.
 */
package app.garlator

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import app.extensions.runIfPopped
import com.welmebex.android.R
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.selriro.firms.ResearchGarlaTorFragment

fun GarlaTorNavAction(fragment: ResearchGarlaTorFragment) = fun() {
    fragment.findNavController().popBackStack().runIfPopped {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}

fun GarlaTorUpgradeAction(fragment: ResearchGarlaTorFragment) = fun() {
    val vm = fragment.ribbonViewModels.value
    // The click is recorded against the expert-profile location before navigation starts.
    vm.trackClick(GaLocationEnum.EXPERT_PROFILE_SCREEN)
    fragment.navigateToTab(
        fragment,
        R.id.researchGarlaTorFragment,
        false,
        PlanFeatureTab.TOP_ANALYSTS
    )
}

/**
 * requireActivity throws IllegalStateException when the fragment is not attached, so call this
 * only while attached.
 */
fun GarlaTorActivityProvider(fragment: ResearchGarlaTorFragment) = fun(): FragmentActivity =
    fragment.requireActivity()
