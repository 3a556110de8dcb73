/*
 * Holds the navigation arguments of the detailed portfolio editor and rebuilds them from a Bundle.
 * portfolioType is required and non-null, and originScreen falls back to 0.
 */
package portfolio

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welmebex.android.entities.PortfolioType
import java.io.Serializable

data class EditDetailedPortfolioFragmentArgs(
  val portfolioType: PortfolioType,
  /** The screen that opened the dialog (0 unless the caller names one). */
  val originScreen: Int = 0
  ) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditDetailedPortfolioFragmentArgs {
      // The class loader is set so the stored PortfolioType can be unmarshalled.
      bundle.classLoader = EditDetailedPortfolioFragmentArgs::class.java.classLoader
      val __portfolioType : PortfolioType?
      if (bundle.containsKey("portfolioType")) {
        // The check is made on the declared type, so for a given build it either always passes or
        // always throws.
        if (Parcelable::class.java.isAssignableFrom(PortfolioType::class.java) ||
            Serializable::class.java.isAssignableFrom(PortfolioType::class.java)) {
          __portfolioType = bundle.get("portfolioType") as PortfolioType?
        } else {
          throw UnsupportedOperationException(PortfolioType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, just like a missing key.
        if (__portfolioType == null) {
          throw IllegalArgumentException("Argument \"portfolioType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"portfolioType\" is missing and does not have an android:defaultValue")
      }
      // A bundle that holds only portfolioType yields originScreen 0.
      return EditDetailedPortfolioFragmentArgs(__portfolioType, bundle.getInt("originScreen", 0))
      }

      }
    }
