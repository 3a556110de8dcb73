/*
 * Callback that posts the item count of a success payload to the count LiveData. It posts 0 for
 * any other state or for null items.
 */
package app.welvara.screener

import androidx.lifecycle.MediatorLiveData
import com.welmebex.android.models.PayloadState
import com.welmebex.android.models.WelvaRaItemModel

class SuccessCountObserver(private val countLiveData: MediatorLiveData<Int>): (PayloadState<List<WelvaRaItemModel>>) -> Unit  {
    override fun invoke(value: PayloadState<List<WelvaRaItemModel>>) {
        countLiveData.postValue((value as? PayloadState.SuccessPayload)?.items?.size ?: 0)
    }

}
