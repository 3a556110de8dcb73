package extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import kotlinx.coroutines.launch

/** Runs block when the result is false (a navigation that found nothing to pop, a link not handled). */
inline fun Boolean.ifFalse(block: () -> Unit) {
    if (!this) block()
}

/** Same as ifFalse, for callers that hand in a function object. */
fun <T> Boolean.orElse(fallback: () -> T) {
    if (!this) fallback()
}

/** Runs block once this owner's lifecycle has reached RESUMED (called from onResume, it runs just after). */
fun LifecycleOwner.whenResumed(block: () -> Unit) {
    lifecycleScope.launch { withResumed(block) }
}
