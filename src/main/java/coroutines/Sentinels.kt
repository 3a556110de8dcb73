/*
 * Holds a shared empty NavigationStep and a mutable slot for a cached step.
 */
package coroutines

import app.survey.flow.NavigationStep

private object Sentinels {
        @JvmField
        val EMPTY = NavigationStep(null, null, null)

        @JvmField
        var cached: NavigationStep? = null
    }
