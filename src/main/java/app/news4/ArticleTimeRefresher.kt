/*
 * Stamps the articles adapter's lastUpdated with the current time for each Unit taken from the
 * channel, looping until the channel closes.
 */
package app.news4

import java.time.LocalDateTime
import kotlinx.coroutines.channels.ReceiveChannel
import logging.AppLogger

class ArticleTimeRefresher constructor(
    private val flow: ReceiveChannel<Unit>,
    private val fragment: NewsTabsFragment
) {
    suspend fun refresh() {
        for (tick in flow) {
            AppLogger.debug("onViewCreated: refresh article time")
            fragment.articlesAdapter.lastUpdated.set(LocalDateTime.now())
        }
    }
}
