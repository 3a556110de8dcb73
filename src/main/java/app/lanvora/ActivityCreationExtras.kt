/*
 * Returns the host activity's default ViewModel creation extras each time it is invoked.
 */
package app.lanvora

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras(
    private val fragment: Fragment,
    private val kind: Int,
) : () -> CreationExtras {

    private fun creationExtras(): CreationExtras {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke only while attached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
    override fun invoke(): CreationExtras {
        return creationExtras()
    }
}
