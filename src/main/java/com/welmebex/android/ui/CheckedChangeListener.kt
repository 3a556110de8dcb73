package com.welmebex.android.ui

import androidx.databinding.InverseBindingListener
import com.google.android.material.button.MaterialButtonToggleGroup

class CheckedChangeListener(
    private val listener: InverseBindingListener
) : MaterialButtonToggleGroup.OnButtonCheckedListener {

    /**
     * The button and its state are ignored; any toggle only notifies data binding.
     */
    override fun onButtonChecked(group: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean) {
        listener.onChange()
    }
}
