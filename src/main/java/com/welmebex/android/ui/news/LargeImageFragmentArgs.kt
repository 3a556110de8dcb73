/*
 * Carries the one required string, imageUrl, to the large-image screen. toBundle writes it into a
 * Bundle under the key imageUrl, and fromBundle reads it back and throws IllegalArgumentException
 * when the key is missing.
 */
package com.welmebex.android.ui.news

import android.os.Bundle
import androidx.navigation.NavArgs

data class LargeImageFragmentArgs(
  val imageUrl: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("imageUrl", this.imageUrl)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LargeImageFragmentArgs {
      bundle.setClassLoader(LargeImageFragmentArgs::class.java.classLoader)
      val __imageUrl : String?
      if (bundle.containsKey("imageUrl")) {
        __imageUrl = bundle.getString("imageUrl")
        // A key that is present but holds null is also rejected, because the imageUrl property
        // does not allow null.
        if (__imageUrl == null) {
          throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
      }
      return LargeImageFragmentArgs(__imageUrl)
    }
  }
}
