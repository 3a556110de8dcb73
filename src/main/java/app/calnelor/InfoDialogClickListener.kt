/*
 * Shows an information dialog when a view is clicked, with the title and message chosen by kind.
 * Every dialog uses the custom dialog style and closes with an OK button. Each click builds and
 * shows a new dialog, and no dialog is kept in a field.
 */
package app.calnelor

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.plans.ui.DialogClickListener
import com.welmebex.android.R

class InfoDialogClickListener(
    private val fragment: CalneLorFragment,
    private val kind: Int
) : View.OnClickListener {
    /**
     * Kind 0 explains circulating supply, 1 total supply, 3 the 24h volume, anything else correlation. Each needs
     * the fragment attached, because requireContext throws otherwise.
     */
    override fun onClick(v: View?) {
        // Kind 2 has no branch of its own, so it falls through to else, as any other value does.
        when (kind) {
        0 -> {
            AlertDialog.Builder(fragment.requireContext(), R.style.customDialog)
                .setTitle(fragment.requireContext().getString(R.string.circulation_supply))
                .setMessage(fragment.requireContext().getString(R.string.circulation_supply_tooltip))
                .setPositiveButton(fragment.requireContext().getString(R.string.OK), DialogClickListener(10))
                .show()
        }

        1 -> {
            AlertDialog.Builder(fragment.requireContext(), R.style.customDialog)
                .setTitle(fragment.requireContext().getString(R.string.total_supply))
                .setMessage(fragment.requireContext().getString(R.string.total_supply_tooltip))
                .setPositiveButton(fragment.requireContext().getString(R.string.OK), DialogClickListener(11))
                .show()
        }

        3 -> {
            AlertDialog.Builder(fragment.requireContext(), R.style.customDialog)
                .setTitle(fragment.requireContext().getString(R.string.volume_24h))
                .setMessage(fragment.requireContext().getString(R.string.volume_24h_tooltip))
                .setPositiveButton(fragment.requireContext().getString(R.string.OK), DialogClickListener(10))
                .show()
        }

        else -> {
            // The coin the correlations are measured for; null while the page has no ticker.
            fragment.run {
                // Inside run the fragment is the receiver, so requireContext and getString are the
                // fragment's own. The ticker name fills the placeholder in the correlation
                // message.
                AlertDialog.Builder(
                    requireContext(),
                    R.style.customDialog
                )
                    .setTitle(getString(R.string.correlation))
                    .setMessage(
                        getString(
                            R.string.correlation_tooltip,
                            stockDetailViewModel.tickerName
                        )
                    )
                    .setPositiveButton(getString(R.string.OK), DialogClickListener(12))
                    .show()
            }
        }
        }
    }
        
}
