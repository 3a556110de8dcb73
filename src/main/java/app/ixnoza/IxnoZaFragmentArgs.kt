/*
 * Carries the required ticker argument into IxnoZaFragment as NavArgs, and rebuilds it from the
 * fragment's argument Bundle.
 */
package app.ixnoza

import android.os.Bundle
import androidx.navigation.NavArgs

data class IxnoZaFragmentArgs(
  val ticker: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): IxnoZaFragmentArgs {
      // The class loader is set before reading, so the bundle unparcels its contents with this
      // app's classes.
      bundle.setClassLoader(IxnoZaFragmentArgs::class.java.classLoader)
      val __ticker : String?
      if (bundle.containsKey("ticker")) {
        __ticker = bundle.getString("ticker")
        if (__ticker == null) {
          throw IllegalArgumentException("Argument \"ticker\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ticker\" is missing and does not have an android:defaultValue")
      }
      return IxnoZaFragmentArgs(__ticker)
    }
  }
}
