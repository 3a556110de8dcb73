/*
 * Fetches key statistics for the view model's selected index and posts the body to its trigger
 * LiveData.
 */
package app.indexpages

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.entities.Country
import com.welmebex.android.ui.indexpages.IndexPageViewModel

internal class FetchSelectedIndexCoroutine(private val model:IndexPageViewModel) {


    suspend fun run() {
        val indexInvestingSymbol = model.investingSymbols[model.tickerName]
        val response = model.api.getIndexKeyStats(indexInvestingSymbol, Country.US)
        // Failed responses are dropped; postValue lets the caller run this off the main thread.
        if (response is NetworkResponse.Success)
            model.triggerLiveData.postValue(response.body)

    }

}
