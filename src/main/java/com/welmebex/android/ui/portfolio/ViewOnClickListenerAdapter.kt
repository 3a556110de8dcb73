/*
 * Lets a plain (View) -> Unit function serve as a View.OnClickListener.
 */
package com.welmebex.android.ui.portfolio

import android.view.View

internal class ViewOnClickListenerAdapter(private val function: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) = function.invoke(v)
}
