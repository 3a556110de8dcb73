package com.welmebex.android.ui.profile

import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.auth.EditProfileFragmentBase
import app.auth.EditProfileDialogAction
import app.auth.EditProfileResultCallback
import app.auth.EditProfileScreen

@AndroidEntryPoint
class EditProfileFragment : EditProfileFragmentBase() {

    private val logTag = EditProfileFragment::class.simpleName

    val viewModel: EditProfileViewModel by viewModels()

    /**
     * Registered at construction, before the fragment starts. A picked photo is copied into the
     * profile picture file; a cancelled pick changes nothing.
     */
    val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri -> EditProfileResultCallback(this, 0).onActivityResult(uri) }

    val takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success) {
            // TakePicture writes into the file behind the URI given at launch, so on success the
            // cached profile picture file holds the photo.
            viewModel.pendingPicture.value = viewModel.getOrCreateProfilePicFile()?.let { Uri.fromFile(it) }
        }
    }

    @Composable
    override fun composeContent() {
        // The photo badge asks for the camera or the gallery; back leaves the screen.
        EditProfileScreen(
            viewModel = viewModel,
            takePicture = EditProfileDialogAction(this, 0),
            goBack = EditProfileDialogAction(this, 1)
        )

    }

    companion object
}
