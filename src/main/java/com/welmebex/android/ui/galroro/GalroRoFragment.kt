package com.welmebex.android.ui.galroro

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.EnrichedStockItem
import com.welmebex.android.models.GaEventLabels
import dagger.hilt.android.AndroidEntryPoint
import gainers.EtfOverviewFragment
import galroro.GalroRoScreen
import javax.inject.Inject

@AndroidEntryPoint
class GalroRoFragment : EtfOverviewFragment() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    val viewModel: GalroRoViewModel by viewModels()

    @Composable
    override fun ComposableContent() {
        GalroRoScreen(
            viewModel = viewModel,
            onItemClick = onItemClick,
            navigateToSubscriptions = this::navToSubscriptions
        )
    }

    /**
     * Passes the label's position shifted up by one, so 0 becomes 1; a null position stays null
     * and the destination gets null.
     */
    val onItemClick: (EnrichedStockItem, GaEventLabels) -> Unit = { stockItem, label ->
        val action = GalroRoFragmentDirections.actionGalroRoFragmentToStockDetailsFragmentFromGainers(
            ticker = stockItem.ticker,
            position = label.position?.plus(1)
        )
        findNavController().navigate(action)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so tracking happens once the view exists; it fires again each time the
        // view is recreated.
        analytics.trackScreen(GaLocationEnum.GAINERS_LOSERS)
    }
}
