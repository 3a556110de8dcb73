/*
 * Builds a MappingFlow over filterState with argument 4 and passes it, with scope, to d.n.
 */
package app.garsanor

import app.ixnoza.MappingFlow

suspend fun setupDevicesFlow(
    scope: mn.l1_2,
    viewModel: StockTrafficViewModel,
) {
    com.bumptech.glide.d.n(MappingFlow(viewModel.filterState, 4), scope)
}
