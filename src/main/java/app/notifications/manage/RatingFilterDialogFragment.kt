/*
 * Shows a bottom sheet for picking a star rating and, on dismissal, sends a changed choice to
 * ManageNotificationsViewModel. The view model comes from the store of ownerLazy, so this sheet
 * shares that owner's instance instead of holding its own. The selection stays in filterStateLazy
 * until onDismiss converts it to a number.
 */
package app.notifications.manage

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import logging.AppLogger
import app.myperformance.ViewModelStoreOwnerSupplier
import com.welmebex.android.models.RankFilterEnum
import com.welmebex.android.ui.notifications.manage.ManageNotificationsViewModel

class RatingFilterDialogFragment : BottomSheetDialogFragment() {

    /**
     * NONE skips synchronisation, so this lazy must only be touched from the main thread, where
     * the fragment callbacks run.
     */
    private val ownerLazy = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelStoreOwnerSupplier({ DismissOrParentFragment(false) as ViewModelStoreOwner }, 12)
    )

    /**
     * The store, the extras and the factory all come from the same ownerLazy, which keeps the view
     * model bound to that owner.
     */
    internal val viewModelLazy = createViewModelLazy(
        viewModelClass = ManageNotificationsViewModel::class,
        storeProducer = { ownerLazy.value.viewModelStore },
        extrasProducer = ViewModelCreationExtrasLambda(ownerLazy),
        factoryProducer = FragmentDefaultFactoryLambda(fragment = this, viewModelLazy = ownerLazy),
    )

    internal val filterStateLazy = lazy(
        initializer = StarRatingFilterLambda(this)
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            setContent { StarsDialogContent(insideTheme = false) }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        val viewModel = viewModelLazy.value
        // The cast throws if the selected option is not a RankFilterEnum.
        val rating = filterStateLazy.value.selectedOption.value as RankFilterEnum
        // A when used as an expression over an enum must cover every constant, so a new
        // RankFilterEnum value needs a branch here. For example, FOUR_STAR gives 4 and NOT_RANKED
        // gives 0.
        val value = when (rating) {
            RankFilterEnum.FIVE_STAR -> 5
            RankFilterEnum.FOUR_STAR -> 4
            RankFilterEnum.THREE_STAR -> 3
            RankFilterEnum.TWO_STAR -> 2
            RankFilterEnum.ONE_STAR -> 1
            RankFilterEnum.NOT_RANKED -> 0
        }
        AppLogger.log("updateStarsNumber new stars $value, value = ${viewModel.pendingCount.intValue}")
        // Only a changed value launches an update. With pendingCount 3 and FOUR_STAR,
        // updateStarRating runs with 4; with pendingCount 4 nothing runs. Using viewModelScope
        // lets the update outlive the sheet.
        if (viewModel.pendingCount.intValue != value) {
            viewModel.viewModelScope.launch { updateStarRating(viewModel, value) }
        }
        super.onDismiss(dialog)
    }

}
