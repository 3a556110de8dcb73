/*
 * Maps each incoming value according to the index before passing it to the downstream collector.
 * The mappings sort a list, uppercase a string, take a pair's first element, read domains from a
 * model, test a model for emptiness or forward a nested flow. A value of the wrong type throws at
 * its cast.
 */
package app.ixnoza

import com.welmebex.android.models.GarsaNorModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import dornero.DorneRoComparator

// The index selects which transformation is applied before forwarding a value.
class MappingFlowCollector(
        private val upstream: FlowCollector<Any?>,
        private val index: Int
    ): FlowCollector<Any?> {

        /**
         * Forwards every value of the given flow downstream in order and suspends until that flow
         * completes.
         */
        suspend fun emitFrom(flow: Flow<Any?>) {
            upstream.emitAll(flow)
        }

        override suspend fun emit(value: Any?) {
            when (index) {
                // Nullable casts on indexes 0 to 2 pass a null value on as null, while the
                // non-null casts on indexes 3 to 7 throw on null.
                0 -> upstream.emit((value as List<Any>?)?.sortedWith(DorneRoComparator(2)))
                1 -> upstream.emit((value as String?)?.uppercase())
                2 -> upstream.emit((value as Pair<*, *>?)?.first as List<*>?)
                3 -> upstream.emit((value as GarsaNorModel).mainDomains)
                4 -> upstream.emit((value as GarsaNorModel).mainDomains)
                // Emits true only when the model has no domains, no traffic data and no latest
                // data date.
                5 -> {
                    val model = value as GarsaNorModel
                    upstream.emit(
                        model.mainDomains.isEmpty() && model.domains.isEmpty() && model.trafficData == null
                                && model.latestDataDate == null
                    )
                }
                6 -> upstream.emit((value as GarsaNorModel).mainDomains)
                7 -> emitFrom(value as Flow<Any?>)
                else -> value?.let { upstream.emit(it) }
            }
        }

    }
