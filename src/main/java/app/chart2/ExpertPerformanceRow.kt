package app.chart2

import androidx.compose.runtime.Composable
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.models.ExpertPerformanceTable

// Composes the performance table for an expert
class ExpertPerformanceRow(
    private val expertPerformance: ExpertPerformanceTable.AnalystBloggerPerformance,
    private val expertType: ExpertType
) {

    /**
     * The expression body returns whatever ExpertPerformanceTable returns; both values pass
     * through unchanged.
     */
    @Composable
    fun Content() =
        ExpertPerformanceTable(performance = expertPerformance, type = expertType)
}
