/*
 * Hosts the Compose screen for adding or editing one asset transaction. Form state lives in
 * EditTransactionViewModel, which is scoped to this fragment. JalviRiaViewModel is shared through
 * the asset_transactions_graph navigation graph, so the list screen sees the result. Error text
 * posted to errorMessage is shown as a red snackbar and is cleared when the view goes away.
 */
package com.welmebex.android.ui.jalviria.edit

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.welmebex.android.R
import com.welmebex.android.models.AssetTransactionItem
import com.welmebex.android.ui.jalviria.list.JalviRiaViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.jalviria.screen.EditResultHandler
import app.jalviria.screen.EditTransactionScreen
import app.jalviria.screen.OpenDatePickerLambda
import app.jalviria.screen.HiltEditTransactionFragment

@AndroidEntryPoint
class EditTransactionFragment : HiltEditTransactionFragment() {

    companion object

    /**
     * navGraphViewModels resolves the graph's back stack entry. This fragment must therefore be
     * reached inside asset_transactions_graph, or the lookup throws.
     */
    private val transactionsViewModel: JalviRiaViewModel by navGraphViewModels(R.id.asset_transactions_graph) {
        defaultViewModelProviderFactory
    }

    val viewModel: EditTransactionViewModel by viewModels()

    /**
     * Navigates up first, then reports the result to the graph-scoped list view model, which
     * outlives this fragment.
     */
    private val onDismiss = { transaction: AssetTransactionItem?, isNew: Boolean ->
        findNavController().navigateUp()
        transactionsViewModel.onEditComplete(data = transaction, isNew = isNew)
    }

    @Composable
    override fun composeContent() {

        EditTransactionScreen(
            viewModel = viewModel,
            listViewModel = transactionsViewModel,
            onEditSuccess = EditResultHandler(this, 1),
            pickDate = OpenDatePickerLambda(this, 0),
            goBack = { findNavController().navigateUp() }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // LiveData keeps its last value. Without this reset, a recreated view would receive the
        // old message again and show the snackbar a second time.
        viewModel.run {
            errorMessage.value = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            errorMessage.observe(viewLifecycleOwner) {
                // Null and blank values are skipped, which covers the reset made in onDestroyView.
                if (!it.isNullOrBlank()) {
                    showErrorSnackbar(it)
                }
            }
        }
    }

    fun showErrorSnackbar(message: String) {
        val snackBar =
            Snackbar.make(
                requireView(),
                message,
                Snackbar.LENGTH_LONG
            )
        (snackBar.view as ViewGroup).apply {
            ((getChildAt(0) as SnackbarContentLayout).messageView).setTextColor(Color.WHITE)
            ((getChildAt(0) as SnackbarContentLayout).actionView).setTextColor(Color.WHITE)
        }
        snackBar.view.backgroundTintList =
            ColorStateList.valueOf(requireContext().getColor(R.color.warning_red))
        snackBar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
        snackBar.show()
    }
}
