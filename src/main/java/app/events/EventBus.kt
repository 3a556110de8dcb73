/*
 * Exposes one shared flow of untyped events, writable through events and read-only through
 * eventFlow.
 */
package app.events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class EventBus {
    val tag = EventBus::class.simpleName ?: "Unspecified"
    val events = MutableSharedFlow<Any>()
    val eventFlow = events.asSharedFlow()

    companion object
}
