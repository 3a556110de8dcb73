/*
 * Runs the view model's user name update as a standalone suspend step.
 */
package app.auth

import com.welmebex.android.ui.profile.EditProfileViewModel

internal class SaveProfileFieldsJob(
    private val viewModel: EditProfileViewModel
) {
    suspend fun run() {
        viewModel.updateUserName()
    }
}
