/*
 * Models a load as loading, failed, succeeded with items, or empty. The `out T` variance lets the
 * Nothing-typed singletons fit any PayloadState<T>.
 */
package com.welmebex.android.models

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

sealed class PayloadState<out T> {

    data object LoadingPayload: PayloadState<Nothing>()
    data object FailPayload: PayloadState<Nothing>()
    /**
     * A plain class, so two successes holding equal items are still not equal.
     */
    class SuccessPayload<T>(val items: T): PayloadState<T>()
    data object EmptyPayload: PayloadState<Nothing>()

}

// Keeps only successful states and unwraps their payload
@Suppress("UNCHECKED_CAST")
fun <T> Flow<PayloadState<T>>.takePayload(): Flow<T> =
    filter { it is PayloadState.SuccessPayload }
        .map { (it as PayloadState.SuccessPayload<T>).items }
