/*
 * Carries the single required idea argument for the idea subscription screen. toBundle writes it
 * under the key "idea", and fromBundle reads it back and validates it. The serialization method is
 * chosen by checking IdeaModel's class at runtime.
 */
package com.welmebex.android.ui.billing

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.welmebex.android.models.IdeaModel

import java.io.Serializable

data class IdeaSubscriptionFragmentArgs(
  val idea: IdeaModel
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(IdeaModel::class.java)) {
      result.putParcelable("idea", this.idea as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(IdeaModel::class.java)) {
      result.putSerializable("idea", this.idea as Serializable)
    } else {
      throw UnsupportedOperationException(IdeaModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): IdeaSubscriptionFragmentArgs {
      // Lets the bundle find the app's classes when it unmarshals the stored object.
      bundle.classLoader = IdeaSubscriptionFragmentArgs::class.java.classLoader
      val __idea : IdeaModel?
      if (bundle.containsKey("idea")) {
        if (Parcelable::class.java.isAssignableFrom(IdeaModel::class.java) ||
            Serializable::class.java.isAssignableFrom(IdeaModel::class.java)) {
          __idea = bundle.get("idea") as IdeaModel?
        } else {
          throw UnsupportedOperationException(IdeaModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, just like a missing key.
        if (__idea == null) {
          throw IllegalArgumentException("Argument \"idea\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default, so fromBundle fails rather than building args without an idea.
        throw IllegalArgumentException("Required argument \"idea\" is missing and does not have an android:defaultValue")
      }
      return IdeaSubscriptionFragmentArgs(__idea)
    }
  }
}
