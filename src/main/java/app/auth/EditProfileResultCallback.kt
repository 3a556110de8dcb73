package app.auth

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import app.executors.CoroutineLauncher
import com.welmebex.android.ui.profile.EditProfileFragment
import logging.AppLogger

class EditProfileResultCallback(
    private val fragment: EditProfileFragment,
    private val mode: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(p1: Any?) {
        // Mode 0 handles the gallery picker's Uri; any other mode handles the camera's Boolean
        // result.
        when (mode) {
            0 -> {
                // A null Uri means nothing was picked, so no upload starts.
                val uri = p1 as Uri?
                uri?.let { imageUri ->
                    AppLogger.log("got image URI from gallery")
                    val vm = fragment.viewModel
                    CoroutineLauncher.launch(vm.viewModelScope, block = { EditProfilePhotoUploadJob(vm, imageUri) })
                }
            }
            else -> {
                // false means the camera saved no picture.
                val success = p1 as Boolean
                if (success) {
                    AppLogger.log("got image URI from camera")
                    fragment.viewModel.prepareImageFile()
                    val vm = fragment.viewModel
                    // The load runs in the view model's scope, so it is not tied to this
                    // fragment's lifecycle.
                    vm.imageFile?.let { file ->
                        CoroutineLauncher.launch(vm.viewModelScope, block = { LoadAvatarJob(file, vm) })
                    }
                }
            }
        }
    }
}
