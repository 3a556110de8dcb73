/*
 * Forwards a news tab to the view model's newsEvents from within a coroutine.
 */
package app.mainnav

import com.welmebex.android.models.NewsTab
import com.welmebex.android.ui.main.MainNavViewModel

suspend fun sendNewsTab(
    model: MainNavViewModel,
    tab: NewsTab
) {
    model.newsEvents.send(tab)
}
