package com.welmebex.android.ui.welvara

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.databinding.WelvaRaFragBinding
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView
import dagger.hilt.android.AndroidEntryPoint
import ui.drawing.ColorStateHolder
import javax.inject.Inject
import providers.LogoProvider
import app.welvara.screener.WelvaRaAdapter

@AndroidEntryPoint
class WelvaRaFragment : Fragment() {

  @Inject
  lateinit var logoProvider: LogoProvider

  private val viewModel by viewModels<WelvaRaViewModel>()
  /**
   * The binding is nullable and exists only while the view does; the !! uses below rely on running
   * inside onViewCreated.
   */
  private val binder: WelvaRaFragBinding? by FragmentViewBindingProperty(WelvaRaFragBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // onItemClick is a property initialized at construction, so it is already set here.
    val adapter = WelvaRaAdapter(logoProvider, viewLifecycleOwner, onItemClick)

    binder!!.viewModel = viewModel

    binder!!.toolbar.setNavigationOnClickListener {
      requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    (binder?.content?.noDataContainer as CoordinatedHorizontalScrollView?)?.let { noResults ->
      viewLifecycleOwner.lifecycle.addObserver(noResults)
    }

    binder!!.recyclerView.adapter = adapter

    val color = requireContext().getColor(R.color.text_grey)
    binder!!.recyclerView.addItemDecoration(ColorStateHolder(color))

    // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so the
    // adapter is not updated after that.
    viewModel.viewStateLiveData.observe(viewLifecycleOwner) { adapter.submitList(it) }

    // The chips map to tab indexes 0 to 3, and the view model resets the index to 0 whenever a new
    // list arrives.
    binder!!.firstChip.setOnClickListener { viewModel.tabIndex.value = 0 }

    binder!!.secondChip.setOnClickListener { viewModel.tabIndex.value = 1 }

    binder!!.thirdChip.setOnClickListener { viewModel.tabIndex.value = 2 }

    binder!!.fourthChip.setOnClickListener { viewModel.tabIndex.value = 3 }
  }

  private val onItemClick = fun(_: View, item: WelvaRaItem) {
    findNavController().navigate(WelvaRaFragmentDirections.openStockDetail(item.ticker))
  }
}
