/*
 * Accepts an expert action filter selection and ignores it, with no effect.
 */
package app.filters

import com.welmebex.android.models.ExpertsFilter

object NoOpExpertActionFilterHandler : (ExpertsFilter.ExpertActionFilter) -> Unit {
    override fun invoke(it: ExpertsFilter.ExpertActionFilter) {  }
}
