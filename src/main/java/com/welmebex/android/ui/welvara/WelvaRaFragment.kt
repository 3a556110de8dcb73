/*
 * Shows the WelvaRa stock list with four filter chips, fed by WelvaRaViewModel. onViewCreated
 * binds the view model into the layout and routes toolbar back presses through the activity's back
 * dispatcher. It registers the no-data scroll view as an observer of the view lifecycle. It then
 * attaches the adapter with grey dividers and pushes each list from viewStateLiveData into it.
 * Tapping a row opens stock details for that row's ticker and stock type.
 */
package com.welmebex.android.ui.welvara

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import app.databinding.WelvaRaBinding
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView
import dagger.hilt.android.AndroidEntryPoint
import ui.drawing.DividerItemDecoration2
import javax.inject.Inject
import app.portfolio.StockMarker
import app.welvara.screener.WelvaRaHiltFragment
import com.welmebex.android.models.WelvaRaItemModel
import app.welvara.screener.WelvaRaAdapter
import app.welvara.screener.WelvaRaClickListener

@AndroidEntryPoint
class WelvaRaFragment : WelvaRaHiltFragment() {

  @Inject
  lateinit var stockMarker: StockMarker

  private val viewModel by viewModels<WelvaRaViewModel>()
  /**
   * The binding is declared nullable, and onViewCreated dereferences it with !!, so it must
   * already be set when onViewCreated runs or those calls throw.
   */
  private val binder: WelvaRaBinding? by FragmentViewBindingProperty(WelvaRaBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // onItemClick is declared below, but property initializers run when the fragment is
    // constructed, so it is already set when the adapter receives it here.
    val adapter = WelvaRaAdapter(stockMarker, viewLifecycleOwner, onItemClick)

    binder!!.setViewModel(viewModel)

    // Going through the dispatcher means any registered back callbacks handle this press the same
    // way they would handle a system back.
    binder!!.toolbar.setNavigationOnClickListener {
      requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    (binder?.content?.groupNoData as CoordinatedHorizontalScrollView?)?.let { noResults ->
      viewLifecycleOwner.lifecycle.addObserver(noResults)
    }

    binder!!.recyclerView.adapter = adapter

    val color = requireContext().getColor(R.color.text_grey)
    binder!!.recyclerView.addItemDecoration(DividerItemDecoration2(color))

    // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed and
    // re-added on recreation without piling up duplicates.
    viewModel.viewStateLiveData.observe(viewLifecycleOwner) { adapter.submitList(it) }

    // Each chip, under its title, opens its filter's sheet (WelvaRaClickListener: 1 market, 2 market
    // cap, 3 score since, 4 sector).
    binder!!.chipMarketType.setTitle(R.string.filter_market)
    binder!!.chipMarketType.setOnClickListener(WelvaRaClickListener(this, 1))

    binder!!.chipMarketCap.setTitle(R.string.market_cap)
    binder!!.chipMarketCap.setOnClickListener(WelvaRaClickListener(this, 2))

    binder!!.chipBlockedAnalysts.setTitle(R.string.score_since)
    binder!!.chipBlockedAnalysts.setOnClickListener(WelvaRaClickListener(this, 3))

    binder!!.chipSector.setTitle(R.string.sector)
    binder!!.chipSector.setOnClickListener(WelvaRaClickListener(this, 4))
  }

  /**
   * The row supplies both navigation arguments; for example, a row with ticker "X" opens stock
   * details for "X" with that row's stock type.
   */
  private val onItemClick = fun(_: View, item: WelvaRaItemModel) {
    findNavController().navigate(WelvaRaFragmentDirections.actionWelvaRaFragmentToStockDetailFragemnt(item.ticker, stockType = item.stockType))
  }
}
