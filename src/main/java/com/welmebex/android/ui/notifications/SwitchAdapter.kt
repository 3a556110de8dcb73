/*
 * A single-row list that shows the notifications switch and forwards touches on it to a handler
 * the caller supplies. Each row created gets the same LiveData, and the binding carries all state.
 */
package com.welmebex.android.ui.notifications

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.databinding.NotificationsSwitchBinding
import com.welmebex.android.ui.inflater

class SwitchAdapter(
    private val notificationsEnabledData: MutableLiveData<Boolean>,
    private val onTouchAction: (View, MotionEvent) -> Boolean,

    ) : RecyclerView.Adapter<SwitchAdapter.SwitchViewHolder>() {

    class SwitchViewHolder(val binder: NotificationsSwitchBinding) :
        RecyclerView.ViewHolder(binder.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwitchViewHolder {
        val binding: NotificationsSwitchBinding =
            NotificationsSwitchBinding.inflate(parent.inflater(), parent, false)

        /**
         * The layout reads the switch state from the very LiveData the caller holds.
         */
        binding.areNotificationsEnabled = notificationsEnabledData

        binding.switchNotificationActivation.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                // The handler's result is the listener's result, so returning true consumes the
                // touch and the switch does not handle it itself.
                return onTouchAction.invoke(binding.switchNotificationActivation, event)
            }
        })

        return SwitchViewHolder(binding)
    }

    /**
     * There is always exactly one row, so onBindViewHolder has no per-position work.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: SwitchViewHolder, position: Int) {

    }
}
