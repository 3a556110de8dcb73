/*
 * Handles a loaded config response: logs its survey count, launches storing of the surveys and, if
 * the response is installing, launches the installed request; exceptions are logged, not thrown.
 */
package app.survey

import com.talsano.surveys.infrastructure.network.ConfigResponse
import app.tasks.LogWriter
import e0.ServiceHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HandleConfigResponseJob(
    private val response: ConfigResponse,
    private val manager: ServiceHolder,
) {
    suspend operator fun invoke() {
        try {
            val surveys = response.surveys
            (manager.tertiary as LogWriter).info("Loaded ${surveys.size} surveys from api.")
            // A fresh scope on the quaternary dispatcher means invoke does not wait for storage,
            // and errors inside the launch escape this try.
            CoroutineScope(manager.quaternary as CoroutineDispatcher).launch {
                StoreSurveysJob(manager, surveys, null).invokeSuspend(Unit)
            }
            if (response.installing) {
                (manager.tertiary as LogWriter).info("Need to send installed request to api.")
                CoroutineScope(manager.quaternary as CoroutineDispatcher).launch {
                    SendInstalledRequestJob(manager, null).invokeSuspend(Unit)
                }
            }
        } catch (e: Exception) {
            (manager.tertiary as LogWriter).error(e)
        }
    }
}
