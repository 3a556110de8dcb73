/*
 * Click handler for an expert row that converts its item into an ExpertParcel and passes it to
 * onItemSelected, doing nothing when the conversion yields null.
 */
package app.lanvora

import com.welmebex.android.models.WelraRioItem
import com.welmebex.android.models.ExpertParcel

class ExpertItemClickAction(
    val onItemSelected: (ExpertParcel) -> Unit,
    val item: WelraRioItem
) : () -> Unit {

    override fun invoke() {
        ExpertParcel.fromWelraRioItem(
            item
        )?.let(onItemSelected)
    }
}
