/*
 * Returns either the fragment's arguments bundle or the fragment itself, chosen by the integer
 * type.
 */
package app.talnevo

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsProvider(
    private val type: Int,
    private val fragment: Fragment
) : () -> Any? {

    private fun requireArguments(): Bundle {
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments"
        )
    }

    override fun invoke(): Any? {
        // Types 2, 3 and 4 all need a non-null bundle and throw IllegalStateException when it is
        // missing; any other type returns the fragment unchanged.
        return when (type) {
            2 -> requireArguments()
            3 -> requireArguments()
            4 -> requireArguments()
            else -> fragment
        }
    }
}
