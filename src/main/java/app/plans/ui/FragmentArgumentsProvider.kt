/*
 * Returns one of three things for an index fixed at construction: the fragment's arguments, the
 * fragment itself, or the hosting activity's ViewModelStore. Each call reads the fragment again,
 * so the result reflects its state at call time, not at construction.
 */
package app.plans.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

// Supplies a fragment's arguments, the fragment itself or its activity's ViewModelStore, by index
class FragmentArgumentsProvider(
    private val fragment: Fragment,
    private val index: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any = when (index) {
        // Indices 0, 4, 6, 10, 11, 22 and 27 require arguments; a fragment created without them
        // makes the call throw IllegalStateException instead of returning null.
        0 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        1 -> fragment
        2 -> fragment
        3 -> fragment
        4 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        5 -> fragment
        6 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        7 -> fragment
        8 -> fragment
        9 -> fragment
        10 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        11 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        12 -> fragment
        13 -> fragment
        14 -> fragment
        // Indices 15 and 16, and any index outside 0 to 28, go through requireActivity, which
        // throws if the fragment is not attached to an activity.
        15 -> fragment.requireActivity().viewModelStore
        16 -> fragment.requireActivity().viewModelStore
        17 -> fragment
        18 -> fragment
        19 -> fragment
        20 -> fragment
        21 -> fragment
        22 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        23 -> fragment
        24 -> fragment
        25 -> fragment
        26 -> fragment
        27 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        28 -> fragment
        else -> fragment.requireActivity().viewModelStore
    }
}
