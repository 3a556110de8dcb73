/*
 * Maps a fixed integer id to the fragment itself, its arguments bundle, or its activity's view
 * model store. The id is set at construction, so one instance returns the same kind of object on
 * every call.
 */
package markets

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentLookup(private val fragment: Fragment, private val id: Int) : () -> Any
{

    fun getBundleArguments(): Bundle{
        val args = fragment.arguments
        // Arguments are required, so a fragment without them fails here with
        // IllegalStateException.
        if (args == null) {
            throw IllegalStateException("Fragment $fragment has null arguments")
        }
        return args
        }
    fun getActivityViewModelStore(): ViewModelStore{
        return fragment.requireActivity().viewModelStore;
        }
    // the id selects whether the fragment, its arguments or the activity's store is returned
    override operator fun invoke(): Any {
        return when (id) {
            // Example: id 12 hits the 11, 12, 13 branch and returns the activity's store, as does
            // any id outside 0 to 28.
            0 -> getActivityViewModelStore()
            1, 2, 3, 4, 5 -> fragment
            6 -> getBundleArguments()
            7 -> fragment
            8 -> getBundleArguments()
            9, 10 -> fragment
            11, 12, 13 -> getActivityViewModelStore()
            14, 15, 16 -> fragment
            17 -> getBundleArguments()
            18 -> fragment
            19 -> getActivityViewModelStore()
            20 -> getBundleArguments()
            21 -> fragment
            22, 23, 24 -> getActivityViewModelStore()
            25 -> fragment
            26 -> getBundleArguments()
            27, 28 -> fragment
            else -> getActivityViewModelStore()
        }
        }
        }
