/*
 * Hands each change in a RadioGroup's selection to a data binding inverse listener, logging it
 * first.
 */
package com.welmebex.android.ui

import android.util.Log
import android.widget.RadioGroup
import androidx.databinding.InverseBindingListener

class RadioGroupCheckedListener(
    val group: RadioGroup,
    private val listener: InverseBindingListener
) : RadioGroup.OnCheckedChangeListener {


    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // An id of -1 means nothing is checked and is logged as is. Other ids are turned into
        // resource names through the stored group.
        Log.d(
            "RadioGroup binding",
            "notify selection changed. id = ${if (checkedId == -1) checkedId else this.group.context.resources.getResourceEntryName(checkedId)}"
        )
        listener.onChange()
    }
}
