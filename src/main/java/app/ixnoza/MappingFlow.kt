/*
 * Wraps an upstream flow so that each collection sends its values through a step chosen by the
 * index before they reach the collector.
 */
package app.ixnoza

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.dashboard.FlowTransformer

class MappingFlow(private val upstream: Flow<Any?>, private val index: Int) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            when (index) {
                // Indexes 0 to 8 use the per-value mapping collector, and index 8 lands in its
                // fallback branch, which forwards only non-null values.
                0,1,2,3,4,5,6,7,8 -> upstream.collect(
                    MappingFlowCollector(
                        collector,
                        index
                    )
                )
                else -> {
                    // The transformer keeps its state in a fresh holder for each collection
                    upstream.collect(FlowTransformer(14, collector, Ref.IntRef()))

                }
            }
        }
    }
