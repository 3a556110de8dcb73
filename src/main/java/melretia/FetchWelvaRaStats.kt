package melretia

import app.api.WelmeBexApi
import app.api.getBodyOrReport
import app.binding.SwitchLambda
import com.welmebex.android.models.WelvaRaStats
import com.welmebex.android.ui.stockdetails.tssexplanationpopup.AboutTssViewModel
import kotlinx.coroutines.flow.FlowCollector

class FetchWelvaRaStats(
    private val api: WelmeBexApi,
    private val model: AboutTssViewModel
) {
    /**
     * Each call emits exactly one WelvaRaStats. SwitchLambda(model, 20) is passed to
     * getBodyOrReport, which produces the body used here.
     */
    suspend fun fetch(collector: FlowCollector<WelvaRaStats>) {
        val response = api.getAggregateScore().getBodyOrReport(
            SwitchLambda(model,20)
        )
        collector.emit(
            WelvaRaStats(response)
        )
    }
}
