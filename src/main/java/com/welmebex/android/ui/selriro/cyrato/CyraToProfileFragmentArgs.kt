/*
 * Carries the single required ExpertParcel argument for the profile screen between a Bundle and a
 * typed object. toBundle stores it under the key "cyraTo", and fromBundle reads that same key
 * back, so both sides must agree on the key string.
 */
package com.welmebex.android.ui.selriro.cyrato

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welmebex.android.models.ExpertParcel
import java.io.Serializable

data class CyraToProfileFragmentArgs(
    val cyraTo: ExpertParcel
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the value, so the branch taken is fixed
        // for ExpertParcel, and Parcelable wins if the class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
            result.putParcelable("cyraTo", this.cyraTo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
            result.putSerializable("cyraTo", this.cyraTo as Serializable)
        } else {
            // Reached only when ExpertParcel implements neither interface; no Bundle is returned
            // in that case.
            throw UnsupportedOperationException(ExpertParcel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CyraToProfileFragmentArgs {
            // The Bundle needs this class loader to rebuild ExpertParcel when get is called;
            // without it, unparceling may not find the class.
            bundle.classLoader = CyraToProfileFragmentArgs::class.java.classLoader
            val __cyraTo : ExpertParcel?
            if (bundle.containsKey("cyraTo")) {
                if (Parcelable::class.java.isAssignableFrom(ExpertParcel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
                    // The nullable cast lets a stored null through here, so the null check below
                    // can reject it.
                    __cyraTo = bundle.get("cyraTo") as ExpertParcel?
                } else {
                    throw UnsupportedOperationException(ExpertParcel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected the same as a missing key,
                // because cyraTo has no default value.
                if (__cyraTo == null) {
                    throw IllegalArgumentException("Argument \"cyraTo\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key has no fallback, so a caller must build the Bundle with toBundle
                // or put the key under the exact same name.
                throw IllegalArgumentException("Required argument \"cyraTo\" is missing and does not have an android:defaultValue")
            }
            return CyraToProfileFragmentArgs(__cyraTo)
        }
    }
}
