/*
 * Error handler that posts to the UI thread and, only while the fragment is resumed, shows the
 * message in a toast and stops the pull-to-refresh spinner; with no attached activity it does
 * nothing.
 */
package com.welmebex.android.ui.portfolio

import android.widget.Toast
import androidx.lifecycle.Lifecycle
import com.haroldadmin.cnradapter.NetworkResponse

internal class ErrorCallback(private val frag: PortfolioFrag) : (String, Int?, Class<out NetworkResponse<*, *>>) -> Unit {

    override fun invoke(msg: String, integer: Int?, responseType: Class<out NetworkResponse<*, *>>) {
        frag.activity?.runOnUiThread {
            if (frag.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                Toast.makeText(frag.requireContext(), "Error: $msg", Toast.LENGTH_SHORT).show()
                frag.viewBinder?.swipeToRefresh?.isRefreshing = false
            }
        }
    }
}
