/*
 * Observer that ignores its value, pushes the view model's secondary filter value into the
 * secondary filter, then recomputes the filtered data into the mediator.
 */
package garmeno

import androidx.lifecycle.MediatorLiveData
import com.welmebex.android.ui.stockdetails.garmeno.GarmeNoViewModel

internal class SecondaryUpdateHandler(
  private val liveData: MediatorLiveData<Boolean>,
  private val model: GarmeNoViewModel,
) : (Boolean?) -> Unit {
  override fun invoke(p1: Boolean?) {
    model.filters.secondaryFilter.update(model.secondaryFilterValue)
    GarmeNoViewModel.updateFilteredData(liveData, model)
  }
}
