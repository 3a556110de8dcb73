package com.welmebex.android.ui.portfolio

import androidx.annotation.LayoutRes
import androidx.annotation.OptIn
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.badge.ExperimentalBadgeUtils
import com.welmebex.android.providers.AnalyticProvider
import com.welmebex.android.ui.notifications.NotificationUpdateManager
import com.welmebex.android.ui.notifications.NotificationsViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The older tab screens' base (PortfolioFrag): a fragment of the given layout with the analytics
 * its injector sets, and the unread-notifications badge on its toolbar's notifications item.
 */
abstract class DaggerFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId),
    NotificationUpdateManager {

    @Inject
    lateinit var analytics: AnalyticProvider

    override val notificationViewModel: NotificationsViewModel by activityViewModels()

    /** Shows the unread count on the menu item while the view lives; no badge when all are read. */
    @OptIn(markerClass = [ExperimentalBadgeUtils::class])
    override fun setupNotificationBadge(toolbar: Toolbar, notificationMenuItemId: Int) {
        val badge = BadgeDrawable.create(requireContext())
        BadgeUtils.attachBadgeDrawable(badge, toolbar, notificationMenuItemId)
        viewLifecycleOwner.lifecycleScope.launch {
            notificationViewModel.unreadCount
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { count ->
                    badge.number = count
                    badge.isVisible = count > 0
                }
        }
    }
}
