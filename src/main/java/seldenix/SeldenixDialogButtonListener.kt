/*
 * Handles a dialog button click by unwinding the SeldenixDialogFrag's navigation, with the depth
 * chosen by the button index.
 */
package seldenix

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import com.welmebex.android.billing.ui.seldenix.SeldenixDialogFrag

class SeldenixDialogButtonListener(
    private val dialog: SeldenixDialogFrag,
    private val buttonIndex: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        // The which argument is ignored. Index 0 calls navigateUp once, and any other index calls
        // it twice.
        when (this.buttonIndex) {
            0 -> dialog.findNavController().navigateUp()
            else -> {
                dialog.findNavController().navigateUp()
                dialog.findNavController().navigateUp()
            }
        }
    }
}
