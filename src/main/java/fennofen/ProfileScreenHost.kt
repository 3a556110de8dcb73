/*
 * Holds the view model and callbacks for one of three screens in untyped fields and composes the
 * matching screen when it is invoked. Each public constructor fixes kind to 0, 1 or 2 and stores
 * its arguments by name. invoke switches on kind and casts each field back to the type that
 * constructor took. The primary constructor is private, so kind and the field types always come
 * from the same constructor.
 */
package fennofen

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import com.welmebex.android.ui.billing.promoribbon.ProRibbonViewModel
import com.welmebex.android.ui.selriro.fennofen.FennoFenProfileViewModel
import com.welmebex.android.ui.selriro.cyrato.CyraToProfileViewModel
import com.welmebex.android.ui.notifications.NotificationsViewModel
import cyrato.CyraToCards
import notifications.NotificationsComposables2

// Shared host for three screens; [kind] selects which screen is composed
class ProfileScreenHost private constructor(
    private val kind: Int,
    private val viewModel: ViewModel,
    private val extra: Any,
    private val onSelect: Any,
    private val onDismiss: Any,
    private val onRetry: Any,
    private val onAction: Any,
    private val onClose: Any,
) {

    /**
     * Kind 0 is the FennoFen profile. Extra holds the ProRibbonViewModel, and every callback goes
     * into the field with the same name.
     */
    constructor(
        model: FennoFenProfileViewModel,
        model1: ProRibbonViewModel,
        onRetry: () -> Unit,
        onSelect: (String) -> Unit,
        onDismiss: (String?) -> Unit,
        onAction: () -> Unit,
        onClose: () -> Unit,
    ) : this(0, model, model1, onSelect, onDismiss, onRetry, onAction, onClose)

    /**
     * Kind 1 is the CyraTo profile. Unlike the other two, onClose here takes a String.
     */
    constructor(
        model: CyraToProfileViewModel,
        model1: ProRibbonViewModel,
        onSelect: (String) -> Unit,
        onDismiss: (String?) -> Unit,
        onClose: (String) -> Unit,
        onRetry: () -> Unit,
        onAction: () -> Unit,
    ) : this(1, model, model1, onSelect, onDismiss, onRetry, onAction, onClose)

    /**
     * Kind 2 is notifications. It has no ribbon view model, so extra holds a plain () -> Unit
     * callback instead.
     */
    constructor(
        model: NotificationsViewModel,
        onSelect: (String) -> Unit,
        onDismiss: (String?) -> Unit,
        onRetry: () -> Unit,
        onAction: () -> Unit,
        onClose: () -> Unit,
        extra: () -> Unit,
    ) : this(2, model, extra, onSelect, onDismiss, onRetry, onAction, onClose)

    @Composable
    operator fun invoke() {
        when (kind) {
            // The arguments are cast back in the same order as the kind-0 constructor's
            // parameters. For example, onRetry comes third.
            0 -> FennoFenComposables.FennoFenScreen(
                viewModel as FennoFenProfileViewModel,
                extra as ProRibbonViewModel,
                onRetry as () -> Unit,
                onSelect as (String) -> Unit,
                onDismiss as (String?) -> Unit,
                onAction as () -> Unit,
                onClose as () -> Unit,
            )
            // Here onClose is cast to (String) -> Unit to match the kind-1 constructor.
            1 -> CyraToCards.cyraToContent(
                viewModel as CyraToProfileViewModel,
                extra as ProRibbonViewModel,
                onSelect as (String) -> Unit,
                onDismiss as (String?) -> Unit,
                onClose as (String) -> Unit,
                onRetry as () -> Unit,
                onAction as () -> Unit,
            )
            else -> NotificationsComposables2.NotificationsScreen(
                viewModel as NotificationsViewModel,
                onSelect as (String) -> Unit,
                onDismiss as (String?) -> Unit,
                onRetry as () -> Unit,
                onAction as () -> Unit,
                onClose as () -> Unit,
                extra as () -> Unit,
            )
        }
    }
}
