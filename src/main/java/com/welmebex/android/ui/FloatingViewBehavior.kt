/*
 * Keeps a bottom view clear of a Snackbar or PopupView by shrinking the view's height rather than
 * moving it. The last accepted offset is stored, so each new offset is compared with it.
 */
package com.welmebex.android.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import kotlin.math.abs
import kotlin.math.min
import popup.PopupView

/**
 * A CoordinatorLayout behavior meant to sit at the bottom of the screen and be dodged if there is a Snackbar popup
 */
class FloatingViewBehavior(context: Context? = null, attrs: AttributeSet? = null) :
    CoordinatorLayout.Behavior<View>(context, attrs) {

    private val TAG = FloatingViewBehavior::class.simpleName

    private var lastTranslation = 0.0f

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is Snackbar.SnackbarLayout || dependency is PopupView
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        val height = parent.height
        // Offset of the dependency's top edge: height 150 at translationY 0 gives -150, and a 16
        // bottom margin makes newTranslationY -166. min caps the result at 0, so the view is never
        // made taller.
        val snackbarY = dependency.translationY - dependency.height
        val dependencyLayoutParams = dependency.layoutParams as? ViewGroup.MarginLayoutParams
        val newTranslationY = min(0.0f, snackbarY - (dependencyLayoutParams?.bottomMargin ?: 0))

        // Offsets 100 or more away from the last accepted one are ignored and report no change.
        if (abs(newTranslationY - lastTranslation) < 100.0f) {
            child.layoutParams.height = height - abs(newTranslationY).toInt() // let the view end above the dependency

            lastTranslation = newTranslationY
            return true
        } else {
            return false
        }
    }
}
