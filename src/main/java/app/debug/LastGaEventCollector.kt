/*
 * Flow collector that writes each analytics event it receives into the binding's lastGaEvent view
 * through ButtonComposables.setEventText.
 */
package app.debug

import analytics.BaseAnalyticsEvent
import app.databinding.ConsensusNewsBinding
import kotlinx.coroutines.flow.FlowCollector
import uiutils.ButtonComposables

class LastGaEventCollector(private val binding: ConsensusNewsBinding) : FlowCollector<BaseAnalyticsEvent> {

    override suspend fun emit(value: BaseAnalyticsEvent) {
        ButtonComposables.setEventText(binding.lastGaEvent, value)
    }

}
