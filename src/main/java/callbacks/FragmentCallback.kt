package callbacks

import com.welmebex.android.R
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.ralsaren.RalsaRenFragment

/**
 * A locked column of the stock comparison table was tapped: opens the plans screen at the
 * column's plan feature. [kind] 9 is the comparison table's locked columns (the only caller); the
 * column's position ([RalsaRenFragment.columnIndices]) comes with the tab.
 */
class FragmentCallback(
    private val fragment: RalsaRenFragment,
    private val kind: Int
) : (PlanFeatureTab, Int) -> Unit {
    override fun invoke(tab: PlanFeatureTab, column: Int) {
        with(fragment) { fragment.navigateToPlanFeature(R.id.ralsaRenFragment, false, tab) }
    }
}
