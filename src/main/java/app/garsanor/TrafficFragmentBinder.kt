/*
 * Wraps GarsaNorBinding3.bind as a function value that binds an existing view.
 */
package app.garsanor

import android.view.View
import app.databinding.GarsaNorBinding3

object TrafficFragmentBinder: (View) -> GarsaNorBinding3 {
    override fun invoke(v: View): GarsaNorBinding3 {
        return GarsaNorBinding3.bind(v)
    }
}
