/*
 * Bundles a source View, a horizontal scroll offset and a group id in one data class.
 */
package com.welmebex.android

import android.view.View

data class StickyScrollEvent(
    val dispatchingView: View,
    val scrollX: Int,
    val groupId: Int
)
