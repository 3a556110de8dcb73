/*
 * Enum with three values: CATEGORY, TOPIC, and NONE for neither.
 */
package com.welmebex.android.models

enum class Type {
    CATEGORY, TOPIC, NONE
}
