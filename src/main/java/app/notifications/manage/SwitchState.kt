package app.notifications.manage

import androidx.compose.runtime.State

/**
 * Whether a switch bound to [state] shows as on (LazyItemContent's kind 1 push switch). The other
 * copy of this function sits in ManageNotificationsComposables.kt, which stays out of the build.
 */
fun isChecked(state: State<Boolean>): Boolean {
    return state.value
}
