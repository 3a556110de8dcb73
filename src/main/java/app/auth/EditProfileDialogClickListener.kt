/*
 * Click listener for the profile picture source dialog. It chooses its action by modeId and
 * ignores which. Mode 0 has the camera write into the profile picture file through a FileProvider
 * uri. Any other mode opens the system photo picker. Both send their results back through the
 * fragment's launchers.
 */
package app.auth

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.welmebex.android.R
import com.welmebex.android.ui.profile.EditProfileFragment
import logging.AppLogger

class EditProfileDialogClickListener(
    private val fragment: EditProfileFragment,
    private val modeId: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (modeId) {
            0 -> {
                // FEATURE_CAMERA_ANY matches a front, back or external camera. Without one, only a
                // toast is shown and nothing is launched.
                val hasCamera = fragment.requireContext().packageManager
                    .hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
                if (!hasCamera) {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.requireContext().getString(R.string.no_camera_found),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val vm = fragment.viewModel
                    val file = vm.getOrCreateProfilePicFile()
                    // The file becomes a content uri so the camera app can write into it. The
                    // authority from resources has to match the provider declared for the app.
                    val uri = file?.let {
                        FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getString(R.string.file_provider_authority), it)
                    }
                    // When no file could be made, the uri is null and nothing is launched.
                    if (uri != null) {
                        AppLogger.log("image uri $uri")
                        fragment.takePictureLauncher.launch(uri)
                    }
                }
            }
            else -> {
                // ImageOnly limits the picker to images.
                val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                fragment.pickImageLauncher.launch(request)
            }
        }
    }
}
