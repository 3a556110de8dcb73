/*
 * Runs one of two tasks chosen by kind. Kind 0 clears a FragmentViewBindingDelegate's cached
 * binding; any other kind selects a TabHolder. target must match the kind, or the cast throws.
 */
package com.welmebex.android.ui

import android.util.Log
import tabs.TabHolder

class ViewCleanupRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                (target as FragmentViewBindingDelegate).let {
                    Log.d(it.tag, "onDestroy: nullify viewBinding for frag ${it.fragmentName}")
                    it.binding = null
                }
            }
            else -> {
                (target as TabHolder).select()
            }
        }
    }
}
