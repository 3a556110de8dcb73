package app.debug

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.welmebex.android.R
import com.welmebex.android.ui.main.debug.DebugActionsFragment

class CopyFidToClipboard(private val fragment: DebugActionsFragment) {

    /**
     * Copies the value from the task to the clipboard, then confirms with a short toast.
     */
    suspend operator fun invoke() {
        val task = (e7.h_2.d().b(z8.e_2::class.java) as z8.d).c()
        val fid = h2.a_2.b(task) as String

        // requireContext throws if the fragment is detached, so this must run while it is
        // attached.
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
