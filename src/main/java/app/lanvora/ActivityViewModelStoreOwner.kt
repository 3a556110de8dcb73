/*
 * Supplies the fragment's host activity as a ViewModelStoreOwner; requireActivity throws while the
 * fragment is detached from any activity.
 */
package app.lanvora

import androidx.lifecycle.ViewModelStoreOwner

class ActivityViewModelStoreOwner(
    private val fragment: WelraRioFragment
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner =
        fragment.requireActivity()
}
