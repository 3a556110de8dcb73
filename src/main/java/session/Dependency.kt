/*
 * Pairs a coroutine Mutex with an optional subscriber that can be reassigned.
 */
package session

import com.google.firebase.crashlytics.internal.common.h_2
import kotlinx.coroutines.sync.Mutex

data class Dependency(val mutex: Mutex, var subscriber: h_2? = null)
