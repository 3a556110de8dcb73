/*
 * Navigation arguments for the auth screen, read from a Bundle.
 */
package app.auth

import android.os.Bundle
import androidx.navigation.NavArgs

data class AuthFragmentArgs(
    val startFromSignup: Boolean,
    val isFromNavigation: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthFragmentArgs {
            // The class loader is set before anything is read from the Bundle.
            bundle.setClassLoader(AuthFragmentArgs::class.java.classLoader)
            // A missing key defaults to true, so an empty Bundle gives startFromSignup = true and
            // isFromNavigation = true.
            return AuthFragmentArgs(
                startFromSignup = if (bundle.containsKey("startFromSignup")) bundle.getBoolean("startFromSignup") else true,
                isFromNavigation = if (bundle.containsKey("isFromNavigation")) bundle.getBoolean("isFromNavigation") else true
            )
        }
    }
}
