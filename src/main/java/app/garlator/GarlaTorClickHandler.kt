/*
 * Builds click callbacks for the research fragment: analyst clicks open expert details,
 * expert-type clicks show an explanation dialog, and sort-column clicks open a filter dialog or
 * the plans tab.
 */
package app.garlator

import app.chart2.ExpertExplanationDialogs
import com.welmebex.android.R
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.ui.selriro.firms.ResearchGarlaTorFragment
import com.welmebex.android.ui.navigateToExpertDetails
import filters2.SortableColumns

fun analystClickHandler(fragment: ResearchGarlaTorFragment): (Any?) -> Unit = { arg ->
    (arg as ExpertParcel?)?.let {
        navigateToExpertDetails(
            fragment,
            it,
            R.id.researchGarlaTorFragment,
            false
        )
    }
}

fun expertTypeClickHandler(fragment: ResearchGarlaTorFragment) = fun(expertType: ExpertType) {
    ExpertExplanationDialogs.showExpertExplanation(fragment, expertType)
}

fun sortColumnClickHandler(fragment: ResearchGarlaTorFragment) = fun(sortColumn: SortableColumns) {
    // Only premium users may pick a filter; others are sent to the plans screen
    if (fragment.viewModel.settingsRepository.isPremium.value) {
        // Set before the dialog is shown, so the chosen column is already on the shared view model
        // when the dialog opens.
        fragment.viewModel.selected = sortColumn
        ResearchFirmFilterDialog().show(fragment.childFragmentManager, null)
    } else {
        fragment.navigateToTab(
            fragment,
            R.id.researchGarlaTorFragment,
            false,
            PlanFeatureTab.HOT_STOCKS
        )
    }
}
