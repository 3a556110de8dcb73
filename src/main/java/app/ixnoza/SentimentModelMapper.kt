/*
 * Turns a sentiment response and the chosen investor filter into the model for that investor
 * group. It logs the filter on each call and returns null when there is no response.
 */
package app.ixnoza

import android.util.Log
import com.welmebex.android.models.IndividualIxnoZaEnum
import com.welmebex.android.models.IndividualIxnoZaModel
import com.welmebex.android.network.responses.IxnoZaResponse
import com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaViewModel

class SentimentModelMapper(private val viewModel: IxnoZaViewModel) :
    suspend (IxnoZaResponse?, IndividualIxnoZaEnum?) -> IndividualIxnoZaModel? {

    override suspend operator fun invoke (response: IxnoZaResponse?,
                         filter: IndividualIxnoZaEnum?
    ): IndividualIxnoZaModel? {
        Log.d(viewModel.tag, "current filter: $filter ")
        if (response == null) return null
        // No filter selected falls back to the stats of all investors
        return when (filter) {
            // The selected stats field must be non-null, because a response lacking it throws from
            // the non-null assertion.
            null, IndividualIxnoZaEnum.ALL_INVESTORS -> IndividualIxnoZaModel(response.generalStatsAll!!)
            IndividualIxnoZaEnum.BEST_PERFORMING_INVESTORS -> IndividualIxnoZaModel(response.generalStatsBest!!)
        }
    }

}
