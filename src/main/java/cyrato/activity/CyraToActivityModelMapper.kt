/*
 * Wraps the response's activity data in an activity model by passing it directly to the model's
 * constructor, and holds no state.
 */
package cyrato.activity

import com.welmebex.android.models.CyraToActivityModel
import com.welmebex.android.network.responses.StockDataResponse

internal object CyraToActivityModelMapper :
    (StockDataResponse.CyraToData) -> CyraToActivityModel {
    override fun invoke(data: StockDataResponse.CyraToData): CyraToActivityModel =
        CyraToActivityModel(data)
}
