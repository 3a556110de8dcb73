package com.welmebex.android.ui

import android.content.res.TypedArray
import androidx.databinding.InverseBindingListener
import com.google.android.material.tabs.TabLayout
import com.welmebex.android.R

class TabSelectionListener(
    private val colors: TypedArray?,
    private val listener: InverseBindingListener,
    private val tabLayout: TabLayout
) : z5.d {

    /**
     * Binding is notified first. Then, if colors is set, the indicator uses its entry at tab.d,
     * falling back to R.color.primary.
     */
    override fun a(tab: z5.h_2) {
        listener.onChange()
        colors?.let {
            tabLayout.setSelectedTabIndicatorColor(
                it.getColor(
                    tab.d,
                    tabLayout.context.getColor(R.color.primary)
                )
            )
        }
    }



    override fun b(tab: z5.h_2) {

    }

    override fun c(tab: z5.h_2) {

    }
}
