/*
 * Returns either a fragment's argument Bundle or the fragment itself, depending on a mode number.
 */
package app.auth

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsFunction(private val fragment: Fragment, private val mode: Int) : () -> Any {
    private fun requireArguments(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }

    override fun invoke(): Any {
        return when (mode) {
            // These listed modes need arguments and throw IllegalStateException when they are
            // null; all other modes return the fragment.
            0, 15, 17, 20, 22, 24, 26 -> requireArguments()
            else -> fragment
        }
    }

}
