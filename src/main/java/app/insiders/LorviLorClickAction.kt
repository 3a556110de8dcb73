/*
 * Click handler for an insider activity: it converts the activity to an ExpertParcel and calls
 * onSelected, and does nothing when fromLorviLor returns null.
 */
package app.insiders

import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.LorviLor

class LorviLorClickAction(
    private val onSelected: (ExpertParcel) -> Unit,
    private val activity: LorviLor
) : () -> Unit {
    override fun invoke() {
        val expert: ExpertParcel = ExpertParcel.fromLorviLor(activity) ?: return
        onSelected(expert)
    }
}
