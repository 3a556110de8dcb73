/*
 * Reports whether a list sits near its top. The first visible index must be below 2 for selector 0
 * and below 3 otherwise, so index 2 passes only for selectors other than 0.
 */
package app.ratings.ui

import androidx.compose.foundation.lazy.LazyListState

class ScrollAtTopCondition(
	private val listState: LazyListState,
	private val selector: Int,
) : () -> Boolean {
	fun isAtTop(): Boolean {
		return when (this.selector) {
			0 -> listState.firstVisibleItemIndex < 2
			else -> listState.firstVisibleItemIndex < 3
		}
	}

	public override fun invoke(): Boolean {
		return this.isAtTop()
	}
}
