package app.survey

import com.talsano.surveys.infrastructure.network.ConfigResponse
import e0.ServiceHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HandleConfigResponseJob(
    private val response: ConfigResponse,
    private val manager: ServiceHolder,
) {
    suspend operator fun invoke() {
        try {
            val surveys = response.surveys
            manager.tertiary.info("Loaded ${surveys.size} surveys from api.")
            // This runs in its own scope and is not awaited: invoke returns before storing
            // finishes, and its errors escape this catch.
            CoroutineScope(manager.quaternary).launch {
                StoreSurveysJob(manager, surveys).invoke()
            }
            if (response.installing) {
                manager.tertiary.info("Need to send installed request to api.")
                // Runs independently of storing surveys, with no ordering between the two.
                CoroutineScope(manager.quaternary).launch {
                    SendInstalledRequestJob(manager).invoke()
                }
            }
        } catch (e: Exception) {
            manager.tertiary.error(e)
        }
    }
}
