/*
 * Copies the Firebase installation ID to the system clipboard and confirms this with a short
 * toast. invoke suspends until the ID task finishes, so it must run in a coroutine. The fragment
 * must still be attached, because requireContext throws otherwise.
 */
package app.debug

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallationsApi
import com.welmebex.android.R
import kotlinx.coroutines.tasks.await
import com.welmebex.android.ui.main.debug.DebugActionsFragment

class CopyFidToClipboard(private val fragment: DebugActionsFragment) {

    suspend operator fun invoke() {
        val task = FirebaseApp.getInstance().get(FirebaseInstallationsApi::class.java).id
        // If the ID task fails, await throws here, and nothing is copied or shown.
        val fid = task.await()

        val clipboard =
            fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("firebase installations ID", fid)
        clipboard.setPrimaryClip(clip)

        Toast.makeText(
            fragment.requireContext(),
            fragment.requireContext().getString(R.string.fid_copied_to_clipboard),
            Toast.LENGTH_SHORT
        ).show()
    }
}
