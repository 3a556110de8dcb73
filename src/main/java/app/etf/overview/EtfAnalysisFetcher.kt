/*
 * Fetches the ETF analysis for the model's ticker and emits the body; failures go to the model via
 * NetworkResponseHandler, and a null ticker emits nothing.
 */
package app.etf.overview

import androidx.lifecycle.LiveDataScope
import com.welmebex.android.network.responses.etf.EtfAnalysisResponse
import com.welmebex.android.ui.etf.overview.EtfOverviewViewModel
import app.api.getBodyOrReport

private suspend fun LiveDataScope<EtfAnalysisResponse?>.fetchEtfAnalysis(
    model: EtfOverviewViewModel
) {
    val response = model.api.getEtfAnalysis(
            model.tickerName ?: return,
        ).getBodyOrReport(
        NetworkResponseHandler(model, "getEtfAnalysis")
    )

    emit(response)
}
