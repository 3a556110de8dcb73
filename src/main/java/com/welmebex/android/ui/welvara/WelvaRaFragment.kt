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

@AndroidEntryPoint
class WelvaRaFragment : WelvaRaHiltFragment() {

  @Inject
  lateinit var stockMarker: StockMarker

  private val viewModel by viewModels<WelvaRaViewModel>()
  /**
   * The binding is nullable and exists only while the view does; the !! uses below rely on running
   * inside onViewCreated.
   */
  private val binder: WelvaRaBinding? by FragmentViewBindingProperty(WelvaRaBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // onItemClick is a property initialized at construction, so it is already set here.
    val adapter = WelvaRaAdapter(stockMarker, viewLifecycleOwner, onItemClick)

    binder!!.setViewModel(viewModel)

    binder!!.toolbar.setNavigationOnClickListener {
      requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    (binder?.content?.groupNoData as CoordinatedHorizontalScrollView?)?.let { noResults ->
      viewLifecycleOwner.lifecycle.addObserver(noResults)
    }

    binder!!.recyclerView.adapter = adapter

    val color = requireContext().getColor(R.color.text_grey)
    binder!!.recyclerView.addItemDecoration(DividerItemDecoration2(color))

    // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so the
    // adapter is not updated after that.
    viewModel.viewStateLiveData.observe(viewLifecycleOwner) { adapter.submitList(it) }

    // The chips map to tab indexes 0 to 3, and the view model resets the index to 0 whenever a new
    // list arrives.
    binder!!.chipMarketType.setOnClickListener { viewModel.tabIndex.value = 0 }

    binder!!.chipMarketCap.setOnClickListener { viewModel.tabIndex.value = 1 }

    binder!!.chipBlockedAnalysts.setOnClickListener { viewModel.tabIndex.value = 2 }

    binder!!.chipSector.setOnClickListener { viewModel.tabIndex.value = 3 }
  }

  private val onItemClick = fun(_: View, item: WelvaRaItemModel) {
    findNavController().navigate(WelvaRaFragmentDirections.actionWelvaRaFragmentToStockDetailFragemnt(item.ticker, stockType = item.stockType))
  }
}
