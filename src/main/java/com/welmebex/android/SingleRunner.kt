/*
 * Serializes suspend blocks. Every afterPrevious call waits on one shared Mutex, so blocks run one
 * at a time, and the call returns the block's result. The Mutex is not reentrant, so a block that
 * calls afterPrevious on the same runner never proceeds.
 */
package com.welmebex.android

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SingleRunner {
    private val mutex = Mutex()

    suspend fun <T> afterPrevious(block: suspend () -> T): T {
        mutex.withLock {
            return block()
        }
    }
}
