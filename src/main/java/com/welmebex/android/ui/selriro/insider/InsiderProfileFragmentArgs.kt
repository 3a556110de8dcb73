/*
 * Carries the one required ExpertParcel argument between a Bundle and a typed object. toBundle
 * writes it under the "insider" key, and fromBundle reads it back from that key. fromBundle fails
 * when the key is absent or holds null. Both methods check ExpertParcel's class at runtime to
 * choose between the Parcelable and Serializable forms.
 */
package com.welmebex.android.ui.selriro.insider

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welmebex.android.models.ExpertParcel
import java.io.Serializable

data class InsiderProfileFragmentArgs(
    val insider: ExpertParcel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is always stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
            result.putParcelable("insider", this.insider as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
            result.putSerializable("insider", this.insider as Serializable)
        } else {
            throw UnsupportedOperationException(ExpertParcel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InsiderProfileFragmentArgs {
            // The bundle needs the app's class loader set before reading, so that it can recreate
            // the stored ExpertParcel.
            bundle.classLoader = InsiderProfileFragmentArgs::class.java.classLoader
            val __insider : ExpertParcel?
            if (bundle.containsKey("insider")) {
                if (Parcelable::class.java.isAssignableFrom(ExpertParcel::class.java) ||
                    Serializable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
                    // bundle.get returns the value in whichever form toBundle stored it, so one
                    // cast covers both the Parcelable and Serializable branches.
                    __insider = bundle.get("insider") as ExpertParcel?
                } else {
                    throw UnsupportedOperationException(ExpertParcel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, which
                // keeps the non-null insider property valid.
                if (__insider == null) {
                    throw IllegalArgumentException("Argument \"insider\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"insider\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return InsiderProfileFragmentArgs(__insider)
        }
    }
}
