/*
 * Wraps a row click as a no-argument callback that converts the held ObviTiaItem into an
 * ExpertParcel and passes it to onClick.
 */
package app.obvitia

import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.ObviTiaItem

class ExpertItemClickAction(
    private val onClick: (ExpertParcel?) -> Unit,
    private val item: ObviTiaItem,
) : () -> Unit {
    override fun invoke() {
        val expertParcelable = ExpertParcel.fromObviTiaItem(item)
        onClick(expertParcelable)
    }
}
