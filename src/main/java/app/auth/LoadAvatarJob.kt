/*
 * Turns an image file into the avatar drawable shown on the edit-profile screen.
 */
package app.auth

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import app.binding2.resizeAndCompressImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.welmebex.android.ui.profile.EditProfileViewModel
import java.io.File

internal class LoadAvatarJob(
    private val file: File,
    private val viewModel: EditProfileViewModel
) {
    suspend fun run() {
        // Resizing and compressing run on the IO dispatcher, and the result comes back to the
        // caller's context before any state is written.
        val updatedAvatar = withContext(
            Dispatchers.IO
        ) { resizeAndCompressImage(file, 40) }
        // A null bitmap ends the job and leaves the current avatar unchanged.
        updatedAvatar ?: return
        val bmpDrawable = BitmapDrawable(viewModel.context.resources, updatedAvatar)
        viewModel.avatarDrawable.value = bmpDrawable
    }
}
