/*
 * Builds navigation arguments for the calendar screen from a Bundle, taking targetTab when present
 * and ECONOMIC when the key is absent. A key holding null throws IllegalArgumentException, and a
 * CalendarList type that is neither Parcelable nor Serializable throws
 * UnsupportedOperationException.
 */
package app.calendar

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welmebex.android.ui.calendar.CalendarList
import java.io.Serializable

data class CalendarFragmentArgs(val targetTab: CalendarList) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CalendarFragmentArgs {
            // Sets the class loader so stored Parcelable or Serializable values resolve with this
            // app's classes.
            bundle.setClassLoader(CalendarFragmentArgs::class.java.classLoader)

            val targetTab: CalendarList
            if (bundle.containsKey("targetTab")) {
                if (Parcelable::class.java.isAssignableFrom(CalendarList::class.java) ||
                    Serializable::class.java.isAssignableFrom(CalendarList::class.java)) {
                    // The key being present is not enough; an explicit null value is rejected.
                    targetTab = (bundle.get("targetTab") as CalendarList?)
                        ?: throw IllegalArgumentException("Argument \"targetTab\" is marked as non-null but was passed a null value.")
                }
                else throw UnsupportedOperationException(
                    CalendarList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            else targetTab = CalendarList.ECONOMIC
            return CalendarFragmentArgs(targetTab)
        }
    }
}
