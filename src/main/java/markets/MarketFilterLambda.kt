/*
 * Backs two callbacks of the markets filter sheet, and the kind field picks which one runs. Kind 0
 * reads the selected country filter, maps it to a matching analytics element, records a click at
 * the MARKETS location and dismisses the dialog. Any other kind returns a fragment two levels up
 * the parent chain.
 */
package markets

import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.CountryFilterEnum

// kind 0: reports the chosen country and closes the dialog; otherwise yields the grandparent fragment.
internal class MarketFilterLambda(
    private val dialog: MarketsBottomSheetFragment,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if the selected option is not a
                // CountryFilterEnum.
                val filter = dialog.viewModel.filterHelper.selectedOption.value as CountryFilterEnum
                // The when is used as a value, so it must cover every CountryFilterEnum constant.
                // A new country will not compile until it gets a branch here.
                val element = when (filter) {
                    CountryFilterEnum.US -> GaElementEnum.USA
                    CountryFilterEnum.UK -> GaElementEnum.ENGLAND
                    CountryFilterEnum.AUSTRALIA -> GaElementEnum.AUSTRALIA
                    CountryFilterEnum.CANADA -> GaElementEnum.CANADA
                    CountryFilterEnum.GERMANY -> GaElementEnum.GERMANY
                    CountryFilterEnum.SPAIN -> GaElementEnum.SPAIN
                    CountryFilterEnum.SINGAPORE -> GaElementEnum.SINGAPORE
                    CountryFilterEnum.ITALY -> GaElementEnum.ITALY
                    CountryFilterEnum.FRANCE -> GaElementEnum.FRANCE
                    CountryFilterEnum.EUROPE -> GaElementEnum.EUROPE
                    CountryFilterEnum.AISA_PACIFIC -> GaElementEnum.ASIA_PACIFIC
                }
                // The click is tracked before dismissing, while the dialog's tracker is still
                // reached through it.
                dialog.analyticsTracker.trackClick(GaLocationEnum.MARKETS, element)
                dialog.dismiss()
                // Returns Unit to satisfy the Any return type.
                return Unit
            }
            else -> return dialog.requireParentFragment().requireParentFragment()
        }
    }
}
