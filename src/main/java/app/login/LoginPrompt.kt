package app.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import app.binding2.OpenAuthDialogDirections
import com.welmebex.android.ui.doIfCurrentDestination

/**
 * Opens the sign-in dialog (login first) for a guest who tried an action that needs an account,
 * while [owner] is started and [destinationId] is still the current destination.
 */
fun showLoginPrompt(fragment: Fragment, owner: LifecycleOwner, destinationId: Int) {
    if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
    fragment.findNavController().doIfCurrentDestination(destinationId) {
        it.navigate(OpenAuthDialogDirections(false))
    }
}
