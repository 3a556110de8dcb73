/*
 * Settings callback whose behaviour is chosen by kind. Kind 0 navigates up, and any other kind
 * asks the user to authenticate. On Android R and later it builds and shows a biometric prompt
 * titled with the biometry prompt string, and results go to StockDetailFragmentCompanion. On
 * earlier versions it launches the fragment's resultLauncher, which is paired with the
 * device-credential contract, but only when the device is secure.
 */
package app.settings

import android.app.KeyguardManager
import android.os.Build
import android.os.CancellationSignal
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.biometrics.BiometricPromptCalls
import com.google.firebase.crashlytics.internal.common.y_2
import com.welmebex.android.R
import com.welmebex.android.ui.settings.SettingsFragment

class SettingsFragmentAction(private val fragment: SettingsFragment, private val kind: Int): () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> fragment.findNavController().navigateUp()
            else -> {
                with (SettingsFragment) {
                    when {
                        // This branch is tested first, so on R and later the keyguard branch below
                        // is never reached.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                            BiometricPromptCalls.prepare()
                            BiometricPromptCalls.authenticate(
                                BiometricPromptCalls.build(
                                    y_2.d(
                                        BiometricPromptCalls.setTitle(
                                            BiometricPromptCalls.newBuilder(fragment.requireContext()),
                                            fragment.requireContext()
                                                .getString(R.string.biometry_prompt_title)
                                        )
                                    )
                                ),
                                CancellationSignal(),
                                ContextCompat.getMainExecutor(fragment.requireContext()), // run in UI thread
                                StockDetailFragmentCompanion(fragment)
                            )
                        }


                        // On earlier versions with no secure lock, no branch matches and the
                        // action does nothing.
                        @Suppress("DEPRECATION")
                        fragment.requireContext().getSystemService(KeyguardManager::class.java).isDeviceSecure ->
                            fragment.resultLauncher.launch(Any())
                    }
                }
            }
        }

    }

}
