package com.welmebex.android.ui.profile

import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.auth.EditProfileFragmentBase
import profile.editProfileScreen

@AndroidEntryPoint
class EditProfileFragment : EditProfileFragmentBase() {

    private val logTag = EditProfileFragment::class.simpleName

    private val viewModel: EditProfileViewModel by viewModels()

    /**
     * Registered at construction, before the fragment starts. A cancelled pick yields null, which
     * clears pendingPicture.
     */
    private val pickMedia = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        viewModel.pendingPicture.value = uri
    }

    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success) {
            // TakePicture writes into the file behind the URI given at launch, so on success the
            // cached profile picture file holds the photo.
            viewModel.pendingPicture.value = viewModel.getOrCreateProfilePicFile()?.let { Uri.fromFile(it) }
        }
    }

    @Composable
    override fun ComposableContent() {
        editProfileScreen(
            viewModel = viewModel,
            onOpenGallery = {
                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            },
            onOpenCamera = {
                viewModel.getOrCreateProfilePicFile()?.let { file ->
                    takePicture.launch(
                        FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.provider", file)
                    )
                }
            }
        )

    }

    companion object
}
