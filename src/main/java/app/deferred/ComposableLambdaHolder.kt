/*
 * Wraps a ComposableLambda so it can be held as a plain (Composer, Int) function that returns
 * Any?.
 */
package app.deferred

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.binding.ContextUtils

class ComposableLambdaHolder(composable: ComposableLambda) : ContextUtils() {
    val content: (Composer, Int) -> Any? = composable
}
