package app.auth

import analytics.AnalyticsTracker
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.portfolio.PortfoliosProvider
import com.haroldadmin.cnradapter.NetworkResponse
import resources.AppSettings

class ApiErrorReporter(
    settings: AppSettings,
    private val welmebexApi: WelmeBexApi,
    analytics: AnalyticsTracker,
    portfoliosProvider: PortfoliosProvider
) : NetworkCallback {

    /**
     * Each reporter gets its own handler instance.
     */
    private val errorLogger: NetworkCallback = ApiErrorHandler()
    private val className = ApiErrorReporter::class.simpleName

    /**
     * Each response goes to the ApiErrorHandler with its tag and call name unchanged.
     */
    override fun onResponse(tag: String, errorResponse: NetworkResponse<*, *>, callName: String) {
        errorLogger.onResponse(tag, errorResponse, callName)
    }
}
