/*
 * Moves the single required ExpertParcel argument for the FennoFen profile screen into and out of
 * a Bundle under the key "expertData". toBundle stores it as a Parcelable when ExpertParcel
 * implements Parcelable, otherwise as a Serializable. fromBundle reads the same key back and
 * rebuilds the args, so both methods must keep using the same key string.
 */
package com.welmebex.android.ui.selriro.fennofen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welmebex.android.models.ExpertParcel
import java.io.Serializable

data class FennoFenProfileFragmentArgs(
        val expertData: ExpertParcel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not the value, so every call takes the same branch, and
        // Parcelable is chosen if ExpertParcel implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
            result.putParcelable("expertData", this.expertData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
            result.putSerializable("expertData", this.expertData as Serializable)
        } else {
            throw UnsupportedOperationException(ExpertParcel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FennoFenProfileFragmentArgs {
            // Setting the app's class loader before reading lets the Bundle find the ExpertParcel
            // class when it unparcels the value.
            bundle.classLoader = FennoFenProfileFragmentArgs::class.java.classLoader
            val __expertData : ExpertParcel?
            if (bundle.containsKey("expertData")) {
                if (Parcelable::class.java.isAssignableFrom(ExpertParcel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
                    __expertData = bundle.get("expertData") as ExpertParcel?
                } else {
                    throw UnsupportedOperationException(ExpertParcel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key,
                // because expertData is non-null.
                if(__expertData == null) {
                    throw IllegalArgumentException("Argument \"expertData\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"expertData\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return FennoFenProfileFragmentArgs(__expertData)
        }
    }
}
