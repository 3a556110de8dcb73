/*
 * Stores a performance value and, on each composable invocation, renders it through
 * cyraToPerformanceTable, exactly as PerformanceCardRefresher does.
 */
package cyrato

import androidx.compose.runtime.Composable
import com.welmebex.android.models.ExpertPerformanceTable

class PerformanceCardUpdater(
    val performance: ExpertPerformanceTable.CyraToPerformance,
    val flags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        cyraToPerformanceTable(performance)
    }
}
