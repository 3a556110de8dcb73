/*
 * Shows the screener filter screen, binds its layout to StockScreenerFiltersViewModel and pops the
 * back stack from the toolbar. It labels three market chips, then puts one shared touch listener
 * on a fixed set of chips. For a user whose premium flag is not true, pressing any of those chips
 * opens the stock screener subscription screen and consumes the press.
 */
package com.welmebex.android.ui.stockscreener.filters

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.databinding.FragmentStockScreenerFiltersBinding
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.openIdeaSubscriptionFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StockScreenerFiltersFragment :
    Fragment(R.layout.fragment_stock_screener_filters) {

    private val viewModel: StockScreenerFiltersViewModel by viewModels()
    private val binder by FragmentViewBindingProperty(FragmentStockScreenerFiltersBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding delegate is nullable; it is read once here, while the view exists, and
        // asserted non-null for the rest of the setup.
        val binder = binder!!

        // Sets the data binding variable so layout expressions can read the view model.
        binder.viewModel = viewModel
        binder.toolbarFilters.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // Each market chip label is its string resource formatted with a literal argument.
        binder.chipUs.text = requireContext().getString(R.string.filter_us,  "\uD83C\uDDFA\uD83C\uDDF8")
        binder.chipCa.text = requireContext().getString(R.string.filter_ca,  "\uD83C\uDDE8\uD83C\uDDE6")
        binder.chipUk.text = requireContext().getString(R.string.filter_uk,  "\uD83C\uDDEC\uD83C\uDDE7")

        // Non-premium users are sent to the subscription screen instead of toggling the chip
        val listener = object: View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Only ACTION_DOWN is checked; a premium value that is still null counts as not
                // premium, so the gate holds until the flag is true, and any other event or a
                // premium user returns false, leaving the chip's own handling in place.
                if (event?.action == MotionEvent.ACTION_DOWN &&
                    viewModel.isPremiumUser.value != true
                ) {
                    // Passes this screen's destination id and the popup type's value at the moment
                    // of the press.
                    this@StockScreenerFiltersFragment.openIdeaSubscriptionFragment(
                        IdeaModel.STOCK_SCREENER,
                        R.id.stockScreenerFiltersFragment,
                        false,
                        viewModel.currentPromoType.value
                    )
                    // Returning true consumes the down event, so the chip's own touch handling
                    // skips it.
                    return true
                }
                return false
            }
        }
        // The market chips get no listener, so they respond the same for every user.
        binder.chipNeutralScore.setOnTouchListener(listener)
        binder.chipOutperform.setOnTouchListener(listener)
        binder.chipUnderperform.setOnTouchListener(listener)
        binder.chipUnderperformOne.setOnTouchListener(listener)
        binder.chipOutperformTen.setOnTouchListener(listener)

        binder.chipInsiderPositive.setOnTouchListener(listener)
        binder.chipInsiderNegative.setOnTouchListener(listener)
        binder.chipInsiderNeutral.setOnTouchListener(listener)

        binder.chipHedgeNegative.setOnTouchListener(listener)
        binder.chipHedgeNeutral.setOnTouchListener(listener)
        binder.chipHedgePositive.setOnTouchListener(listener)

        binder.chipBestModerateBuy.setOnTouchListener(listener)
        binder.chipBestStrongBuy.setOnTouchListener(listener)
        binder.chipBestHold.setOnTouchListener(listener)
        binder.chipBestModerateSell.setOnTouchListener(listener)
        binder.chipBestStrongSell.setOnTouchListener(listener)

        binder.chipStrongBuy.setOnTouchListener(listener)

        // Same gate on the very-high yield chip; the listener stays attached for this view's
        // lifetime.
        binder.chipYieldVeryHigh.setOnTouchListener(listener)
    }

}
