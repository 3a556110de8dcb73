/*
 * Debug dialog that lists the logged analytics events. When the view is created, it copies the
 * tracker's recorded events into an AnalyticsAdapter. It also wires a clear button and a close
 * icon to DebugDialogClickListener. The injected tracker must be an EventLogAnalytics, because it
 * is cast unchecked.
 */
package app.debug

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.welmebex.android.R
import app.databinding.DebugAnalyticsFragmentBinding
import com.welmebex.android.ui.FragmentViewBindingProperty
import eventlog.EventLogAnalytics
import javax.inject.Inject
import analytics.AnalyticsTracker

class DebugAnalyticsDialogFragment : DebugAnalyticsDialogBase() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    private val binder: DebugAnalyticsFragmentBinding? by FragmentViewBindingProperty(DebugAnalyticsBindingFactory)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.DebugDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = AnalyticsAdapter().also {
            // toList takes a copy, so events logged while the dialog is open do not appear until
            // it is reopened.
            it.items = (analytics as EventLogAnalytics).events.toList()
            it.notifyDataSetChanged()
        }

        binder!!.rvEvents.adapter = adapter

        // Action code 0 clears the log and closes the dialog, while 1 only closes it.
        binder!!.btnClear.setOnClickListener(DebugDialogClickListener(this, 0))
        binder!!.ivClose.setOnClickListener(DebugDialogClickListener(this, 1))
    }
}
