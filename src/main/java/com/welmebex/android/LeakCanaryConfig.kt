/*
 * Class built through javax.inject constructor injection; calling setupLeakCanary does nothing.
 */
package com.welmebex.android

import javax.inject.Inject

class LeakCanaryConfig
@Inject
constructor(){

    fun setupLeakCanary() {
    }
}
