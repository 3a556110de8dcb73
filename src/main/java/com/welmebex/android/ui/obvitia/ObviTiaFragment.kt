/*
 * Hosts the Compose screen of followed experts. It passes the view model and the click, add and
 * back callbacks to ObviTiaScreen. While the view exists, it turns a Load event into a refresh if
 * nothing has loaded yet.
 */
package com.welmebex.android.ui.obvitia

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.obvitia.HiltObviTiaFragment
import app.obvitia.ObviTiaNavigationAction
import app.obvitia.ObviTiaScreen
import com.welmebex.android.R
import com.welmebex.android.core_ui.LoadingState
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.ObviTiaItem
import com.welmebex.android.ui.navigateToExpertDetails
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ObviTiaFragment : HiltObviTiaFragment() {

    private val viewModel: ObviTiaViewModel by viewModels()

    /**
     * These bound references are created once with the fragment, unlike the
     * ObviTiaNavigationAction objects built on each composeContent call.
     */
    val onItemClick = this::navigateToExpert

    val onRefresh = this::refresh

    private fun navigateToExpert(expert: ObviTiaItem) {
        navigateToExpertDetails(ExpertParcel.fromObviTiaItem(expert), R.id.obviTiaFragment, false)
    }

    private fun refresh() {
        // LOADING is set here, before the view model's refresh coroutine starts.
        viewModel.loadingState.value = LoadingState.LOADING

        viewModel.refresh()
    }

    @Composable
    override fun composeContent() {
        ObviTiaScreen(
            viewModel,
            onAdd = ObviTiaNavigationAction(this, 1),
            onItemClick = onItemClick,
            onBack = ObviTiaNavigationAction(this, 0)
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Load refreshes only while hasLoaded is false and the experts state still holds its
        // initial null. Collection stops with the view lifecycle.
        viewModel.uiState.onEach { event ->
            if (event == ObviTiaUiEvent.Load && !viewModel.hasLoaded && viewModel.expertsState.value == null) {
                refresh()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
