/*
 * Turns a measured-performance callback into a call to
 * MyPerformanceViewModel.refreshMeasuredPerformance. The value it receives is ignored, and the
 * star-typed MediatorLiveData is cast unchecked to hold a pair of group data sets.
 */
package app.myperformance

import androidx.lifecycle.MediatorLiveData
import com.welmebex.android.models.MeasuredPerformanceModel
import com.welmebex.android.ui.myperformance.MyPerformanceViewModel

class MeasuredPerformanceObserver(private val viewModel: MyPerformanceViewModel, private val liveData: MediatorLiveData<*>): (MeasuredPerformanceModel?) -> Unit {
    override fun invoke(performance: MeasuredPerformanceModel?) {
        MyPerformanceViewModel.refreshMeasuredPerformance(viewModel, liveData as MediatorLiveData<Pair<MeasuredPerformanceModel.GroupDataSet?, MeasuredPerformanceModel.GroupDataSet?>>)
    }

}
