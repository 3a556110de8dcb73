/*
 * Shows or hides the holding lock adapter inside a ConcatAdapter: true adds it, false removes it,
 * and a null flag throws at the !! check.
 */
package etf.holdings.view

import androidx.recyclerview.widget.ConcatAdapter
import app.etf.holdings.EtfHoldingLockAdapter

class AdapterToggleLambda(
    private val adapter: ConcatAdapter,
    private val adapterItem: EtfHoldingLockAdapter
) : Function1<Boolean?, Unit> {
    override fun invoke(show: Boolean?) {
        if (show!!) {
            adapter.addAdapter(adapterItem)
        } else {
            adapter.removeAdapter(adapterItem)
        }
    }
}
