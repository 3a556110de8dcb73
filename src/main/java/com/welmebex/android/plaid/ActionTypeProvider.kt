/*
 * Supplies the fragment's action type from the "action_type" argument that HeadlessPlaidLauncher
 * puts in its bundle.
 */
package com.welmebex.android.plaid

import com.welmebex.android.plaid.HeadlessPlaidFragment.ActionType

class ActionTypeProvider(
    private val fragment: HeadlessPlaidFragment
): Function0<ActionType>{

    override fun invoke() = fragment.requireArguments().getSerializable("action_type") as ActionType
}
