/*
 * Handles a click in a channel's number-picker dialog. When the picked value differs from the
 * channel's current trigger value and notifications are allowed, it starts updateChannelCoroutine
 * in the manage view model's scope with that value.
 */
package app.notifications.manage

import android.content.DialogInterface
import android.widget.NumberPicker
import androidx.lifecycle.viewModelScope
import com.welmebex.android.models.NotificationChannelModel
import com.welmebex.android.ui.notifications.manage.ManageNotificationsFragment
import kotlinx.coroutines.launch

class ChannelPickerClickListener(private val picker: NumberPicker, private val channelModel: NotificationChannelModel, private val fragment: ManageNotificationsFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (picker.value != channelModel.triggerValue.value) {

            val viewModel = fragment.manageViewModel
            val notificationsEnabled = fragment.notificationsViewModel.allowNotificationsState.value
            val value = picker.value

            // With notifications disallowed, the click is ignored and nothing is saved.
            if (notificationsEnabled) {
                viewModel.viewModelScope.launch {
                    updateChannelCoroutine(channelModel, viewModel, value)
                }
            }
        }
    }
}
