/*
 * Describes the calendars navigation action with one argument, the tab to show, stored under
 * "targetTab". Equality and hash depend on targetTab alone.
 */
package app.binding2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.R
import com.welmebex.android.ui.calendar.CalendarList
import java.io.Serializable

class OpenCalendarsDirections(val targetTab: CalendarList
) : NavDirections {
    override val actionId: Int = R.id.openCalendars

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable wins if CalendarList implements both interfaces. If it implements
            // neither, no entry is written and the returned Bundle is empty. The test is on the
            // class, so every instance takes the same branch.
            if (Parcelable::class.java.isAssignableFrom(CalendarList::class.java)) {
                result.putParcelable("targetTab", this.targetTab as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CalendarList::class.java)) {
                result.putSerializable("targetTab", this.targetTab as Serializable)
            }
            return result
        }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenCalendarsDirections) return false

        if (targetTab != other.targetTab) return false

        return true
    }

    override fun hashCode(): Int {
        var result = targetTab.hashCode()
        return result
    }

    override fun toString(): String {
        return "OpenCalendars(targetTab=$targetTab)"
    }
}
