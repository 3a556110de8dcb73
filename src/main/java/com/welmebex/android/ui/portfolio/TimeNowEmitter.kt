/*
 * Emits the current UTC time into the LiveData every 30 seconds until the enclosing liveData block
 * is cancelled.
 */
package com.welmebex.android.ui.portfolio

import androidx.lifecycle.LiveDataScope
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

suspend fun LiveDataScope<LocalDateTime>.emitTimeNow() {
    while (true) {
        emit(LocalDateTime.now(ZoneId.of("UTC")))
        delay(30.seconds)
    }
}
