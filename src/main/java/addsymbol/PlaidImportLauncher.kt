/*
 * Suspends on the view model's initiation process. Only on success does it show the headless Plaid
 * fragment for an initial import through the parent fragment manager.
 */
package addsymbol

import com.welmebex.android.plaid.HeadlessPlaidFragment
import com.welmebex.android.ui.onboarding.addsymbol.AddSymbolFragment

class PlaidImportLauncher(
    private val fragment: AddSymbolFragment
) {
    suspend operator fun invoke() {
        val success = fragment.viewModel.runInitiationProcess()
        if (success) {
            HeadlessPlaidFragment.showHeadlessFragment(
                fragment.parentFragmentManager,
                HeadlessPlaidFragment.ActionType.INITIAL_IMPORT
            )
        }
    }
}
