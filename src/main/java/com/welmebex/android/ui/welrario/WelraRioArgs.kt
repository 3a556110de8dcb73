package com.welmebex.android.ui.welrario

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The expert center page's argument: the expert list it opens on ("targetTab", as MainTabsAdapter
 * puts it; the analysts' list when missing).
 */
data class WelraRioArgs(val tab: WelraRioPagerAdapter.ExpertList = WelraRioPagerAdapter.ExpertList.ANALYST) : NavArgs {

    fun toBundle() = Bundle().apply { putSerializable("targetTab", tab) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WelraRioArgs {
            bundle.classLoader = WelraRioArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val tab = bundle.getSerializable("targetTab") as WelraRioPagerAdapter.ExpertList?
            return if (tab != null) WelraRioArgs(tab) else WelraRioArgs()
        }
    }
}
