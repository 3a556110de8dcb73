/*
 * Signs out through the fragment's settings view model, then finishes the host activity and starts
 * MainActivity from the application context.
 */
package signout.ui

import logging.AppLogger
import android.content.Intent
import com.welmebex.android.ui.main.MainActivity
import com.welmebex.android.ui.main.signout.SignOutDialogFragment

internal suspend fun SignOutDialogFragment.runSignOut() {
    // This suspends until signOut returns, so the restart begins only after it completes.
    settingsViewModel.signOut()
    AppLogger.d("signOut: all work complete")
    val intent = Intent(
        requireContext().applicationContext,
        MainActivity::class.java
    )
    activity?.finish()
    startActivity(intent)
}
