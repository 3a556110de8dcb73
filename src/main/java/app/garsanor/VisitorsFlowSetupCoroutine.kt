/*
 * Works like setupDevicesFlow, but builds the MappingFlow over filterState with argument 5.
 */
package app.garsanor

import app.ixnoza.MappingFlow

suspend fun setupVisitorsFlow(
    scope: mn.l1_2,
    viewModel: StockTrafficViewModel,
) {
    com.bumptech.glide.d.n(MappingFlow(viewModel.filterState, 5), scope)
}
