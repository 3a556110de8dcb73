package app.myperformance

import androidx.lifecycle.flowWithLifecycle
import com.bumptech.glide.d
import com.welmebex.android.ui.myperformance.MyPerformanceFlowCollector
import com.welmebex.android.ui.myperformance.MyPerformanceFrag

// Hands the view model's flow to the fragment's collector while the fragment's lifecycle is at least started.
class MyPerformanceCollectJob(private val frag: MyPerformanceFrag) {
    suspend fun run() {
        // flowWithLifecycle collects only while the lifecycle is at least STARTED and restarts
        // collection when it returns there.
        d.h(frag.viewModel.performanceFlow.flowWithLifecycle(frag.getLifecycle()), MyPerformanceFlowCollector(frag, null))
    }
}
