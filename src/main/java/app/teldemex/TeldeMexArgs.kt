/*
 * Holds the one navigation argument, an integer asset id, and rebuilds it from a Bundle.
 */
package app.teldemex

import android.os.Bundle
import androidx.navigation.NavArgs

data class TeldeMexArgs(
    @get:JvmName("getAssetId") val assetId: Int,
) : NavArgs {

    override fun toString(): String = "TeldeMexFragmentArgs(assetId=$assetId)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TeldeMexArgs {
            bundle.classLoader = TeldeMexArgs::class.java.classLoader
            return TeldeMexArgs(
                if (bundle.containsKey("assetId")) {
                    bundle.getInt("assetId")
                } else {
                    throw IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue")
                },
            )
        }
    }
}
