/*
 * Wraps a directions and options pair as a function that navigates a NavController. Both action
 * branches make the same call, so the action code has no effect.
 */
package com.welmebex.android.ui

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import kotlin.jvm.internal.Lambda

class NavigateLambda(private val directions: NavDirections, private val options: NavOptions, private val action: Int) : Lambda<Unit>(1), Function1<NavController, Unit> {


    override fun invoke(controller: NavController) {

        when(action){
            0 -> {controller.navigate(directions, options)}
            else -> {controller.navigate(directions, options)}
        }
    }
}
