/*
 * One selectable filter row: a label, the value it stands for, the lowest plan that unlocks it,
 * and an observable selected flag.
 */
package filters2

import androidx.annotation.StringRes
import androidx.compose.runtime.mutableStateOf
import com.welmebex.android.entities.PlanType
import app.label.ResourceText
import app.label.TextLabel

data class FilterRowModel(
    val text : TextLabel,
    val value: Any?,
    val minPlan: PlanType
) {
    constructor(
        @StringRes resId : Int,
        value: Any?,
        plan: PlanType = PlanType.FREE
    ) : this(ResourceText(resId), value, plan)

    /**
     * Declared in the body, so it is left out of equals and copy, and a copy starts unselected.
     */
    val selected = mutableStateOf(false)
    val isFreeTier = minPlan == PlanType.FREE || minPlan == PlanType.PLUS
}
