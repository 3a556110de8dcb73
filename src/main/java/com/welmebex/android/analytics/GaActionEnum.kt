/*
 * Names analytics actions by lowercase strings, exposed as value through TitleProvider; FAILURE
 * alone sends a string unlike its name, "failed".
 */
package com.welmebex.android.analytics

import analytics.TitleProvider

enum class GaActionEnum(override val value: String) : TitleProvider {
    CLICK("click"),
    VIEW("view"),
    SUCCESS("success"),
    FAILURE("failed"),
    CANCELLED("cancelled"),
    SIGNUP("signup"),
    LOGIN("login"),
    ANOMALY("anomaly"),
    NONE("none"),
    ADDED("added"),
    REMOVED("removed")
}
