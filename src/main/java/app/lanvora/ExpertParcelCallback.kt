package app.lanvora

import com.welmebex.android.models.WelraRioItem
import com.welmebex.android.models.ExpertParcel

class ExpertParcelCallback(
    private val onSelect: (ExpertParcel) -> Unit,
    private val item: WelraRioItem,
) : () -> Unit {

    /**
     * A new parcel is built from the item on every call, so it reflects the item's state at that
     * moment.
     */
    override fun invoke() {
        // A hidden expert without a portfolio gives no parcel, and the click does nothing.
        ExpertParcel.fromWelraRioItem(item)?.let(onSelect)
    }
}
