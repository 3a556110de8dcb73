/*
 * Re-runs CustomPeriodSelector for each period that selectedPeriod emits, so the rows' selected
 * flags follow the chosen period.
 */
package app.financial

import com.welmebex.android.models.CustomPeriodFilterUiModel
import kotlinx.coroutines.flow.collectLatest

internal class CustomPeriodFilterObserver(
    val model: CustomPeriodFilterUiModel
) {

    suspend fun observe() {

        model.selectedPeriod
            .collectLatest {
                CustomPeriodSelector(it, model).select()
            }
    }
}
