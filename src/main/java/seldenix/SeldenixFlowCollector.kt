/*
 * Gates the dialog view model's toast message flow by the fragment lifecycle. It then passes that
 * flow on together with a SeldenixToastContinuation.
 */
package seldenix

import androidx.lifecycle.flowWithLifecycle
import com.welmebex.android.billing.ui.seldenix.SeldenixDialogFrag
import kotlinx.coroutines.CoroutineScope

class SeldenixFlowCollector(
    private val dialog: SeldenixDialogFrag
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.apply {
            // The scope parameter is unused. Emissions only pass while the lifecycle is at least
            // STARTED.
            com.bumptech.glide.d.h(
                vm.toastMessageId.flowWithLifecycle(lifecycle),
                SeldenixToastContinuation(dialog, null)
            )
        }
    }
}
