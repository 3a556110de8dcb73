/*
 * Describes the navigation action from the main navigation screen to the calendar screen, carrying
 * the calendar tab that should open.
 */
package app.mainnav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.R
import com.welmebex.android.ui.calendar.CalendarList
import java.io.Serializable

public class CalendarDirections(
  public val targetTab: CalendarList,
) : NavDirections {
  public override val actionId: Int = R.id.action_mainNavFragment_to_calendarFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is checked first, so a CalendarList that implements both interfaces is stored
      // as Parcelable. If it implements neither, the Bundle is returned with no targetTab entry.
      if (Parcelable::class.java.isAssignableFrom(CalendarList::class.java)) {
        result.putParcelable("targetTab", this.targetTab as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CalendarList::class.java)) {
        result.putSerializable("targetTab", this.targetTab as Serializable)
      }
      return result
    }

  /**
   * Two directions are equal when their target tabs are equal, which matches hashCode built from
   * the same field.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CalendarDirections) return false
    if (this.targetTab != other.targetTab) return false
    return true
  }

  public override fun hashCode(): Int = targetTab.hashCode()

  public override fun toString(): String = "ActionMainNavFragmentToCalendarFragment(targetTab=$targetTab)"
}
