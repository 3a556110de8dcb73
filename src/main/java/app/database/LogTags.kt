package app.database

import kotlin.jvm.internal.p0_2

object LogTags {
    /**
     * Falls back to "Unspecified" whenever the lookup yields null.
     */
    val TAG = p0_2.a(LogTags::class.java).f() ?: "Unspecified"
}
