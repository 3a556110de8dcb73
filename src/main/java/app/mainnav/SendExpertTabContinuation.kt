/*
 * Sends the given expert list tab to the view model's expertEvents from within a coroutine.
 */
package app.mainnav

import com.welmebex.android.ui.welrario.ExpertListTab
import com.welmebex.android.ui.main.MainNavViewModel

suspend fun sendExpertTab(model: MainNavViewModel, tab: ExpertListTab) {
    model.expertEvents.send(tab)
}
