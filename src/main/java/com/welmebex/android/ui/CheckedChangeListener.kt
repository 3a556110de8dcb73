package com.welmebex.android.ui

import androidx.databinding.InverseBindingListener
import toggle.OnToggleListener

class CheckedChangeListener(
    private val listener: InverseBindingListener
) : OnToggleListener {

    /**
     * index and isChecked are ignored; any toggle only notifies data binding.
     */
    override fun onToggle(index: Int, isChecked: Boolean) {
        listener.onChange()
    }
}
