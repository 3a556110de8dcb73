package app.survey

import e0.ServiceHolder
import kotlinx.coroutines.withContext

class LoadConfigJob(
    private val manager: ServiceHolder,
) {
    suspend operator fun invoke() {
        try {
            val response = manager.primary.loadConfig()
            // Handling moves to the extra context; load or handling failures are only logged.
            withContext(manager.extra) {
                HandleConfigResponseJob(response, manager).invoke()
            }
        } catch (e: Exception) {
            manager.tertiary.error(e)
        }
    }
}
