/*
 * Packs the view models and callbacks for six screens into one composable lambda. Each secondary
 * constructor fixes kind, or takes it from the caller, and stores its arguments in the same ten
 * untyped slots. A value often lands in a slot whose name does not match what it holds. invoke
 * then reads the slots back by kind, casts them and calls one screen. Because a slot's meaning
 * depends on kind, a constructor and its branch in invoke must change together, with argument
 * order kept in step.
 */
package app.lanvora

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import app.analystprofile.FennoFenScreen
import app.chart2.SelriRoViewModel
import app.insiderprofile.InsiderProfileContent
import markets.MarketsScreen
import app.notificationsettings.ManageNotificationsScreen
import com.welmebex.android.ui.billing.promoribbon.ProRibbonViewModel
import com.welmebex.android.ui.welrario.WelraRioViewModel
import com.welmebex.android.ui.selriro.fennofen.FennoFenProfileViewModel
import com.welmebex.android.ui.selriro.firms.ResearchGarlaTorFragment
import com.welmebex.android.ui.selriro.firms.ResearchGarlaTorViewModel
import com.welmebex.android.ui.selriro.insider.InsiderProfileViewModel
import com.welmebex.android.ui.main.MainNavViewModel
import com.welmebex.android.ui.main.indexbanner.IndexBannerViewModel
import com.welmebex.android.ui.markets.MarketsViewModel
import com.welmebex.android.ui.notifications.NotificationsViewModel
import com.welmebex.android.ui.notifications.manage.ManageNotificationsViewModel

// Casts a stored value to the parameter type expected at the call site.
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T

/**
 * Renders one of several screens; [kind] selects the screen and how the stored values are passed on.
 */
class ScreenContentLambda private constructor(
    private val kind: Int,
    private val viewModel: Any?,
    private val proRibbonViewModel: Any?,
    private val onNavigate: Function1<*, *>,
    private val onAction: Function1<*, *>,
    private val onClose: Any?,
    private val changedFlags: Int,
    private val notificationsViewModel: Any?,
    private val mainNavViewModel: Any?,
    private val onBack: Function<*>,
) : @Composable () -> Unit {

    /**
     * Kind 0: every slot holds what its name says. onBack carries a three-argument callback that
     * invoke passes as WelraRioScreen's sixth argument.
     */
    constructor(
        viewModel: WelraRioViewModel,
        proRibbonViewModel: ProRibbonViewModel,
        notificationsViewModel: NotificationsViewModel,
        mainNavViewModel: MainNavViewModel,
        onNavigate: Function1<*, *>,
        onBack: Function3<*, *, *, *>,
        onAction: Function1<*, *>,
        onClose: Function1<*, *>,
        changedFlags: Int,
    ) : this(
        0, viewModel, proRibbonViewModel, onNavigate, onAction, onClose, changedFlags,
        notificationsViewModel, mainNavViewModel, onBack,
    )

    /**
     * Kind 2: the viewModel slot holds the fragment, notificationsViewModel holds firmViewModel
     * and mainNavViewModel holds onShowMore. invoke calls ResearchFirmContent on the fragment with
     * firmViewModel, proRibbonViewModel, onNavigate and onShowMore first, in that order.
     */
    constructor(
        fragment: ResearchGarlaTorFragment,
        firmViewModel: ResearchGarlaTorViewModel,
        proRibbonViewModel: ProRibbonViewModel,
        onNavigate: Function1<*, *>,
        onShowMore: Function0<*>,
        onAction: Function1<*, *>,
        onClose: Function1<*, *>,
        onBack: Function0<*>,
        changedFlags: Int,
    ) : this(
        2, fragment, proRibbonViewModel, onNavigate, onAction, onClose, changedFlags,
        firmViewModel, onShowMore, onBack,
    )

    /**
     * Kind 4: the onClose slot holds lifecycleOwner and mainNavViewModel holds
     * indexBannerViewModel. invoke hands these to MarketsScreen as its fifth and second arguments.
     */
    constructor(
        viewModel: MarketsViewModel,
        indexBannerViewModel: IndexBannerViewModel,
        proRibbonViewModel: ProRibbonViewModel,
        notificationsViewModel: NotificationsViewModel,
        lifecycleOwner: LifecycleOwner,
        onBack: Function0<*>,
        onNavigate: Function1<*, *>,
        onAction: Function1<*, *>,
        changedFlags: Int,
    ) : this(
        4, viewModel, proRibbonViewModel, onNavigate, onAction, lifecycleOwner, changedFlags,
        notificationsViewModel, indexBannerViewModel, onBack,
    )

    /**
     * Kind 5: proRibbonViewModel holds onClose, mainNavViewModel holds onSave and the onClose slot
     * holds onToggle. This lets invoke pass them to ManageNotificationsScreen in this
     * constructor's own parameter order.
     */
    constructor(
        viewModel: ManageNotificationsViewModel,
        notificationsViewModel: NotificationsViewModel,
        onClose: Function0<*>,
        onSave: Function0<*>,
        onToggle: Function2<*, *, *>,
        onNavigate: Function1<*, *>,
        onAction: Function1<*, *>,
        onBack: Function0<*>,
        changedFlags: Int,
    ) : this(
        5, viewModel, onClose, onNavigate, onAction, onToggle, changedFlags,
        notificationsViewModel, onSave, onBack,
    )

    /**
     * The caller picks kind, and only 1 and 3 read this layout. invoke then casts viewModel to
     * FennoFenProfileViewModel or InsiderProfileViewModel, and a mismatch throws
     * ClassCastException on composition. onShare fills notificationsViewModel and onShowMore fills
     * mainNavViewModel.
     */
    constructor(
        viewModel: SelriRoViewModel,
        proRibbonViewModel: ProRibbonViewModel,
        onShare: Function0<*>,
        onNavigate: Function1<*, *>,
        onAction: Function1<*, *>,
        onClose: Function1<*, *>,
        onShowMore: Function0<*>,
        onBack: Function0<*>,
        changedFlags: Int,
        kind: Int,
    ) : this(
        kind, viewModel, proRibbonViewModel, onNavigate, onAction, onClose, changedFlags,
        onShare, onShowMore, onBack,
    )

    /**
     * The as casts throw ClassCastException during composition if a slot holds the wrong class.
     * cast() cannot check a callback's argument types, which are erased, so a mismatch there fails
     * only when the screen calls the callback.
     */
    @Composable
    override fun invoke() {
        // Kind 5 has no branch of its own. It falls to ManageNotificationsScreen along with any
        // value outside 0 to 4, including an unexpected kind passed to the SelriRoViewModel
        // constructor.
        when (kind) {
            0 -> WelraRioScreen(
                viewModel as WelraRioViewModel,
                proRibbonViewModel as ProRibbonViewModel,
                notificationsViewModel as NotificationsViewModel,
                mainNavViewModel as MainNavViewModel,
                onNavigate.cast(),
                onBack.cast(),
                onAction.cast(),
                onClose.cast(),
            )
            // Kind 1 takes onShare from notificationsViewModel and onShowMore from
            // mainNavViewModel, passing them as the third and seventh arguments.
            1 -> FennoFenScreen(
                viewModel as FennoFenProfileViewModel,
                proRibbonViewModel as ProRibbonViewModel,
                notificationsViewModel.cast(),
                onNavigate.cast(),
                onAction.cast(),
                onClose.cast(),
                mainNavViewModel.cast(),
                onBack.cast(),
            )
            // ResearchFirmContent is a member of the fragment, so the fragment stored in viewModel
            // is its receiver.
            2 -> (viewModel as ResearchGarlaTorFragment).ResearchFirmContent(
                notificationsViewModel as ResearchGarlaTorViewModel,
                proRibbonViewModel as ProRibbonViewModel,
                onNavigate.cast(),
                mainNavViewModel.cast(),
                onAction.cast(),
                onClose.cast(),
                onBack.cast(),
            )
            // Kind 3 reads the same slots in the same order as kind 1, with
            // InsiderProfileViewModel as the first argument.
            3 -> InsiderProfileContent(
                viewModel as InsiderProfileViewModel,
                proRibbonViewModel as ProRibbonViewModel,
                notificationsViewModel.cast(),
                onNavigate.cast(),
                onAction.cast(),
                onClose.cast(),
                mainNavViewModel.cast(),
                onBack.cast(),
            )
            // The onClose slot is cast with as to LifecycleOwner here, so a callback stored there
            // would throw.
            4 -> MarketsScreen(
                viewModel as MarketsViewModel,
                mainNavViewModel as IndexBannerViewModel,
                proRibbonViewModel as ProRibbonViewModel,
                notificationsViewModel as NotificationsViewModel,
                onClose as LifecycleOwner,
                onBack.cast(),
                onNavigate.cast(),
                onAction.cast(),
            )
            else -> ManageNotificationsScreen(
                viewModel as ManageNotificationsViewModel,
                notificationsViewModel as NotificationsViewModel,
                proRibbonViewModel.cast(),
                mainNavViewModel.cast(),
                onClose.cast(),
                onNavigate.cast(),
                onAction.cast(),
                onBack.cast(),
            )
        }
    }
}
