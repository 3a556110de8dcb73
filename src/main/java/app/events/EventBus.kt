package app.events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class EventBus {
    private val tag = EventBus::class.simpleName ?: "Unspecified"
    /**
     * No replay or buffer, so anything emitted while nobody collects is lost.
     */
    private val events = MutableSharedFlow<Any>()
    val eventFlow = events.asSharedFlow()

    companion object
}
