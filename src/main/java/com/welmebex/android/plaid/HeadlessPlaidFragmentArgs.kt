/*
 * Holds the navigation arguments for HeadlessPlaidFragment: a required actionType, a portfolioId
 * defaulting to -1 and a silentUpdate defaulting to false. toBundle and fromBundle use the same
 * keys and defaults, so a round trip yields an equal object.
 */
package com.welmebex.android.plaid

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class HeadlessPlaidFragmentArgs(
  val actionType: HeadlessPlaidFragment.ActionType,
  val portfolioId: Int = -1,
  val silentUpdate: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first; a Java or Kotlin enum takes the Serializable branch because Enum
    // implements Serializable.
    if (Parcelable::class.java.isAssignableFrom(HeadlessPlaidFragment.ActionType::class.java)) {
      result.putParcelable("actionType", this.actionType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HeadlessPlaidFragment.ActionType::class.java)) {
      result.putSerializable("actionType", this.actionType as Serializable)
    } else {
      throw UnsupportedOperationException(HeadlessPlaidFragment.ActionType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("portfolioId", this.portfolioId)
    result.putBoolean("silentUpdate", this.silentUpdate)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HeadlessPlaidFragmentArgs {
      // Uses this class's loader so app types stored in the bundle can be restored.
      bundle.classLoader = HeadlessPlaidFragmentArgs::class.java.classLoader
      val __actionType : HeadlessPlaidFragment.ActionType?
      if (bundle.containsKey("actionType")) {
        if (Parcelable::class.java.isAssignableFrom(HeadlessPlaidFragment.ActionType::class.java) ||
            Serializable::class.java.isAssignableFrom(HeadlessPlaidFragment.ActionType::class.java)) {
          // The cast allows null, which is rejected just below.
          __actionType = bundle.get("actionType") as HeadlessPlaidFragment.ActionType?
        } else {
          throw UnsupportedOperationException(HeadlessPlaidFragment.ActionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__actionType == null) {
          throw IllegalArgumentException("Argument \"actionType\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing actionType is an error because it has no default.
        throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
      }
      val __portfolioId : Int
      if (bundle.containsKey("portfolioId")) {
        __portfolioId = bundle.getInt("portfolioId")
      } else {
        // An absent key falls back to the same default as the constructor.
        __portfolioId = -1
      }
      val __silentUpdate : Boolean
      if (bundle.containsKey("silentUpdate")) {
        __silentUpdate = bundle.getBoolean("silentUpdate")
      } else {
        __silentUpdate = false
      }
      return HeadlessPlaidFragmentArgs(__actionType, __portfolioId, __silentUpdate)
    }
  }
}
