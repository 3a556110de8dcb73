/*
 * Sends a new privacy level for one portfolio to the server and copies it into the local database
 * only when the server confirms it.
 */
package app.portfolio

import app.api.getBodyOrReport
import com.welmebex.android.entities.PrivacyLevel
import com.welmebex.android.network.requests.portfolio2.UpdatePortfolioPrivacyLevelRequest

internal class PrivacyLevelUpdate(private val repository: PortfolioRepositoryImpl2, private val portfolioId: Int, private val privacyLevel: PrivacyLevel) {
    suspend fun invoke(): Boolean {
        val welmeBexApi = repository.welmeBexApi
        val request = UpdatePortfolioPrivacyLevelRequest(privacyLevel)
        val response = welmeBexApi.updatePortfolioPrivacyLevel(portfolioId, request)
        // Failures are reported to the repository's error handler, tagged with the class name and
        // call name, and then handled as null below.
        val updated = response.getBodyOrReport { repository.apiErrorHandler.onResponse(repository.simpleName, it, "updatePortfolioPrivacyLevel()") }

        return when {
            (updated == null) -> false
            // The local write happens only after the server returns true, so the database never
            // shows a level the server refused.
            updated -> {
                val dao = repository.dao
                dao.updatePortfolioPrivacyLevel(privacyLevel, portfolioId)
                true
            }
            else -> false
        }
    }
}
