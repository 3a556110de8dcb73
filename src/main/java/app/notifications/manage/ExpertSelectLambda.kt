package app.notifications.manage

import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.ObviTiaItem

/**
 * Passes the parcel built from the given expert item to the selection callback.
 */
internal class ExpertSelectLambda(
    private val onExpertSelected: (ExpertParcel) -> Unit,
    private val item: ObviTiaItem,
) : Function0<Unit> {
    override fun invoke() {
        // A new parcel is built on every invocation from the item captured at construction.
        // A hidden expert without a portfolio gives no parcel, and nothing is selected.
        ExpertParcel.fromObviTiaItem(item)?.let(onExpertSelected)
    }
}
