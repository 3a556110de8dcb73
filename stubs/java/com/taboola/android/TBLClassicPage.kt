// A stand-in for the Taboola ads SDK's page (see Taboola.kt): it keeps the units added to it,
// with their listeners, until the widgets are cleared.
package com.taboola.android

import com.taboola.android.listeners.TBLClassicListener

class TBLClassicPage(val pageUrl: String?, val pageType: String) {
    private val units = ArrayList<TBLClassicUnit>()

    fun addUnitToPage(unit: TBLClassicUnit, placement: String?, mode: String?, placementType: Int, listener: TBLClassicListener?) {
        unit.placement = placement
        unit.mode = mode
        unit.listener = listener
        units.add(unit)
    }

    fun clearAllWidgets() {
        units.forEach { it.listener = null }
        units.clear()
    }
}
