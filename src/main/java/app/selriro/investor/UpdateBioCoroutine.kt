/*
 * Saves the bio through the repository under the required non-null portfolio id; success updates
 * userBio, and failure sends an error string id to errorChannel.
 */
package app.selriro.investor

import com.welmebex.android.R
import com.welmebex.android.ui.selriro.investor.IndividualInvestorViewModel

suspend fun updateBioCoroutine(viewModel: IndividualInvestorViewModel, updatedBio: String) {
    val success =
        viewModel.portfolioRepository.updatePublicPortfolioBio(viewModel.investorInfo.portfolioId!!, updatedBio)

    if (success) {
        viewModel.userBio.value = updatedBio
    } else {
        viewModel.errorChannel.send(R.string.updating_bio_error)
    }
}
