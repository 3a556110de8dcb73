package com.welmebex.android.ui

import android.content.res.TypedArray
import androidx.databinding.InverseBindingListener
import com.google.android.material.tabs.TabLayout
import com.welmebex.android.R

class TabSelectionListener(
    private val colors: TypedArray?,
    private val listener: InverseBindingListener?,
    private val tabLayout: TabLayout
) : TabLayout.OnTabSelectedListener {

    /**
     * Binding is notified first, when a listener is bound. Then, if colors is set, the indicator
     * uses its entry at the tab's position, falling back to R.color.primary.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        listener?.onChange()
        colors?.let {
            tabLayout.setSelectedTabIndicatorColor(
                it.getColor(
                    tab.position,
                    tabLayout.context.getColor(R.color.primary)
                )
            )
        }
    }



    override fun onTabUnselected(tab: TabLayout.Tab) {

    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }
}
