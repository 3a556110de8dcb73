package app.insiders

import androidx.compose.foundation.pager.PagerState
import com.welmebex.android.models.InsidersStrategyModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Mode 0 scrolls the pager to the currently selected strategy, mode 1 forwards a value only when
 * its key differs from the previous one, any other mode emits the value within [source] as context.
 * Mode 1's source pairs the key selector with the equivalence test, and its holder starts at [NO_KEY].
 */
class StrategyPagerCollector(
    private val source: Any?,
    private val holder: Any?,
    private val mode: Int,
    private val target: Any?
) : FlowCollector<Any?> {

    /**
     * Always mode 2, with the emit context kept as the source.
     */
    constructor(downstream: FlowCollector<*>, emitContext: CoroutineContext) : this(
        emitContext,
        null,
        2,
        downstream
    )

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // The emitted value is not used. The selected strategy is read from the flow's
                // current value instead.
                val strategies = source as List<InsidersStrategyModel>
                val strategyFlow = target as StateFlow<*>
                val index =
                    strategies.indexOfFirst { it.enum == strategyFlow.value }
                // If the selected strategy is not in the list, no scroll happens.
                if (index != -1) {
                    val pagerState = holder as PagerState
                    // Skips the scroll when the pager is already on that page, so repeated
                    // emissions do not restart it.
                    if (index != pagerState.currentPage) pagerState.scrollToPage(
                        index
                    )
                }
            }

            1 -> {
                val distinct = source as Pair<*, *>
                // The comparison is made on a key computed from the value, not on the value
                // itself.
                val key = (distinct.first as (Any?) -> Any?).invoke(value)
                val previousKey = holder as Ref.ObjectRef<Any?>
                val previous = previousKey.element
                if (previous === NO_KEY || !(distinct.second as (Any?, Any?) -> Boolean).invoke(previous, key)) {
                    // The stored key is updated before forwarding, so the next value is compared
                    // against this one.
                    previousKey.element = key
                    (target as FlowCollector<Any?>).emit(value)
                }
            }

            else -> withContext(source as CoroutineContext) { (target as FlowCollector<Any?>).emit(value) }
        }
    }

    companion object {
        /** Mode 1's previous key before the first value. */
        val NO_KEY = Any()
    }
}
