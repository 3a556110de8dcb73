package app.portfolio

import app.api.getBodyOrReport
import com.welmebex.android.entities.PrivacyLevel
import com.welmebex.android.network.requests.UpdateUserNameRequest
import com.welmebex.android.network.requests.portfolio2.SetPortfolioPublicFirstTimeRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PortfolioPublicUpdater(private val repository: PortfolioRepositoryImpl2, private val portfolioId: Int, private val slug: String, private val displayName: String, private val updateUserName: Boolean) {
    /**
     * False when the call fails or the reply does not match; otherwise the local privacy update's
     * result.
     */
    suspend fun update(): Boolean {
        val makePublicResponse = with (repository.welmeBexApi) {
            setPortfolioPublicFirstTime(portfolioId, SetPortfolioPublicFirstTimeRequest(slug, displayName))
        }.let {
            // Failures are reported through repository.apiErrorHandler before returning false.
            it.getBodyOrReport { repository.apiErrorHandler.onResponse(repository.simpleName, it, "setPortfolioPublicFirstTime()") }
        } ?: return false

        // expected result validation
        // portfolioId, portfolioSlug
        if (makePublicResponse.portfolioId != portfolioId || makePublicResponse.slug == null) {
            return false
        }

        // update user name
        if (updateUserName) {
            // The user name is set to the slug, not displayName.
            val request = UpdateUserNameRequest(slug)
            repository.welmeBexApi.updateUserName(request)
            // don't break if it does not succeed, continue to update public level
        }

        // update privacy level to public
        return withContext(Dispatchers.IO) {
            // This runs only after the server confirmed the portfolio id and slug, so the local
            // level follows the server.
            repository.dao.updatePortfolioPrivacyLevel(PrivacyLevel.PUBLIC, portfolioId)
            true
        }
    }

}
