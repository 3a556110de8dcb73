/*
 * Runs one of two actions, chosen when the object is built and run when it is invoked as a plain
 * function. In the dialog branch, each button gets its own EditProfileDialogClickListener with a
 * fixed index, and that listener reacts to the choice.
 */
package app.auth

import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.ui.profile.EditProfileFragment

/**
 * actionId 0 opens the image-source dialog. Any other actionId navigates up.
 */
class EditProfileDialogAction(val fragment: EditProfileFragment, private val actionId: Int) :
    () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> {
                // requireContext throws if the fragment is not attached, so this must be invoked
                // only while the fragment is attached.
                val builder =
                    androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext(), R.style.customDialog)
                builder.setTitle(fragment.requireContext().getString(R.string.select_image_source))
                // Take photo passes index 0 to its listener and choose photo passes 1, which lets
                // the listener tell the two sources apart.
                builder.setPositiveButton(
                    fragment.requireContext().getString(R.string.take_photo),
                    EditProfileDialogClickListener(fragment, 0)
                )
                builder.setNegativeButton(
                    fragment.requireContext().getString(R.string.choose_photo),
                    EditProfileDialogClickListener(fragment, 1)
                )
                val alertDialog = builder.create()
                alertDialog.show()
            }
            else -> {
                fragment.findNavController().navigateUp()
            }
        }
    }
}
