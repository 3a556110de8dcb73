/*
 * Applies the fragment's theme resource as the dialog window's animation style once the activity
 * is created.
 */
package app.dialogs

import android.os.Bundle
import androidx.fragment.app.DialogFragment

open class DialogAnimationFragment : DialogFragment() {

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.window?.attributes?.windowAnimations = theme
    }
}
