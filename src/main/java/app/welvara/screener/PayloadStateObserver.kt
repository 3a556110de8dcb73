/*
 * Applies each payload state to the fragment's list: it toggles the recycler's loading indicator,
 * then replaces the adapter's items on success or empty.
 */
package app.welvara.screener

import com.welmebex.android.models.PayloadState
import com.welmebex.android.ui.setLoading
import com.welmebex.android.ui.welvara.WelvaRaFragment

class PayloadStateObserver(val fragment: WelvaRaFragment, val adapter: WelvaRaAdapter) : Function1<PayloadState, Unit> {
    override fun invoke(it: PayloadState) {
        // A null binding skips only the loading toggle; the list update below still runs.
        fragment.binding?.recyclerView?.let { recycler -> recycler.setLoading(it is PayloadState.LoadingPayload) }
        when (it) {
            is PayloadState.SuccessPayload -> adapter.submitList(it.items)
            is PayloadState.EmptyPayload -> adapter.submitList(emptyList())
            else -> {}
        }
    }
}
