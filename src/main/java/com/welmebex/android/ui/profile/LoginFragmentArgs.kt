/*
 * Carries the optional successDestination argument into and out of a Bundle for the login screen.
 * toBundle and fromBundle round-trip through the same "successDestination" key, and fromBundle
 * turns a missing key into a null destination.
 */
package com.welmebex.android.ui.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welmebex.android.models.AuthSuccessDestination
import java.io.Serializable

data class LoginFragmentArgs(
    val successDestination: AuthSuccessDestination? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as a
        // Parcelable. If it implements neither, nothing is written, and fromBundle later sees no
        // key and returns null.
        if (Parcelable::class.java.isAssignableFrom(AuthSuccessDestination::class.java)) {
            result.putParcelable("successDestination", this.successDestination as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AuthSuccessDestination::class.java)) {
            result.putSerializable("successDestination", this.successDestination as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            // Set before reading so the Bundle can rebuild app classes when it unparcels the
            // stored value.
            bundle.classLoader = LoginFragmentArgs::class.java.classLoader
            val __successDestination : AuthSuccessDestination?
            if (bundle.containsKey("successDestination")) {
                if (Parcelable::class.java.isAssignableFrom(AuthSuccessDestination::class.java) ||
                        Serializable::class.java.isAssignableFrom(AuthSuccessDestination::class.java)) {
                    // A key stored with a null value passes containsKey, and get returns null
                    // here, so a null destination survives the round trip.
                    __successDestination = bundle.get("successDestination") as AuthSuccessDestination?
                } else {
                    throw UnsupportedOperationException(AuthSuccessDestination::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __successDestination = null
            }
            return LoginFragmentArgs(__successDestination)
        }
    }
}
