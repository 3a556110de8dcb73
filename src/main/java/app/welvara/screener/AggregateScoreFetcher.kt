/*
 * Asks the view model's API for the aggregate score, reports the response to the view model under
 * the call name, and emits the body as stats.
 */
package app.welvara.screener

import androidx.lifecycle.LiveDataScope
import app.api.NetworkResponses
import com.welmebex.android.models.WelvaRaStats
import com.welmebex.android.ui.welvara.WelvaRaViewModel

suspend inline fun LiveDataScope<WelvaRaStats>.fetchAggregateScore(viewModel: WelvaRaViewModel) {
    val rawResponse = viewModel.api.getAggregateScore()
    val body = NetworkResponses.getBodyOrReport(rawResponse) {
        viewModel.onResponse(viewModel.className, it, "getAggregateScore")
    }

    emit(WelvaRaStats(body))
}
