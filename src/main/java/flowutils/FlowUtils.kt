package flowutils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest

/**
 * Emits Unit every periodMillis, the first time one period after collection starts, until the
 * collector is cancelled.
 */
fun tickerFlow(periodMillis: Long): Flow<Unit> = flow {
    while (true) {
        delay(periodMillis)
        emit(Unit)
    }
}

/**
 * mapLatest that drops null results.
 */
fun <T, R : Any> Flow<T>.mapLatestNotNull(transform: suspend (T) -> R?): Flow<R> =
    mapLatest(transform).filterNotNull()
