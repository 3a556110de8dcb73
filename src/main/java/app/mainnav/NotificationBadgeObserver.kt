package app.mainnav

import android.util.Log
import android.view.View
import databinding.NotificationBellBinding

/**
 * Kind 0 handles the bell-animation flag. Any other kind handles the unread count.
 */
internal class NotificationBadgeObserver(
  private val kind: Int,
  private val binding: NotificationBellBinding?,
  private val fragment: NotificationsFragment2
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (this.kind) {
      0 -> {
        val animate = value as Boolean
        if (animate) {
          this.binding?.bellAnimation?.b()
          // Resets the flag after starting the animation, so each request animates the bell once.
          fragment.notificationsViewModel.value.animateBell.value = false
        }
      }
      else -> {
        val unread = value as Int?
        Log.d("NotifUpdateBaseFrag", "setupNotificationBadge: unread = $unread")
        if (unread == null || unread != 0) {
          this.binding?.badgeCount?.visibility = View.VISIBLE
          // Counts above nine collapse to fit the badge. For example, 12 shows "9+" and 3 shows
          // "3".
          val count = if (unread!! < 10) unread.toString() else "9+"
          this.binding?.badgeCount?.text = count
        } else {
          // A count of zero hides the badge.
          this.binding?.badgeCount?.visibility = View.GONE
        }
        val observer = NotificationBadgeObserver(0, binding, fragment)
        fragment.notificationsViewModel.value.animateBellLiveData.observe(
          fragment.viewLifecycleOwner
        ) { observer(it) }
      }
    }
  }
}
