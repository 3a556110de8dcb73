/*
 * Position filter handler whose invoke receives the selection and has no effect.
 */
package app.filters

import com.welmebex.android.models.ExpertsFilter

object NoOpPositionFilterHandler : (ExpertsFilter.PositionFilter) -> Unit {
    override fun invoke(it: ExpertsFilter.PositionFilter) {  }
}
