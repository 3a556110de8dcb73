/*
 * Forwards failed network responses to an ApiErrorHandler and adds a sign-in path that sends a uid
 * to the social login endpoint. On success it builds a UserProfileEntity from the response body,
 * saves it through AppSettings, sets the analytics user id, copies the account's portfolio tickers
 * and returns a SuccessState built from the copied counts. A non-success response is reported
 * through onResponse and returns ErrorState before any profile or analytics state is written.
 */
package app.auth

import analytics.AnalyticsTracker
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.portfolio.PortfoliosProvider
import app.login.state.AuthOutcome
import app.login.state.ErrorState
import app.login.state.SuccessState
import app.userprofile.selectPaymentProvider
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.entities.CredentialsType
import com.welmebex.android.entities.UserProfileEntity
import com.welmebex.android.entities.UserProfileEntity.Companion.toPlanType
import com.welmebex.android.entities.nullIfBlank
import com.welmebex.android.network.requests.SocialUserRequest
import resources.AppSettings

class ApiErrorReporter(
    private val settings: AppSettings,
    private val welmebexApi: WelmeBexApi,
    private val analytics: AnalyticsTracker,
    private val portfoliosProvider: PortfoliosProvider
) : NetworkCallback {

    /**
     * All error reporting is delegated to this ApiErrorHandler, which each reporter creates and
     * owns.
     */
    private val errorLogger: NetworkCallback = ApiErrorHandler()
    private val className = ApiErrorReporter::class.simpleName

    override fun onResponse(tag: String, errorResponse: NetworkResponse<*, *>, callName: String) {
        errorLogger.onResponse(tag, errorResponse, callName)
    }

    /**
     * The debug screen's sign-in as the account a Firebase uid names: the uid goes to the social
     * login as its token; on success the profile is stored and the account's portfolios copied in.
     */
    suspend fun passFirebaseUid(uid: String): AuthOutcome {
        val response = welmebexApi.socialLogin(SocialUserRequest(uid, "debug"))
        if (response !is NetworkResponse.Success) {
            onResponse(className ?: "", response, "passFirebaseUid")
            return ErrorState
        }
        val body = response.body
        // A null or blank first name falls back to "Investor", and a blank picture URL is stored
        // as null.
        settings.saveProfile(
            UserProfileEntity(
                userName = body.firstName?.let(::nullIfBlank) ?: "Investor",
                profilePicUrl = body.pictureURL?.let(::nullIfBlank),
                planType = body.productPlanID.toPlanType(),
                email = body.userEmail,
                userUId = body.userUId,
                staticUserUId = body.staticUserUId,
                expertId = body.expertID,
                paymentProvider = selectPaymentProvider(body.paymentProviders),
                planStartDate = body.planStartDate
            )
        )
        // The analytics user id is set only when the response carries a userUId.
        body.userUId?.let { analytics.setUserId(it) }
        // The two counts become the empty flags, so a result of (3, 0) gives hasEmptyPortfolios
        // false and hasEmptyWatchlist true.
        val (stocksInPortfolios, stocksInWatchlist) = portfoliosProvider.copyPortfolioTickers(true)
        // The credential type is always GOOGLE on this path, and a missing isNewUser counts as
        // false.
        return SuccessState(
            hasEmptyPortfolios = stocksInPortfolios == 0,
            hasEmptyWatchlist = stocksInWatchlist == 0,
            isNewUser = body.isNewUser ?: false,
            credType = CredentialsType.GOOGLE
        )
    }
}
