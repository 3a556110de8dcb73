/*
 * Gives the drawer screen a click handler that fetches the device's Firebase messaging token in
 * the fragment's lifecycle coroutine scope and, once a token arrives, puts it on the clipboard and
 * confirms with a short toast.
 */
package com.welmebex.android.ui.navigationdrawer

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

// Copies the current FCM token to the clipboard.
internal class FcmTokenClickListener(private val fragment: NavigationDrawerFragment): View.OnClickListener {

    override fun onClick(view: View) {
        // The coroutine belongs to the fragment's lifecycleScope, so it is cancelled if the
        // fragment is destroyed before the token task finishes.
        fragment.lifecycleScope.launch {
            // Suspends until the Firebase task completes. A failed task yields a null token.
            val token = try {
                FirebaseMessaging.getInstance().token.await()
            } catch (e: Exception) {
                null
            }
            // With no token, nothing is copied and no toast appears, so a failed fetch is silent
            // to the user.
            token?.let {
                val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("fcm token", token)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(fragment.requireContext(), "Token copied to clipboard", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
