/*
 * Feeds fragment resume and pause events into the shared session's mapper, which keeps an active
 * flag, a depth counter and the current fragment name in mapper.binding.state. Both callbacks
 * first create AppSession.instance if it is missing. They return early unless the session config
 * is enabled and the repository's current config has tracking on. A resume raises depth and
 * records the fragment, a pause lowers it, and binding.flush runs when depth drops to zero. Dialog
 * fragments take extra steps on both paths, and fragments whose simple class name is
 * NavHostFragment never change depth.
 */
package app.compose.runtime

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.crypto.tink.shaded.protobuf.i_2
import core.CoreComponent
import injection.UiComponent

class FragmentLifecycleTracker(
    val uxConfigRepository: ConfigRepository,
) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentResumed(
        fm: FragmentManager,
        f: Fragment
    ) {
        super.onFragmentResumed(fm, f)

        if (AppSession.instance == null) {
            AppSession.instance = AppSession(UiComponent.getInstance(), CoreComponent.getInstance())
        }
        // The enabled flag must be non-null at this point, because the !! on it throws otherwise.
        if (!AppSession.instance!!.config().enabled!!) {
            return
        }

        // Fragment tracking must be enabled in the config
        if (uxConfigRepository.current().trackingEnabled) {
            if (AppSession.instance == null) {
                AppSession.instance = AppSession(UiComponent.getInstance(), CoreComponent.getInstance())
            }
            val mapper = AppSession.instance!!.mapper()
            if (f.javaClass.simpleName != "NavHostFragment") {
                // A resuming dialog first closes the level left open by the fragment beneath it,
                // then opens its own. For example, depth 1 drops to 0 and flushes, then returns to
                // 1 below.
                if (f is DialogFragment) {
                    mapper.binding.state.isActive = false
                    mapper.binding.state.depth--
                    if (mapper.binding.state.depth == 0) {
                        mapper.binding.flush()
                    }
                }

                mapper.binding.state.fragmentName = f.javaClass.simpleName
                mapper.binding.state.isActive = true

                // The depth counter pairs with the decrement in onFragmentPaused, so nested
                // resumes only flush when every level has been paused.
                mapper.binding.state.depth++

                mapper.track(fm, f.javaClass.simpleName)
            }
        }
    }

    override fun onFragmentPaused(
        fm: FragmentManager,
        f: Fragment
    ) {
        super.onFragmentPaused(fm, f)
        if (AppSession.instance == null) {
            AppSession.instance = AppSession(UiComponent.getInstance(), CoreComponent.getInstance())
        }
        if (!AppSession.instance!!.config().enabled!!) {
            return
        }

        // Fragment tracking must be enabled in the config
        if (uxConfigRepository.current().trackingEnabled) {
            if (AppSession.instance == null) {
                AppSession.instance = AppSession(UiComponent.getInstance(), CoreComponent.getInstance())
            }
            val mapper = AppSession.instance!!.mapper()
            // When a dialog pauses and i_2.g(fm) returns a fragment, that fragment's name becomes
            // current and is flushed and tracked again. When it returns null, the first entry of
            // state.names, or i_2.f() if that entry is absent, is passed to nameResolver.e.
            if (f is DialogFragment) {
                val fragment = i_2.g(fm)
                if (fragment != null) {
                    val name = fragment.javaClass.simpleName
                    mapper.binding.state.fragmentName = name
                    mapper.binding.flush()
                    mapper.track(fm, name)
                } else {
                    val nameResolver = mapper.nameResolver
                    var name = i_2.f()
                    val firstName = mapper.binding.state.names?.getOrNull(0) as String?
                    if (firstName != null) {
                        name = firstName
                    }
                    nameResolver.e(name)
                }
            }

            // This undoes the increment made on resume, and only the pause that brings depth back
            // to zero triggers a flush.
            if (f.javaClass.simpleName != "NavHostFragment") {
                mapper.binding.state.isActive = false
                mapper.binding.state.depth--
                if (mapper.binding.state.depth == 0) {
                    mapper.binding.flush()
                }
            }
        }
    }
}
