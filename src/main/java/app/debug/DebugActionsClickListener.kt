/*
 * Handles clicks on the debug actions screen: each listener is created for one integer action, and
 * onClick branches on it to copy a Firebase token or ID to the clipboard, start a uid login
 * prompt, reset popup state, refresh a usage limit, or toggle analytics debug mode. Work that
 * suspends runs in the fragment's lifecycleScope, so it is cancelled once the fragment's lifecycle
 * is destroyed. Any action outside 0 to 9 just dismisses the fragment.
 */
package app.debug

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.firebase.messaging.FirebaseMessaging
import com.welmebex.android.R
import com.welmebex.android.ui.main.debug.DebugActionsFragment
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallationsApi
import kotlinx.coroutines.launch
import tracking.AnalyticsTrackerImpl
import tasks.awaitOrNull

class DebugActionsClickListener(
    private val fragment: DebugActionsFragment,
    private val action: Int
) : View.OnClickListener {


    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.lifecycleScope.launch {
                    val token = FirebaseApp.getInstance().get(FirebaseMessaging::class.java).token.awaitOrNull()
                    // If awaiting the messaging token gives null, nothing is copied and no toast
                    // is shown.
                    if (token == null) {
                        return@launch
                    }

                    val clipboard =
                        fragment.requireContext()
                            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("fcm token", token)
                    clipboard.setPrimaryClip(clip)

                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.requireContext().getString(R.string.token_copied_to_clipboard),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            1 -> {
                fragment.lifecycleScope.launch {
                    fragment.promptForUidLogin()
                }
            }
            2 -> {
                fragment.lifecycleScope.launch {
                    // getToken(true) asks Firebase Installations for a fresh token instead of a
                    // cached one; a null result or null token skips the copy and the toast.
                    val installationToken =
                        FirebaseApp
                            .getInstance()
                            .get(FirebaseInstallationsApi::class.java)
                            .getToken(true).awaitOrNull()

                    installationToken?.token?.let {
                        val clipboard =
                            fragment.requireContext()
                                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("firebase installations token", it)
                        clipboard.setPrimaryClip(clip)

                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.requireContext().getString(R.string.token_copied_to_clipboard),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            3 -> {
                fragment.lifecycleScope.launch { CopyFidToClipboard(fragment)() }
            }

            4 -> {
                fragment.lifecycleScope.launch {
                    fragment.stockPopupRepository.resetPopupState()
                    // Reads the state back after the reset so the popup info text shows what the
                    // repository now holds; if binder is null, the text is not updated.
                    fragment.binder?.tvPopupInfo?.text = fragment.stockPopupRepository.describeState()
                }
            }
            5 -> {
                // Actions 5 to 8 differ only in which limit they pass to refreshLimit.
                val mediaLimit = fragment.mediaLimit
                fragment.refreshLimit(mediaLimit)
            }
            6 -> {
                val overviewLimit = fragment.overviewLimit
                fragment.refreshLimit(overviewLimit)
            }
            7 -> {
                val forecastsLimit = fragment.forecastsLimit
                fragment.refreshLimit(forecastsLimit)
            }
            8 -> {
                val stockAnalysisLimit = fragment.stockAnalysisLimit
                fragment.refreshLimit(stockAnalysisLimit)
            }
            9 -> {
                // The cast assumes the fragment's analytics is an AnalyticsTrackerImpl and throws
                // ClassCastException otherwise.
                val analyticsImpl = fragment.analytics as AnalyticsTrackerImpl
                val newValue = !analyticsImpl.debugEnabled
                // The toggled flag is written to the debug_prefs file before the in-memory flag
                // changes; apply saves it without blocking.
                analyticsImpl.context.getSharedPreferences("debug_prefs", Context.MODE_PRIVATE)
                    .edit().putBoolean("analytics_debug_enabled", newValue).apply()
                analyticsImpl.debugEnabled = newValue
                fragment.dismiss()
                // The fragment is dismissed first, then the activity is recreated so it is rebuilt
                // after the flag changes.
                fragment.requireActivity().recreate()
            }
            else -> {
                fragment.dismiss()
            }
        }
    }

}
