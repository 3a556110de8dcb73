package app.ui

import androidx.fragment.app.Fragment

/**
 * Loads an overview page's header data each time the page shows (the ETF overview hands its own
 * load, which skips itself while a load is still running).
 */
fun Fragment.initHeader(load: () -> Any?) {
    load()
}
