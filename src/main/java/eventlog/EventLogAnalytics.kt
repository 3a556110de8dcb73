package eventlog

import analytics.BaseAnalyticsEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** A tracker that keeps what it tracked, for the debug screens: the log and each event as it comes. */
interface EventLogAnalytics {
    val events: MutableList<BaseAnalyticsEvent>
    val eventsState: MutableStateFlow<List<BaseAnalyticsEvent>>
    val eventsSnapshot: List<BaseAnalyticsEvent> get() = events.toList()
    val gaEvents: Flow<BaseAnalyticsEvent>
}
