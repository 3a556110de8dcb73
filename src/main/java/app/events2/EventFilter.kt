package app.events2

import l1.Event

object EventFilter {
    var enabled: Boolean = false
    val pending: MutableList<Event> = mutableListOf()
    val blockedIds: MutableSet<String> = hashSetOf()

    /**
     * Removes the events whose id is blocked, when the filter is enabled.
     */
    fun filterEvents(events: ArrayList<Event>) {
        // When disabled, the list is returned untouched even if ids are blocked.
        if (!enabled) return

        // Removes in place, so the caller's own list loses the blocked events.
        events.removeIf { blockedIds.contains(it.id) }
    }

}
