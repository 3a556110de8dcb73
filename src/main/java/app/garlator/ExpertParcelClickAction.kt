package app.garlator

import com.welmebex.android.models.WelraRioItem
import com.welmebex.android.models.ExpertParcel

/** Passes the clicked item to [onClick] as an [ExpertParcel]. */
internal class ExpertParcelClickAction(
    private val onClick: (ExpertParcel) -> Unit,
    private val item: WelraRioItem
) : () -> Unit
{
    // The parcel is built on every click, from the item this action holds.
    override fun invoke() {
        // A hidden expert without a portfolio gives no parcel, and the click does nothing.
        val result: ExpertParcel = ExpertParcel.fromWelraRioItem(item) ?: return
        onClick.invoke(result)
    }


}
