/*
 * Shows a Compose screen driven by GalroRoViewModel, passing it a ticker click handler and a back
 * action that pops the navigation back stack. When the view is created it records a screen view
 * with the injected analytics tracker. Hilt sets that tracker before onViewCreated runs, so the
 * lateinit read there is initialised.
 */
package com.welmebex.android.ui.galroro

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.welmebex.android.analytics.GaLocationEnum
import dagger.hilt.android.AndroidEntryPoint
import gainers.EtfOverviewFragment
import galroro.GalroRoScreen
import app.ui.lambda.SwitchLambda
import javax.inject.Inject

@AndroidEntryPoint
class GalroRoFragment : EtfOverviewFragment() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    val viewModel: GalroRoViewModel by viewModels()

    @Composable
    override fun composeContent() {
        GalroRoScreen(
            viewModel = viewModel,
            onTickerClicked = onItemClick,
            goBack = { findNavController().popBackStack() }
        )
    }

    /**
     * Opens the ticker's stock page while this screen is the current destination.
     */
    val onItemClick: (String) -> Unit = { ticker ->
        SwitchLambda(this, 5).invoke(ticker)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.trackScreen(GaLocationEnum.GAINERS_LOSERS)
    }
}
