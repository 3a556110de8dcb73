/*
 * Holds the single required navigation argument imageUrl and rebuilds it from a Bundle. fromBundle
 * throws IllegalArgumentException when the key is missing or maps to null, so a built instance
 * always has a non-null URL.
 */
package app.news2

import android.os.Bundle
import androidx.navigation.NavArgs

public data class LargeImageFragmentArgs(
  public val imageUrl: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LargeImageFragmentArgs {
      bundle.setClassLoader(LargeImageFragmentArgs::class.java.getClassLoader())
      val __imageUrl : String?
      if (bundle.containsKey("imageUrl")) {
        __imageUrl = bundle.getString("imageUrl")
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
