package com.welmebex.android.ui.jalviria.list

import androidx.compose.runtime.Composable
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.jalviria.JalviRiaScreen
import app.jalviria.HiltJalviRiaFragment
import com.welmebex.android.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(HiltJalviRiaFragment::class)
class JalviRiaFragment : HiltJalviRiaFragment() {

    /**
     * Scoped to the asset transactions nav graph, so the edit screen shares this view model and its
     * loaded data while the user stays inside that graph.
     */
    internal val viewModel: JalviRiaViewModel by navGraphViewModels(R.id.asset_transactions_graph) {
        defaultViewModelProviderFactory
    }

    private val onBackClicked: () -> Unit = { findNavController().navigateUp() }

    @Composable
    override fun composeContent() {
        // Navigation requested by the screen goes through this fragment's NavController.
        JalviRiaScreen(
            viewModel,
            onBackClicked
        ) { directions: NavDirections ->
            findNavController().navigate(directions)
        }
    }
}
