package cyrato

import androidx.navigation.fragment.findNavController
import binding.ExpertExplanationData
import binding.of
import com.google.firebase.crashlytics.internal.common.f
import com.welmebex.android.R
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.ui.selriro.cyrato.CyraToProfileFragment
import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import explanation.showExpertExplanation

/**
 * Binds one fragment and a fixed mode, so each instance only ever accepts one kind of argument.
 */
internal class CyraToProfileAction(
    private val fragment: CyraToProfileFragment,
    private val mode: Int
) : (Any) -> Unit {

    // mode 0 receives an ExpertType, any other mode receives a ticker
    override fun invoke(p1: Any) {
        when (mode) {
            // An argument of the wrong type for the mode throws ClassCastException rather than
            // being ignored.
            0 -> fragment.showExpertExplanation(p1 as ExpertType)

            else -> {
                // The ticker is paired with the hedge fund activity tab and passed together with
                // the cyraToProfileFragment destination id.
                f.N(
                    fragment.findNavController(),
                    R.id.cyraToProfileFragment,
                    ExpertExplanationData.of(
                        p1 as String, StockTabsAdapter.FragTypes.HEDGE_FUND_ACTIVITY, 2
                    )
                )
            }
        }
    }
}
