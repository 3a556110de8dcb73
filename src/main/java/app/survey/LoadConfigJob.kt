/*
 * Loads the config from the API and hands the response to HandleConfigResponseJob; any failure is
 * logged and swallowed.
 */
package app.survey

import app.tasks.LogWriter
import com.talsano.surveys.infrastructure.network.TalsanoApi
import e0.ServiceHolder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class LoadConfigJob(
    private val manager: ServiceHolder,
) {
    suspend operator fun invoke() {
        try {
            val response = (manager.primary as TalsanoApi).loadConfig()
            // Switches context only for handling; the load itself runs in the caller's context.
            withContext(manager.extra as CoroutineContext) {
                HandleConfigResponseJob(response, manager).invoke()
            }
        } catch (e: Exception) {
            (manager.tertiary as LogWriter).error(e)
        }
    }
}
