/*
 * Adds a headless HeadlessPlaidFragment for an action type, or refreshes an existing one. A new
 * fragment receives its action type, silent-update flag and optional portfolio id through its
 * arguments bundle.
 */
package com.welmebex.android.plaid

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.welmebex.android.plaid.HeadlessPlaidFragment.ActionType

object HeadlessPlaidLauncher {

    /**
     * Launches the [HeadlessPlaidFragment], or re-attaches its observer if it is already added
     */
    fun showHeadlessFragment(
        fragmentManager: FragmentManager,
        actionType: ActionType,
        id: Int? = null,
        silentUpdate: Boolean = false
    ) {

        // The tag includes the action type, so each lookup is per type.
        val fragTag = "headless_plaid_frag_$actionType"

        val fragExists = fragmentManager.findFragmentByTag(fragTag)

        if (fragExists == null) {

            val bundle = Bundle()
            bundle.putSerializable("action_type", actionType)
            bundle.putBoolean("silent_update", silentUpdate)
            if (id != null) {
                bundle.putInt("portfolio_id", id)
            }

            val frag = HeadlessPlaidFragment()
            frag.arguments = bundle

            fragmentManager.beginTransaction()
                .add(frag, fragTag)
                .commit()
        } else {
            // An existing fragment only gets its silent flag updated; its action type and
            // portfolio id stay as first launched.
            fragExists.arguments?.putBoolean("silent_update", silentUpdate)

            val frag = fragExists as HeadlessPlaidFragment
            val events = frag.viewModel.plaidEvents
            val lifecycleOwner = frag.viewLifecycleOwner
            val observer = frag.plaidEventObserver
            // Removing before observing lets the same observer be registered again against the
            // fragment's current view lifecycle owner.
            events.removeObserver(observer)
            events.observe(lifecycleOwner, observer)
        }

    }

}
