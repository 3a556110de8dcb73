/*
 * Turns each Int it receives into a refresh. It hands the view model and the mediator, cast to a
 * pair of nullable GroupDataSet values, to MyPerformanceViewModel.refreshMeasuredPerformance.
 */
package app.myperformance

import androidx.lifecycle.MediatorLiveData
import com.welmebex.android.models.MeasuredPerformanceModel
import com.welmebex.android.ui.myperformance.MyPerformanceViewModel

class MyPerformanceDataObserver(
    private val viewModel: MyPerformanceViewModel,
    private val data: MediatorLiveData<*>
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        MyPerformanceViewModel.refreshMeasuredPerformance(viewModel, data as MediatorLiveData<Pair<MeasuredPerformanceModel.GroupDataSet?, MeasuredPerformanceModel.GroupDataSet?>>)
    }
}
