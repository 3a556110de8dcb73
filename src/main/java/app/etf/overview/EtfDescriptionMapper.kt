/*
 * Maps an ETF analysis response to an EtfDescription, giving null when the response itself or its
 * ETF details description is null.
 */
package app.etf.overview

import com.welmebex.android.models.EtfDescription
import com.welmebex.android.network.responses.etf.EtfAnalysisResponse

private object EtfDescriptionMapper : (EtfAnalysisResponse?) -> EtfDescription? {
    override fun invoke(response: EtfAnalysisResponse?): EtfDescription? {
        return response?.let {
            if (it.etfDetails?.description != null) {
                EtfDescription(it)
            } else {
                null
            }
        }
    }

}
