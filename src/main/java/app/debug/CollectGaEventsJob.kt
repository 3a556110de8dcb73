/*
 * Shows analytics events live in a debug view: run casts the tracker to EventLogAnalytics and
 * collects its gaEvents with LastGaEventCollector, suspending while collection lasts.
 */
package app.debug

import app.databinding.ConsensusNewsBinding
import eventlog.EventLogAnalytics
import kotlinx.coroutines.flow.collectLatest
import analytics.AnalyticsTracker

class CollectGaEventsJob(private val analytics: AnalyticsTracker, private val binding: ConsensusNewsBinding) {
    suspend fun run() {
        (analytics as EventLogAnalytics).gaEvents
            .collectLatest(LastGaEventCollector(binding)::emit)
    }
}
