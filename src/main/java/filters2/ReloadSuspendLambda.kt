/*
 * Rebuilds this session's AppComponent on the main dispatcher, suspending until that finishes.
 */
package filters2

import kotlinx.coroutines.withContext

suspend fun AppSession.reload() {
    withContext(dispatchers.main) {
        AppComponent(this@reload)
    }
}
