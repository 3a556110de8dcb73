package app.auth

import android.content.Context
import android.net.Uri
import com.welmebex.android.ui.profile.EditProfileViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EditProfilePhotoUploadJob(viewModel: EditProfileViewModel, photoUri: Uri) {
    // The image file is created lazily on first upload and reused on later uploads; the picked
    // photo is copied into it, since the upload sends that file.
    val file = viewModel.getOrCreateProfilePicFile()
    if (file != null) {
        withContext(Dispatchers.IO) {
            copyUriToFile(viewModel.getApplication(), photoUri, file)
        }
        viewModel.pendingPicture.value = Uri.fromFile(file)
    }
}

/** Copies the content behind a picked photo's Uri into the given file. */
fun copyUriToFile(context: Context, uri: Uri, file: File) {
    context.contentResolver.openInputStream(uri)?.use { input ->
        file.outputStream().use { input.copyTo(it) }
    }
}
