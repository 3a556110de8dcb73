/*
 * Click listener for the index page, where mode picks the action: mode 0 pops the back stack, and
 * any other mode shows an info dialog with one OK button.
 */
package app.indexpages

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import app.plans.ui.DialogClickListener
import com.welmebex.android.ui.indexpages.IndexPageFragment

class IndexPageClickListener(
    private val fragment: IndexPageFragment,
    private val mode: Int,
) : View.OnClickListener, Any()  {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                fragment.findNavController().popBackStack()

            }
            else -> {
                // requireContext throws if the fragment is not attached, so this click must arrive
                // while the fragment is attached. The customDialog style is applied to the whole
                // dialog.
                AlertDialog.Builder(fragment.requireContext(), R.style.customDialog).apply {
                    this.setTitle(R.string.index_info_dialog_title)
                    this.setMessage(R.string.index_info_dialog_message)
                    this.setPositiveButton(
                        R.string.OK,
                        DialogClickListener(14)
                    )
                    // Builder.show creates the dialog and displays it in one call, so no separate
                    // create step is needed.
                    show()
                }
            }
        }
    }

}
