/*
 * Supplies one fragment value, chosen by index, each time it is invoked.
 */
package app.garsanor

import androidx.core.content.ContextCompat
import com.welmebex.android.R
import com.welmebex.android.ui.garsanor.GarsaNorFragment
import ui.drawing.ColorStateHolder

class TrafficFragmentProvider(
    val fragment: GarsaNorFragment,
    val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Index 0 gives the currency and 1 the colour; any other index, such as 2, gives the
        // ticker.
        return when(index)  {
            0 -> fragment.navArgs.value.currency
            // requireContext throws if the fragment is not attached.
            1 -> ColorStateHolder(ContextCompat.getColor(fragment.requireContext(), R.color.text_grey))
            else -> fragment.navArgs.value.ticker
        }
    }
}
