/*
 * Base fragment for Hilt-injected screens that show a notifications bell in their toolbar.
 * setupNotificationsMenu binds the menu item's action view and makes a click open the
 * notifications screen from the main navigation fragment. It also observes the view model's unread
 * count on the view lifecycle to animate the bell and fill the badge. Because it uses
 * viewLifecycleOwner, it can only be called once the fragment's view exists. onCreate is final and
 * only adds a debug log tagged with screenName.
 */
package app.mainnav

import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.main.MainNavFragmentDirections
import androidx.viewbinding.ViewBindings
import analytics.AnalyticsTracker
import app.databinding.LockedOctagonBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.MaterialToolbar
import com.welmebex.android.R
import com.welmebex.android.ui.notifications.NotificationsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class NotificationsFragment2 : HiltFragmentBase {

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Defaults to the runtime subclass's simple name, so each subclass logs under its own tag
     * unless it overrides this. A class with no simple name, such as an anonymous one, gets
     * "Unspecified".
     */
    open val screenName: String = this::class.simpleName ?: "Unspecified"

    /**
     * The viewModels delegate scopes this view model to the fragment and creates it on first
     * access.
     */
    val notificationsViewModel by viewModels<NotificationsViewModel>()

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    fun setupNotificationsMenu(toolbar: MaterialToolbar) {
        val menuItem = toolbar.menu.findItem(R.id.menu_notifications)
        val view = menuItem.actionView
        // A menu item without an action view gives a null binding. No click listener is set and
        // the observer changes nothing, although the unread count is still observed.
        val viewBinding = if (view != null) {
            // Fails on the first required child view that is missing
            var missingId = R.id.lottieBell
            var binding: LockedOctagonBinding? = null
            val lottieBell = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lottieBell)
            if (lottieBell != null) {
                // missingId follows the lookup in progress, so the thrown message names the view
                // that was absent. A null lottieBell reports lottieBell, and a null tvBadge
                // reports tvBadge.
                missingId = R.id.tvBadge
                val tvBadge = ViewBindings.findChildViewById<TextView>(view, R.id.tvBadge)
                if (tvBadge != null) {
                    // The root is cast to FrameLayout, so an action view of any other type throws
                    // ClassCastException here.
                    binding = LockedOctagonBinding(view as FrameLayout, lottieBell, tvBadge, 3)
                }
            }
            binding ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        } else {
            null
        }
        viewBinding?.frameRoot?.setOnClickListener {
            val action = MainNavFragmentDirections.actionMainNavFragmentToNotificationsFragment()
            // The tabs sit inside the main screen, so the notifications page opens from there.
            findNavController().doIfCurrentDestination(R.id.mainNavFragment) { it.navigate(action) }
        }
        with(notificationsViewModel) {
            unreadCount.asLiveData().observe(viewLifecycleOwner, Observer { unreadCount ->
                viewBinding?.apply {
                    val lottieBell = secondChild as LottieAnimationView
                    val tvBadge = firstChild as TextView
                    // With nothing unread, the bell plays the first half of its animation.
                    // Otherwise the range shrinks to the single point 0.5 with no repeats, so the
                    // bell rests on that frame.
                    if (unreadCount == 0) {
                        lottieBell.setMinAndMaxProgress(0f, 1 / 2f)
                    } else {
                        lottieBell.setMinAndMaxProgress(1 / 2f, 1 / 2f)
                        lottieBell.repeatCount = 0
                    }

                    lottieBell.playAnimation()
                    (unreadCount > 0).let {
                        tvBadge.isVisible = it
                        if (it) {
                            // Counts from one to nine show as digits, and larger counts show as
                            // "+9", for example 12 shows "+9". At zero the badge is hidden and its
                            // old text is kept.
                            tvBadge.text = if (unreadCount > 9) "+9" else unreadCount.toString()
                        }
                    }
                }
            })
        }
    }


    /**
     * Being final, it cannot be replaced by subclasses, so every screen built on this base logs
     * its creation.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(screenName, "onCreate: mainTab")
    }
}
