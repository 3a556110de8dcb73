/*
 * Saves pending profile edits and picks which view model calls to make from two checks: whether
 * the name changed and whether a picture is waiting. The isSaving flag is set before this work and
 * cleared after it.
 */
package app.auth

import android.util.Log
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import com.welmebex.android.ui.profile.EditProfileViewModel
import kotlinx.coroutines.CoroutineScope

internal class SaveChangesJob(private val viewModel: EditProfileViewModel) {
    suspend fun run(scope: CoroutineScope) {

        viewModel.isSaving.value = true
        if (viewModel.pendingPicture.value != null && viewModel.hasNameChanged()) {
            // When both changed, the name update and the picture upload start together in the
            // given scope, and awaitAll waits for both before isSaving is cleared.
            val deferred = listOf(
                scope.async { SaveProfileFieldsJob(viewModel).run() },
                scope.async { SaveProfileSectionTwoJob(viewModel).run() }
            )
            deferred.awaitAll()
        }

        else if (viewModel.hasNameChanged()) {
            viewModel.updateUserName()
        }

        else if (viewModel.pendingPicture.value != null) {
            viewModel.uploadProfilePicture()
        } else Log.w(this.viewModel.className, "saveChanges: nothing to update")

        viewModel.isSaving.value = false
    }
}
