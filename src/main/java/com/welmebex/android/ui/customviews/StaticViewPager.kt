/*
 * Turns the pager's child views declared in XML into its pages. Once inflated, it keeps every
 * child loaded and installs an adapter built from the pager itself. onMeasure sizes the pager to
 * the tallest child unless the parent fixes the height, and fetchPageTitle maps a position to a
 * title, returning an empty string by default.
 */
package com.welmebex.android.ui.customviews

import android.content.Context
import android.util.AttributeSet

import androidx.core.view.children
import androidx.viewpager.widget.ViewPager

import app.ui.callbacks.StaticViewPagerAdapter

class StaticViewPager(context: Context, attrs: AttributeSet?) :
    ViewPager(context, attrs) {

    var fetchPageTitle: (Int) -> String = { "" }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // One less than the child count keeps every page alive off-screen, e.g. 3 children give a
        // limit of 2.
        offscreenPageLimit = childCount - 1

        adapter = StaticViewPagerAdapter(this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var newHeight = 0
        for (child in children) {
            child.measure(widthMeasureSpec, heightMeasureSpec)
            if (child.measuredHeight > newHeight) newHeight = child.measuredHeight
        }

        val hSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val hSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        var newHeightSpec: Int
        // An exact height wins; otherwise the tallest child is used, capped by the AT_MOST bound.
        newHeightSpec = when (hSpecMode) {
            MeasureSpec.EXACTLY -> hSpecSize
            MeasureSpec.UNSPECIFIED -> newHeight
            MeasureSpec.AT_MOST -> Math.min(newHeight, hSpecSize)
            else -> newHeight
        }

        setMeasuredDimension(widthMeasureSpec, newHeightSpec)
    }
}
