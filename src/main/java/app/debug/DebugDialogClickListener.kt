/*
 * Handles the analytics debug dialog's buttons by action code. Code 0 empties the recorded events,
 * republishes the snapshot and dismisses. Any other code only dismisses.
 */
package app.debug

import android.view.View
import eventlog.EventLogAnalytics

class DebugDialogClickListener(
    private val dialog: DebugAnalyticsDialogFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val tracker = dialog.analytics as EventLogAnalytics
                tracker.events.clear()
                // The snapshot is assigned after clear, so eventsState is refreshed from the
                // emptied list.
                tracker.eventsState.value = tracker.eventsSnapshot
                dialog.dismiss()
            }
            else -> dialog.dismiss()
        }
    }

}
