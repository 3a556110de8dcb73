package app.ui.expertlimit

import com.welmebex.android.models.PlanFeatureTab

// Kind 0 chooses between the notifications and experts tabs, any other kind between the portfolio tabs.
class TabSelectCallback(
    private val kind: Int,
    private val isUltimate: Boolean,
    private val onSelect: (PlanFeatureTab) -> Unit,
) : Function0<Unit> {

    override fun invoke() {
        // Any kind other than 0, negatives included, takes the portfolio branch. isUltimate picks
        // NOTIFICATIONS or MULTI_PORTFOLIO over the plain tab.
        when (kind) {
            0 -> onSelect(
                if (isUltimate) PlanFeatureTab.NOTIFICATIONS
                else PlanFeatureTab.EXPERTS
            )
            else -> onSelect(
                if (isUltimate) PlanFeatureTab.MULTI_PORTFOLIO
                else PlanFeatureTab.PORTFOLIO
            )
        }
    }
}
