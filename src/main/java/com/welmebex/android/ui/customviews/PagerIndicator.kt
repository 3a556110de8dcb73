/*
 * Shows one radio button per page of a ViewPager or ViewPager2 and checks the button of the
 * current page. The pager is named by the pagerId attribute. On attach, the indicator looks that
 * id up among its parent's views and posts the setup to the pager. The posted setup adds the
 * buttons and registers a page-change listener that is handed this indicator. Touches are
 * swallowed, so the buttons only reflect the pager and cannot be tapped. In edit mode, three
 * placeholder buttons appear with the first one checked.
 */
package com.welmebex.android.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ui.callbacks.PagerIndicatorListener
import app.ui.callbacks.PagerIndicatorPageListener
import com.welmebex.android.R
import com.welmebex.android.ui.dpToPx

class PagerIndicator(context: Context, private val attributes: AttributeSet?) : RadioGroup(context, attributes) {

    /**
     * Stays DEFAULT_VALUE (0) when the attribute is absent, which makes onAttachedToWindow skip
     * setup.
     */
    var pagerId: Int = DEFAULT_VALUE

    /**
     * Set before the posted setup runs, so a detach and reattach cannot queue a second setup and
     * duplicate the buttons.
     */
    var hasSetupCompleted = false

    init {
        orientation = HORIZONTAL

        context.theme.obtainStyledAttributes(
            attributes,
            R.styleable.PagerIndicator,
            0, 0
        ).apply {
            // The finally block recycles the TypedArray even when reading the attribute throws.
            try {
                pagerId = getResourceId(R.styleable.PagerIndicator_pagerId, DEFAULT_VALUE)
            } finally {
                recycle()
            }
        }

        if (isInEditMode) {
            (1..3).forEach {
                val button = createButton()
                button.isChecked = it == 1
                addView(button)
            }
        }
    }

    /**
     * A 3dp margin on each side puts 6dp between neighbouring buttons.
     */
    fun createButton(): RadioButton {

        val button = RadioButton(context, null, 0, R.style.PagerButton)
        button.gravity = Gravity.CENTER

        val layoutParams = LayoutParams(button.context, null)
        layoutParams.rightMargin = dpToPx(3).toInt()
        layoutParams.leftMargin = layoutParams.rightMargin
        button.layoutParams = layoutParams

        return button
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true without calling super means no child button ever receives a touch.
        return true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Without a pager id, nothing is built and no listener is attached.
        if (pagerId == DEFAULT_VALUE) return

        if (!hasSetupCompleted) {
            // the pager is looked up among the parent's views by its id
            (parent as ViewGroup).findViewById<View>(pagerId)?.let { view ->
                hasSetupCompleted = true
                // The setup runs later from the pager's queue rather than during attach.
                view.post {
                    when (view) {
                        is ViewPager -> setViewPager(view)
                        is ViewPager2 -> setViewPager2(view)
                        else -> throw IllegalArgumentException()
                    }
                }
            }

        }
    }

    fun setViewPager(pager: ViewPager) {
        // Without an adapter, or with zero pages, no buttons are added.
        for (i in 0 until (pager.adapter?.count ?: 0)) {
            val button = createButton()

            val layoutParams = LayoutParams(context, null)
            layoutParams.rightMargin = dpToPx(3).toInt()
            layoutParams.leftMargin = layoutParams.rightMargin

            addView(button, layoutParams)
        }

        // Button index equals page index. getChildAt gives null for an index out of range, which
        // leaves every button unchecked.
        val child = getChildAt(pager.currentItem) as? RadioButton
        child?.isChecked = true

        pager.addOnPageChangeListener(PagerIndicatorListener(this))
    }

    fun setViewPager2(pager: ViewPager2) {

        // Only a FragmentStateAdapter is counted. With any other adapter no buttons are created,
        // but the callback is still registered below.
        val fragmentAdapter = pager.adapter as? FragmentStateAdapter
        fragmentAdapter?.let {
            for (i in 0 until fragmentAdapter.itemCount) {
                val button = createButton()

                val layoutParams = LayoutParams(context, null)
                layoutParams.rightMargin = dpToPx(3).toInt()
                layoutParams.leftMargin = layoutParams.rightMargin

                addView(button, layoutParams)
            }

            val child = getChildAt(pager.currentItem) as? RadioButton
            child?.isChecked = true
        }


        pager.registerOnPageChangeCallback(PagerIndicatorPageListener(this))
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }


}
