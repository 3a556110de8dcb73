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
class JalviRiaFragment : Hilt_JalviRiaFragment() {

    /**
     * Scoped to the portfolio nav graph, so this view model and its loaded data outlive this
     * screen while the user stays inside that graph.
     */
    val viewModel: JalviRiaViewModel by navGraphViewModels(R.id.nav_graph_portfolio) {
        defaultViewModelProviderFactory
    }

    private val onBackClicked: () -> Unit = { findNavController().navigateUp() }

    @Composable
    override fun ComposableContent() {
        // Navigation requested by the screen goes through this fragment's NavController.
        JalviRiaScreen(
            viewModel,
            onBackClicked
        ) { directions: NavDirections ->
            findNavController().navigate(directions)
        }
    }
}
