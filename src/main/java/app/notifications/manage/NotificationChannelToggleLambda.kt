/*
 * Adapts a switch's (Boolean) listener to a channel callback; each call passes only the stored
 * channel to callback.
 */
package app.notifications.manage

import com.welmebex.android.models.NotificationChannelModel

class NotificationChannelToggleLambda(
    private val callback: (NotificationChannelModel) -> Unit,
    private val channel: NotificationChannelModel,
    private val mode: Int,
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        when (mode) {
            0 -> callback(channel)
            else -> callback(channel)
        }
    }
}
