/*
 * Attaches the shared fragment tracker to activities and reads a fragment's child manager without
 * letting the exception escape.
 */
package app.compose.runtime

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import core.CoreComponent
import injection.UiComponent

object FragmentUtils {
    fun getChildFragmentManagerOrNull(fragment: Fragment): FragmentManager? {
        // Fragment.childFragmentManager throws IllegalStateException when the fragment has no
        // host. That failure is logged as an event with the exception message, and null is
        // returned instead.
        return try {
            fragment.childFragmentManager
        } catch (e: IllegalStateException) {
            val event = EventLog(5)
            event.setName("UXCamFragmentDataBuilder::getChildFragmentManager()")
            event.addParam("reason", e.message)
            event.send(2)
            null
        }
    }

    /**
     * Registration happens only when the mapper is tracking and the config is enabled. The
     * activity must be a FragmentActivity, or the cast throws.
     */
    fun registerFragmentCallbacks(activity: Activity) {
        if (AppSession.instance == null) {
            AppSession.instance = AppSession(UiComponent.getInstance(), CoreComponent.getInstance())
        }
        val enabled = AppSession.instance!!.config().enabled
        if (AppSession.instance == null) {
            AppSession.instance = AppSession(UiComponent.getInstance(), CoreComponent.getInstance())
        }
        val tracking = AppSession.instance!!.mapper().isTracking
        if (tracking!! && enabled!!) {
            val fragmentManager = (activity as FragmentActivity).supportFragmentManager
            if (AppSession.instance == null) {
                AppSession.instance = AppSession(UiComponent.getInstance(), CoreComponent.getInstance())
            }
            val session = AppSession.instance!!
            // The tracker is created once and shared by all activities
            if (session.lifecycleTracker == null) {
                session.lifecycleTracker = FragmentLifecycleTracker(session.configRepository())
            }
            // With true, the callbacks also fire for fragments held by nested child fragment
            // managers.
            fragmentManager.registerFragmentLifecycleCallbacks(
                session.lifecycleTracker!!,
                true
            )
        }
    }
}
