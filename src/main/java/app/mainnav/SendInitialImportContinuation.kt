/*
 * Sends an INITIAL_IMPORT action to the view model's plaidEvents, so it must run inside a
 * coroutine.
 */
package app.mainnav

import com.welmebex.android.plaid.HeadlessPlaidFragment
import com.welmebex.android.ui.main.MainNavViewModel

suspend fun sendInitialImport(model: MainNavViewModel) {
    model.plaidEvents.send(HeadlessPlaidFragment.ActionType.INITIAL_IMPORT)
}
