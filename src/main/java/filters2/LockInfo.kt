/*
 * Bundles the plan type, feature tab and analytics element for locked columns.
 */
package filters2

import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.entities.PlanType

data class LockInfo(val planType: PlanType, val tab: PlanFeatureTab, val gaElement: GaElementEnum)
