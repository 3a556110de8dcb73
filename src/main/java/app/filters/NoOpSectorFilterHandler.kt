/*
 * Sector filter handler whose invoke receives the selection and does nothing.
 */
package app.filters

import com.welmebex.android.models.GlobalFilter

object NoOpSectorFilterHandler : (GlobalFilter.SectorFilter) -> Unit {
    override fun invoke(it: GlobalFilter.SectorFilter) {  }
}
