package app.notifications.manage

import androidx.navigation.fragment.findNavController
import com.welmebex.android.ui.notifications.manage.ManageNotificationsFragment
import com.welmebex.android.ui.notifications.navigateToNativeNotificationSettings

/**
 * type selects the action: 0 navigates up, 1 returns the activity, 2 enables push (in the system's
 * notification settings of the app), any other value shows the rating filter dialog.
 */
internal class ManageFragmentAction(private val fragment: ManageNotificationsFragment, private val type: Int) : () -> Any {

    override fun invoke(): Any {
        when(type) {
            NAVIGATE_UP -> fragment.findNavController().navigateUp()
            ACTIVITY -> return fragment.requireActivity()
            PUSH -> {
                fragment.navigateToNativeNotificationSettings()
            }
            else -> RatingFilterDialogFragment().show(
                fragment.childFragmentManager,
                null
            )
        }
        // Only the ACTIVITY branch returns a real value.
        return Unit
    }
    companion object {
        private const val NAVIGATE_UP = 0
        private const val ACTIVITY = 1
        private const val PUSH = 2
    }
}
