/*
 * Runs the view model's profile picture upload as a standalone suspend step.
 */
package app.auth

import com.welmebex.android.ui.profile.EditProfileViewModel

internal class SaveProfileSectionTwoJob(private val viewModel: EditProfileViewModel) {
    suspend fun run() {
        viewModel.uploadProfilePicture()
    }
}
