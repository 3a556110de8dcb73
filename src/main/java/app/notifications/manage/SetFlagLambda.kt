/*
 * Exposes a getter that builds a new lambda on each access, which copies its Boolean argument into
 * the view model's isLoading.
 */
package app.notifications.manage

import com.welmebex.android.ui.notifications.manage.ManageNotificationsViewModel

private val ManageNotificationsViewModel.SetFlagLambda: (Boolean) -> Unit
    get() = { flag ->
        if (flag) {
            isLoading.value = true
        } else {
            isLoading.value = false
        }
    }
