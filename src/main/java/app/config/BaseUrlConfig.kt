/*
 * Reads baseUrl from remote config when the object is initialised, and substitutes a fixed
 * fallback when it fails the web URL pattern.
 */
package app.config

import android.util.Patterns
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object BaseUrlConfig {

    val baseUrl: String = FirebaseRemoteConfig.getInstance().getString("baseUrl")

    val validBaseUrl: String =
        if (Patterns.WEB_URL.matcher(baseUrl).matches())
            baseUrl
        else
            "https://mobile.service.example/"


}
