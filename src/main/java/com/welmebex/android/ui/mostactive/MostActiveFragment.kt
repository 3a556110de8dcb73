/*
 * Hosts the most-active screen in Compose. It records an analytics location each time its view is
 * created and hands the screen its view model, a ticker-selection callback and a back action that
 * goes through the activity's back dispatcher.
 */
package com.welmebex.android.ui.mostactive

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.welmebex.android.analytics.GaLocationEnum
import javax.inject.Inject
import mostactive.HiltMostActiveFragment
import mostactive.MostActiveScreen
import app.ui.lambda.SwitchLambda
import analytics.AnalyticsTracker

class MostActiveFragment : HiltMostActiveFragment() {

    @Inject lateinit var analytics: AnalyticsTracker

    private val viewModel: MostActiveViewModel by viewModels()
    private val onRefresh: () -> Unit = {
        parentFragmentManager.beginTransaction().detach(this).attach(this).commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The location is tracked on every view creation, not just once for each fragment
        // instance.
        analytics.track(GaLocationEnum.MOST_ACTIVE)
    }

    @Composable
    override fun composeContent() {
        // A new SwitchLambda is built for each ticker the screen reports.
        MostActiveScreen(viewModel, { ticker -> SwitchLambda(this, 10).invoke(ticker) }) { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }
}
