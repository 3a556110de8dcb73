/*
 * A click becomes one of two things, chosen by the action code. With 0 the target must be a View,
 * and the click is passed on to it as a long click. Any other code requires an
 * InverseBindingListener, which is notified of a change.
 */
package com.welmebex.android.ui

import android.util.Log
import android.view.View
import androidx.databinding.InverseBindingListener

class ViewClickListener(
    val target: Any,
    private val action: Int
) : View.OnClickListener {


    override fun onClick(view: View) {

        when (action) {
            0 -> {

                target as View
                target.performLongClick()
            }
            else -> {
                target as InverseBindingListener
                Log.d("filterSelections", "onAttrChanged: ")
                target.onChange()
            }

        }
    }
}
