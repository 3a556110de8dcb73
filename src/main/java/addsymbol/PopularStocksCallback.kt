/*
 * Handles two fragment callbacks, chosen by kind. Kind 0 receives the popular stock list and
 * builds one clickable chip per item in the root layout; the flow then references the chips by id.
 * Any other kind receives a NavController, turns off the onboarding flag and navigates to the main
 * screen. Each chip's selected state follows its item's isAdded value. Tapping a chip sets
 * isAdding and launches the add/remove coroutine in the view model scope.
 */
package addsymbol

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.welmebex.android.R
import com.welmebex.android.models.PopularStockItem
import com.welmebex.android.ui.onboarding.addsymbol.AddSymbolFragment
import settings.AppSettingsImpl
import newslist.ActionClickListener

class PopularStocksCallback(val fragment: AddSymbolFragment, val kind: Int) : (Any?) -> Unit {


    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST") p1 as List<PopularStockItem>
                // nothing to add the chips to without a view binding
                val binding = fragment.binder ?: return

                val ids = p1.map {
                    val item = it
                    // Sets isAdding before launching, so the postValue(false) at the end of the
                    // coroutine is what clears it.
                    val clickHandler = {
                        fragment.viewModel.isAdding.value = true
                        fragment.viewModel.viewModelScope.launch { AddPopularStockCoroutine(fragment.viewModel, item).invoke() }
                        Unit
                    }

                    val chip = TextView(
                        fragment.requireContext(),
                        null,
                        0,
                        R.style.AddSymbolChipStyle
                    ).apply {
                        layoutParams = ConstraintLayout.LayoutParams(
                            context.resources.getDimensionPixelSize(R.dimen.add_symbol_chip_width),
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        )
                        setOnClickListener(
                            ActionClickListener(clickHandler, 1)
                        )
                        text = it.ticker
                        // A generated id is needed because the flow references chips by id, not by
                        // view.
                        id = View.generateViewId()
                    }

                    // Observes with the view lifecycle, so selection updates stop when the view is
                    // destroyed.
                    it.isAdded.observe(fragment.viewLifecycleOwner) {
                        chip.isSelected = it
                    }
                    binding.rootLayout.addView(chip)

                    chip.id
                }.toIntArray()

                binding.flow.referencedIds = ids
                return
            }
            else -> {
                @Suppress("UNCHECKED_CAST") p1 as NavController
                val controller = p1
                (fragment.viewModel.settingsRepository as AppSettingsImpl).showOnboarding.set(false)
                controller.navigate(
                    ActionOnlyNavDirections(R.id.action_addSymbolFragment_to_mainNavFragment)
                )
                return
            }
        }
    }
}
