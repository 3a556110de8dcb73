/*
 * Handles clicks on an onboarding screen, with one listener instance per action chosen by the
 * integer option. Options 1 to 3 first log a button click event at location ONBOARFING_2. Then
 * options 1 and 2 call navigateToAddSymbolFragment, option 3 starts the Plaid import, option 0
 * pops the back stack, and any other value clears the symbol input.
 */
package addsymbol

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.ui.onboarding.addsymbol.AddSymbolFragment
import kotlinx.coroutines.launch
import analytics.AnalyticsEvent

class AddSymbolClickListener(
    private val fragment: AddSymbolFragment,
    private val option: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Options 1 and 2 differ only in the logged element (SKIP versus CREATE_WATCHLIST). Both
        // then make the same navigation call.
        when(option) {
            0 -> {
                fragment.findNavController().popBackStack()
            }
            1 -> {
                fragment.analytics.logEvent(AnalyticsEvent.builder().apply {
                    setEvent(GaEventEnum.BUTTON)
                    setLocation(GaLocationEnum.ONBOARFING_2)
                    setElement(GaElementEnum.SKIP)
                    eventAction = "click"
                }.build())
                fragment.navigateToAddSymbolFragment()
            }
            2 -> {
                fragment.analytics.logEvent(AnalyticsEvent.builder().apply {
                    setEvent(GaEventEnum.BUTTON)
                    setLocation(GaLocationEnum.ONBOARFING_2)
                    setElement(GaElementEnum.CREATE_WATCHLIST)
                    eventAction = "click"
                }.build())
                fragment.navigateToAddSymbolFragment()
            }
            3 -> {
                fragment.analytics.logEvent(AnalyticsEvent.builder().apply {
                    setEvent(GaEventEnum.BUTTON)
                    setLocation(GaLocationEnum.ONBOARFING_2)
                    setElement(GaElementEnum.SYNC_YOUR_PORTFOLIO)
                    eventAction = "click"
                }.build())
                // The import launcher suspends, so it runs in lifecycleScope. The coroutine is
                // cancelled if the fragment's lifecycle is destroyed first.
                fragment.lifecycleScope.launch {
                    PlaidImportLauncher(fragment).invoke()
                }
            }
            else -> {
                // The input is cleared only when tickerText holds a non-empty value. A null value,
                // a null binder or a null symbolInput leaves the field untouched.
                if (fragment.tickerText.get()?.isNotEmpty() == true) {
                    fragment.binder?.symbolInput?.text?.clear()
                }
            }
        }
    }
}
