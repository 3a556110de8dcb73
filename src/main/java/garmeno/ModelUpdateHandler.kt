/*
 * Observer that ignores its value, copies the view model's primary filter value into the primary
 * filter, then rebuilds the filtered data held by the mediator.
 */
package garmeno

import androidx.lifecycle.MediatorLiveData
import com.welmebex.android.ui.stockdetails.garmeno.GarmeNoViewModel

internal class ModelUpdateHandler(
  private val liveData: MediatorLiveData<Boolean>,
  private val model: GarmeNoViewModel,
) : (Boolean?) -> Unit {
  override fun invoke(p1: Boolean?) {
    model.filters.primaryFilter.update(model.primaryFilterValue)
    GarmeNoViewModel.updateFilteredData(liveData, model)
  }
}
