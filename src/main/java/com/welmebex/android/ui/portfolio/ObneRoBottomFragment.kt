/*
 * Lists portfolios in a RecyclerView and lets the user select, rename, delete, add, import and
 * sync them. The view model's allPortfolios LiveData feeds the adapter, while adapter callbacks
 * and toolbar menu items route to private helpers. Dialog-driven actions run in lifecycleScope
 * coroutines: they get a dialog result, call the view model, show a loading state on the list
 * around the call and report the outcome with a toast. The binding is only reachable through
 * binder once the view exists, so the helpers are only triggered after onViewCreated.
 */
package com.welmebex.android.ui.portfolio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.welmebex.android.R
import com.welmebex.android.databinding.ObneRoFragBinding
import com.welmebex.android.plaid.HeadlessPlaidFragment
import com.welmebex.android.providers.AnalyticProvider
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.isLoading
import com.welmebex.android.ui.openTextInputDialog
import com.welmebex.android.ui.promptDeletePortfolio
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class ObneRoBottomFragment : Hilt_ObneRoBottomFragment() {

    @Inject
    lateinit var analytics: AnalyticProvider

    private val viewModel: ObneRoViewModel by viewModels()

    private val binder by FragmentViewBindingProperty(ObneRoFragBinding::bind)

    /**
     * Lazy because requireContext needs an attached fragment; the decorator is built once per
     * fragment instance, not once per view.
     */
    private val decorator by lazy {
        SimpleDecorator(requireContext().getColor(R.color.separator))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.select_portfolio_frag, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Built with viewLifecycleOwner, so a new adapter is created each time the view is
        // recreated.
        val selectedPortfolioAdapter = SelectedPortfolioAdapter(viewModel, viewLifecycleOwner)

        binder!!.rvPortfolios.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = selectedPortfolioAdapter
            addItemDecoration(decorator)
        }

        selectedPortfolioAdapter.apply {
            setOnPortfolioItemClicked {
                viewModel.obneRo(it.id)
            }

            setOnDeletePortfolioItemClicked {
                // The currently selected portfolio cannot be deleted. If selectedPortfolioId has
                // no value yet, the comparison is against null and every item passes.
                if (it.id != viewModel.selectedPortfolioId.value) {
                    deletePortfolio(it.id, it.portfolioName)
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.cant_delete_current_portfolio_toast),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            setOnRenamePortfolioItemClicked {
                editPortfolioName(it.id, it.portfolioName)
            }
        }

        viewModel.allPortfolios.observe(viewLifecycleOwner) {
            selectedPortfolioAdapter.submitList(it)
        }

        viewModel.selectedPortfolioId.observe(viewLifecycleOwner) {
        }


        binder!!.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.add_portfolio -> {
                    addNewPortfolio()
                }
                R.id.import_portfolios -> {
                    importPlaidPortfolios()
                }
                R.id.menu_sync_portfolios -> {
                    updatePortfolios()
                }
            }
            // Returning true marks every menu click as handled, including ids not matched above.
            return@setOnMenuItemClickListener true
        }
    }


    override fun onResume() {
        // Logged on every resume, not just the first display.
        analytics.logScreen(requireActivity(), R.string.choose_portfolio)
        super.onResume()
    }

    private fun importPlaidPortfolios() {
        HeadlessPlaidFragment.startPlaidFrag(childFragmentManager, HeadlessPlaidFragment.ActionType.INITIAL_IMPORT)
    }

    private fun updatePortfolios() {
        // The callback reads binder again instead of using vRec, so it targets whatever view
        // exists when the result arrives.
        val vRec = binder?.rvPortfolios
        isLoading(vRec, true)
        // Each sync call observes a freshly returned LiveData; its Boolean ends the loading state
        // and picks the toast text.
        viewModel.updatePortfolios().observe(viewLifecycleOwner) { success ->
            isLoading(binder?.rvPortfolios, false)
            val text = if (success) "Portfolios updated" else "update error"
            Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
        }
    }

    private fun addNewPortfolio() {
        lifecycleScope.launch {
            // The ?.also means a null dialog result, such as a cancel, adds nothing. An empty
            // string is not filtered here.
            openTextInputDialog(
                fragment = this@ObneRoBottomFragment,
                dialogTitle = getString(R.string.add_portfolio)
            )?.also {
                viewModel.addPortfolio(it)
            }
        }
    }

    private fun deletePortfolio(
        portfolioId: Int,
        portfolioName: String
    ) = lifecycleScope.launch {
        // Counts portfolios whose id is not 0, and a null list counts as 0. Example: ids 0 and 7
        // give 1, so deletion is refused.
        val availablePortfolios = viewModel.allPortfolios.value
            ?.count { it.id != 0 } ?: 0
        if (availablePortfolios <= 1) {
            promptCantDeleteLastPortfolio()
            return@launch
        }

        val confirmed = promptDeletePortfolio(
            fragment = this@ObneRoBottomFragment,
            portfolioName = portfolioName
        )
        // A declined prompt returns before the loading state is shown, so the list is left
        // untouched.
        if (!confirmed) return@launch

        isLoading(binder?.rvPortfolios, true)
        // The Boolean result chooses between the confirmation and error toasts, and both include
        // the portfolio name.
        if (viewModel.deletePortfolio(portfolioId)) {
            Toast.makeText(
                requireContext(),
                getString(
                    R.string.portfolio_deleted_confirmation,
                    portfolioName
                ),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.portfolio_deleting_error, portfolioName),
                Toast.LENGTH_SHORT
            ).show()
        }
        isLoading(binder?.rvPortfolios, false)
    }

    /**
     * Informational only: the single OK button just dismisses the dialog.
     */
    private fun promptCantDeleteLastPortfolio() {
        AlertDialog.Builder(requireContext(), R.style.customDialog)
            .setTitle(getString(R.string.cant_delete_portfolio_title))
            .setMessage(getString(R.string.cant_delete_portfolio_msg))
            .setPositiveButton(R.string.OK) { dialog, _ ->
                dialog.dismiss()
            }
            .show()

    }

    private fun editPortfolioName(
        portfolioId: Int,
        portfolioName: String
    ) {
        lifecycleScope.launch {

            val newName = openTextInputDialog(
                fragment = this@ObneRoBottomFragment,
                dialogTitle = "Change portfolio name",
                text = portfolioName,
            )

            // A null, empty or unchanged name stops here, before any loading state or view-model
            // call. Example: renaming "Growth" to "Growth" returns at once.
            if (newName.isNullOrEmpty() || newName == portfolioName) {
                return@launch
            }

            isLoading(binder?.rvPortfolios, true)
            val changed = viewModel.changePortfolioName(portfolioId, newName)
            // Loading ends before the toast whether or not the rename succeeded.
            isLoading(binder?.rvPortfolios, false)
            val text =
                if (changed) "Changed portfolio name successfully" else
                    "Error changing portfolio name"
            Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
        }
    }
}
