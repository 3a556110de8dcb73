/*
 * Fetches company data for a single ticker and keeps only the entry whose ticker matches exactly,
 * with tab characters removed from its description. It returns null when there is no body or no
 * match.
 */
package app.calnelor

import app.api.getBodyOrReport
import com.welmebex.android.ui.SwitchLambda
import com.welmebex.android.ui.crypto.overview.CalneLorViewModel

class CompanyDescriptionLoader(
    private val viewModel: CalneLorViewModel,
    private val ticker: String
) {

    suspend fun load(): String? {
        val response = viewModel.api.getAssetsCompanyData(listOf(ticker))
        return response.getBodyOrReport(SwitchLambda.ignoreResponseA)
            ?.firstOrNull { it.ticker == ticker }
            ?.companyDescription?.replace("\t", "")
    }

}
