/*
 * A clickable text span that starts the initial import through HeadlessPlaidFragment, hides the
 * disconnected notice and marks the view model as awaiting an import. It is drawn in the primary
 * colour with no underline.
 */
package app.portfolio2

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.welmebex.android.R
import com.welmebex.android.plaid.HeadlessPlaidFragment

class PlaidImportSpan(
    private val fragment: PortfolioFragment
) : ClickableSpan() {

    public override fun onClick(widget: View): Unit {
        HeadlessPlaidFragment.showHeadlessFragment(
            fragment.childFragmentManager,
            HeadlessPlaidFragment.ActionType.INITIAL_IMPORT
        )

        val gearHolder = fragment.viewBinder
        val tvPlaidViewDisconnected = gearHolder?.tvPlaidViewDisconnected

        // If viewBinder is null, hiding the notice is skipped, but the awaiting flag is still set.
        tvPlaidViewDisconnected?.setVisibility(View.GONE)

        (fragment.portfolioViewModel.isAwaitingImport as MutableLiveData<Boolean>).value = true
    }

    public override fun updateDrawState(ds: TextPaint): Unit {
        super.updateDrawState(ds)
        ds.color = fragment.requireContext().getColor(R.color.primary)
        // The underline is cleared after super has applied the default link styling, so super must
        // run first.
        ds.isUnderlineText = false
    }
}
