package app.auth

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.welmebex.android.ui.profile.EditProfileViewModel
import kotlinx.coroutines.launch

suspend fun EditProfilePhotoUploadJob(viewModel: EditProfileViewModel, photoUri: Uri) {
    // The image file is created lazily on first upload and reused on later uploads.
    var file = viewModel.imageFile
    if (file == null) {
        viewModel.updateImageFile(viewModel.createImageFile())
        file = viewModel.imageFile
    }
    // Re-read after updateImageFile; if it is still null, the copy is skipped.
    if (file != null) {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            copyUriToFile(viewModel.app, photoUri, file)
        }
    }
    (viewModel.imageFile)?.let { loadImageFile ->
        viewModel.viewModelScope.launch {
            loadAvatarFrom(loadImageFile, viewModel)
        }
    }
}
