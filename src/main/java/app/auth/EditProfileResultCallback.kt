/*
 * Handles the results of the two picture launchers. Mode 0 receives the picker's Uri and starts a
 * photo upload job in viewModelScope. Any other mode receives the camera's success flag and, when
 * true, points pendingPicture at the profile picture file.
 */
package app.auth

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.welmebex.android.ui.profile.EditProfileFragment
import logging.AppLogger

class EditProfileResultCallback(
    private val fragment: EditProfileFragment,
    private val mode: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(p1: Any?) {
        when (mode) {
            0 -> {
                // The Uri is null when the user closes the picker without choosing, and then
                // nothing happens.
                val uri = p1 as Uri?
                uri?.let { imageUri ->
                    AppLogger.log("got image URI from gallery")
                    val vm = fragment.viewModel
                    vm.viewModelScope.launch { EditProfilePhotoUploadJob(vm, imageUri) }
                }
            }
            else -> {
                // The flag is false when the capture was cancelled or failed, and pendingPicture
                // is left unchanged.
                val success = p1 as Boolean
                if (success) {
                    AppLogger.log("got image URI from camera")
                    val vm = fragment.viewModel
                    // The camera wrote into the profile picture file, which is what gets uploaded.
                    vm.getOrCreateProfilePicFile()?.let { file ->
                        vm.pendingPicture.value = Uri.fromFile(file)
                    }
                }
            }
        }
    }
}
